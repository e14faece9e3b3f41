#!/bin/sh
# Run by maven-antrun-plugin (pom.xml) in generate-sources,
# after maven-dependency-plugin copy-dependencies (includeTypes aar) has put every AAR into target/aar.
# It unpacks each AAR's classes into target/classes, compiles src/main/res (and src/main/assets) together
# with every AAR's res through Debian's aapt, compiles the R classes it generates into target/classes,
# and writes the test_config.properties from which Robolectric takes the resources and the manifest.
set -e
cd "$(dirname "$0")/target"
res=""; pkgs=""
for a in aar/*.aar; do
  d=${a%.aar}; mkdir -p "$d"; unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d classes -x 'META-INF/*'
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d classes -x 'META-INF/*'; done
  # the old support library (provided, for album and Glide 3) brings classes only: its res clash with androidx
  case "$d" in aar/support-*) continue ;; esac
  [ -d "$d/res" ] && res="$res -S $d/res"
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
done
assets=""; [ -d ../src/main/assets ] && assets="-A ../src/main/assets"
mkdir -p generated-sources/r test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res $assets \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${pkgs#:}" \
  -J generated-sources/r -F resources.ap_
javac -nowarn -d classes $(find generated-sources/r -name R.java)
cat > test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/resources.ap_
android_merged_manifest=$(cd ..; pwd)/src/main/AndroidManifest.xml
android_custom_package=com.dalvovex.qiyinhui
P
