#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars (main ones into target/classes, test-only ones
# into target/test-classes), makes R and the resource package with Debian's aapt, and writes the
# test_config.properties through which Robolectric finds them.
set -euo pipefail
pkg=$1
t=target
mkdir -p $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
res=() extra=()
for scope in main test; do
  out=$t/classes; [ $scope = test ] && out=$t/test-classes
  for aar in $t/aars/$scope/*.aar; do
    [ -e "$aar" ] || continue
    d=$t/aars/unpacked/$(basename "$aar" .aar)
    if [ ! -d "$d" ]; then
      mkdir -p "$d" && unzip -qo "$aar" -d "$d"
      for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -e "$jar" ] && unzip -qo "$jar" -d $out
      done
      # aapt v1 knows no <id name="x"/> (aapt2's form) in values.
      [ -d "$d/res" ] && find "$d/res" -name '*.xml' -path '*values*' \
        -exec sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' {} +
    fi
    if [ $scope = main ] && [ -d "$d/res" ]; then
      res+=(-S "$d/res")
      extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
  done
done
IFS=: ; extras="${extra[*]}"; unset IFS
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" -A src/main/assets \
  -J $t/generated-sources/r -F $t/resources.ap_ --extra-packages "$extras"
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=$pkg
PROPS
