#!/usr/bin/env bash
# Does the Android part of the build that Maven has no plugin for: unpacks the AARs that the
# dependency plugin copied (their classes into the class output), compiles and links the app's and
# the libraries' resources with Debian's aapt2 into target/app.apk (R classes under
# target/generated-sources/r), and tells Robolectric where the manifest and the linked APK are.
set -euo pipefail
shopt -s nullglob
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar-x" "$T/res-flat" "$T/generated-sources/r"
mkdir -p "$T/aar-x" "$T/res-flat" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

packages=()
flat=()
for aar in "$T"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar-x/$name"
  unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$T/classes"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o "$T/res-flat/$name.zip"
    flat+=("$T/res-flat/$name.zip")
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

# Robolectric's own AARs (androidx.test) go on the test class path only.
for aar in "$T"/aar-test/*.aar; do
  [ -f "$T/aar/$(basename "$aar")" ] && continue
  unzip -q -o "$aar" classes.jar -d "$T/aar-x/test" && unzip -q -o "$T/aar-x/test/classes.jar" -d "$T/test-classes"
done

aapt2 compile --dir src/main/res -o "$T/res-flat/app.zip"
aapt2 link -o "$T/app.apk" -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml \
  --auto-add-overlay --custom-package com.melrivia.leepi \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" --java "$T/generated-sources/r" \
  -A src/main/assets -0 .tflite "${flat[@]}" -R "$T/res-flat/app.zip"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/app.apk
android_custom_package=com.melrivia.leepi
PROPS
