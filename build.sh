#!/bin/sh -e
# Packs R.java's resources under its ids with aapt, then runs the tests under Robolectric.
mvn -B -q test-compile
mkdir -p target/ids/values
sed -n -e '1i<resources>' -e '$a</resources>' -e '/class/h;/int/{G;s/.* \(\w*\) = \(\w*\);\n.*class \(\w*\) .*/<public type="\3" name="\1" id="\2"\/>/;/"style"/s/_/./g;p}' src/main/java/mg/tanarush/jeu/R.java > target/ids/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/ids -S src/main/res -I ~/.m2/repository/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar -F target/app.ap_
unzip -p ~/.m2/repository/androidx/test/monitor/*/*.aar classes.jar | (cd target/test-classes && jar x)
mvn -B test
