# aapt packs res under R.java's ids; tests run under Robolectric.
set -e
mvn -q dependency:resolve
mkdir -p target && cp -r src/main/res target
awk -F'[ ;]+' 'BEGIN{print "<resources>"}/class/{t=$6}/ int /&&t~/^(id|layout|string)$/{s="type=\""t"\" name=\""$5"\"";print "<public "s" id=\""$7"\"/>";if(t=="id")print "<item "s"/>"}END{print "</resources>"}' src/main/java/com/ralnerex/science10034/R.java >target/res/values/public.xml
M=~/.m2/repository A=14-robolectric-10818077
aapt p -f -M src/main/AndroidManifest.xml -S target/res -I $M/org/robolectric/android-all/$A/android-all-$A.jar -F target/res.apk
unzip -p $M/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar >target/m.jar
unzip -qo target/m.jar -d target/test-classes
mvn test
