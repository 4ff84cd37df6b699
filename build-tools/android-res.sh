#!/usr/bin/env bash
# Unpacks the AAR dependencies (classes onto the class path, res and assets for aapt) and runs
# Debian's aapt: R for the app, its permission library and each library, and the resource APK
# that Robolectric loads. With --test-classes it unpacks the test AARs into target/test-classes.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
# Unzips a jar's classes into a folder (unzip exits 11 when the jar has no META-INF to leave out).
jar_into() { unzip -q -o "$1" -d "$2" -x 'META-INF/*' || [ $? = 11 ]; }
if [ "${1:-}" = "--test-classes" ]; then
  mkdir -p $T/test-classes $T/aar-test
  for aar in $T/aar-test-files/*.aar; do
    [ -e "$aar" ] || continue
    d=$T/aar-test/$(basename "$aar" .aar)
    rm -rf "$d"; unzip -q -o "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && jar_into "$d/classes.jar" $T/test-classes
  done
  exit 0
fi
FRAMEWORK=$1
rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/generated-sources/r src/main/assets
res=() assets=() pkgs=(cn.torretia.permissions)
for aar in $(ls $T/aar-files/*.aar | sort); do
  d=$T/aar/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -e "$j" ] && jar_into "$j" $T/classes; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 reads neither <id> tags nor formats on android: attrs, and wants @+id for an id
    # used before its declaration: rewrite the unpacked copies.
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
      -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#\(<attr name="android:[^"]*"\) format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    find "$d/res" -name '*.xml' -not -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res+=(-S "$d/res")
  fi
  [ -d "$d/assets" ] && assets+=(-A "$d/assets")
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  -S src/main/res "${res[@]}" -A src/main/assets "${assets[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J $T/generated-sources/r -F $T/resources.ap_
