#!/usr/bin/env bash
# Maven puts no AAR on a class path: unpack the AARs that maven-dependency-plugin copied into
# target/aar, put their classes on the class paths, make R with Debian's aapt from the app's res
# and the AARs' res, and write the config that Robolectric reads.
# Arguments: the project folder and its target folder.
set -euo pipefail
base=$1
target=$2
cd "$base"
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r" "$target/aar/unpacked"
res=()
packages=()
unpack() { # an AAR, the folder its classes go to
  local dir=$target/aar/unpacked/$(basename "$1" .aar)
  rm -rf "$dir"
  unzip -qo "$1" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qqo "$jar" -d "$2" -x 'META-INF/*'
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
}
for aar in "$target"/aar/main/*.aar; do
  unpack "$aar" "$target/classes"
done
main_res=("${res[@]}")
main_packages=("${packages[@]}")
for aar in "$target"/aar/test/*.aar; do
  [ -e "$target/aar/main/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${main_res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${main_packages[*]}")" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<CONFIG
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.garvovik.dell.diverseyexpress
CONFIG
