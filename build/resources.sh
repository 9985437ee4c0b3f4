#!/usr/bin/env bash
# Run by Maven at generate-sources, after maven-dependency-plugin has copied the AARs to target/aar:
# unpacks each AAR, puts its classes into target/classes (so they are on the compile and test classpath),
# runs Debian's aapt over the app's resources and the AARs' (R classes for the app and each library),
# and tells Robolectric where the binary resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
top=$PWD
t=target
rm -rf "$t/aar-unpacked" "$t/generated-sources/r"
mkdir -p "$t/aar-unpacked" "$t/generated-sources/r" "$t/classes" "$t/test-classes/com/android/tools"
res=()
pkgs=()
for aar in "$t"/aar/*.aar; do
  d="$t/aar-unpacked/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$d"
  if [ -f "$d/classes.jar" ]; then
    unzip -q -o "$d/classes.jar" -d "$t/classes"
  fi
  if [ -d "$d/res" ]; then
    # aapt2 writes <id name="x"/>; the older aapt only reads <item type="id" name="x"/>
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$d/res")
  fi
  pkgs+=("$(sed -n -E 's/.*package="([^"]*)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
done
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_merged_assets=$top/src/main/assets
android_resource_apk=$top/$t/resources.ap_
android_custom_package=kaixin1.xiaopin6
PROPS
