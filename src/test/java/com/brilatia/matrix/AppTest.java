/*
 * Robolectric tests that check the running application against generated build constants, then
 * walk every nested class of R and resolve each id back to its resource type and entry name.
 */
package com.brilatia.matrix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.RuntimeEnvironment.getApplication;

import android.content.pm.PackageInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  @Test
  public void buildConfigIsTheStartedApp() throws Exception {
    String name = getApplication().getPackageName();
    PackageInfo info = getApplication().getPackageManager().getPackageInfo(name, 0);
    assertEquals(BuildConfig.APPLICATION_ID, name);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
  }

  @Test
  public void everyIdOfRResolvesToItsResource() throws Exception {
    Resources res = getApplication().getResources();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        // R fields are static ints, so they are read with no instance.
        int id = field.getInt(null);
        assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
        // Dots in resource names become underscores in R field names, so the entry name is mapped
        // the same way before comparing.
        assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
      }
    }
    assertEquals("Matrix", res.getString(R.string.launcher_name));
  }
}
