#!/bin/sh
set -e
mvn -q -B dependency:resolve
m=~/.m2/repository
mkdir -p target/res/values target/test-classes
awk 'BEGIN{print "<resources>"} /static final class/{t=$5} /=0x/{split($4, f, /[=;]/)
  if (t == "style") gsub("_", ".", f[1]); print "<public type=\"" t "\" name=\"" f[1] "\" id=\"" f[2] "\"/>"}
  END{print "</resources>"}' src/main/java/com/brilatia/matrix/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/res --auto-add-overlay \
  -I $m/org/robolectric/android-all/14-robolectric-10818077/*.jar -F target/resources.ap_
unzip -p $m/androidx/test/monitor/1.8.0/*.aar classes.jar > target/monitor.jar
unzip -qo target/monitor.jar -d target/test-classes
mvn -B test
