#!/bin/bash
# Unpacks the AAR dependencies that Maven copied to target/aars, puts their classes on the class
# path (Robolectric's own test AARs on the test class path only), and runs Debian's aapt once to
# make R for the app and every AAR package and to package the resources for Robolectric.
set -euo pipefail
FRAMEWORK_RES="${1:-/usr/share/android-framework-res/framework-res.apk}"
T=target
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/aar
packages=()
resdirs=()
for aar in $(find $T/aars -name '*.aar' | sort); do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    # aapt1 refuses <id name="x"/> in values files.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec \
      sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item name="\1" type="id"/>#g' {} + 2>/dev/null || true
    case "$name" in
      monitor-*|espresso-idling-resource-*) out=$T/test-classes; testonly=1 ;;
      *) out=$T/classes; testonly=0 ;;
    esac
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$out" -x 'META-INF/*'
    done
    [ $testonly = 1 ] && touch "$dir/.testonly"
  fi
  [ -f "$dir/.testonly" ] && continue
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  packages+=("$pkg")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then resdirs+=(-S "$dir/res"); fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  --extra-packages "$extra" -I "$FRAMEWORK_RES" -M src/main/AndroidManifest.xml \
  -S src/main/res "${resdirs[@]}" -J $T/generated-sources/r -F $T/resources.ap_
abs=$(cd $T && pwd)
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$abs/resources.ap_
android_merged_manifest=$(cd src/main && pwd)/AndroidManifest.xml
android_custom_package=ch.veldenor.debrunner
PROPS
