#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the AARs' classes on the class path, links the app's and the
# libraries' resources with aapt2 into target/res.apk (R.java for every package), tells Robolectric where they are,
# and copies src/main/java less the files in left-out.txt into target/src-main, the tree that is compiled.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar-classes $T/aar-test-classes $T/aar-x $T/flat $T/generated-sources/r

# 1. AAR classes: compile-scope AARs' into target/classes, test-only ones' into target/test-classes. They are
# unzipped once into target/aar-classes and target/aar-test-classes, and the two output folders are made anew from
# them at each build (hard links), so that no class of an earlier compile outlives its source.
for aar in $T/aars/all/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar-x/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    # framework-res.apk is API 29: resource variants for API 31 and up can't link against it.
    [ -d "$dir/res" ] && find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[1-9]\|[4-9][0-9]\)\(-.*\)?$' -exec rm -rf {} +
    # ...nor androidx.core's reference to the API 31 attribute android:lStar.
    [ -f "$dir/res/values/values.xml" ] && sed -i '/<attr name="android:lStar"\/>/d' "$dir/res/values/values.xml"
    if [ -f "$T/aars/main/$name.aar" ]; then out=$T/aar-classes; else out=$T/aar-test-classes; fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -qq -o "$jar" -d "$out" -x 'META-INF/MANIFEST.MF' 'module-info.class' 2>/dev/null || [ $? -eq 11 ]
    done
    touch "$dir/.done"
  fi
done
rm -rf $T/classes $T/test-classes
cp -al $T/aar-classes $T/classes
cp -al $T/aar-test-classes $T/test-classes
mkdir -p $T/test-classes/com/android/tools

# 2. Resources: every AAR's res/ and the app's own, linked together against the framework's.
pkgs=()
flats=()
for dir in $T/aar-x/*/; do
  name=$(basename "$dir")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ -f "$dir/R.txt" ] && [ -s "$dir/R.txt" ] && pkgs+=("$pkg")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    flat=$T/flat/$name.zip
    [ -f "$flat" ] || aapt2 compile --dir "$dir/res" -o "$flat"
    flats+=(-R "$flat")
  fi
done
rm -f $T/flat/app.zip
aapt2 compile --dir src/main/res -o $T/flat/app.zip
# R for every library package, and com.solleza.R, under which part of the code reads the same resources.
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx com.solleza.strengthbuilder | paste -sd: -):com.solleza
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
# The API 29 framework has no foreground service type "health" (API 34) nor <queries> (API 30): aapt2 links a copy
# without them.
sed -e 's/location|health/location/' -e '/<queries>/,/<\/queries>/d' src/main/AndroidManifest.xml \
  > $T/AndroidManifest.xml
aapt2 link -I $FRAMEWORK --manifest $T/AndroidManifest.xml -o $T/res.apk \
  --java $T/generated-sources/r --extra-packages "$extra" --auto-add-overlay --no-version-vectors \
  "${flats[@]}" -R $T/flat/app.zip
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/res.apk
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.solleza.strengthbuilder
PROPS

# 3. The compiled tree: src/main/java less the files left out for now.
rm -rf $T/src-main
cp -r src/main/java $T/src-main
{ grep -v '^\s*\(#\|$\)' left-out.txt || true; } | while read -r f; do rm -f "$T/src-main/$f"; done
