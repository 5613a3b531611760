#!/usr/bin/env bash
# Called by the pom at generate-sources: unpacks each AAR that Maven copied to target/aars, puts its
# classes on the compile and test classpaths (target/classes), and makes R.java for the app and every
# library package with resources, the resource apk and the test_config.properties Robolectric reads.
set -euo pipefail
basedir=$1 aars=$2 classes=$3 generated=$4 apk=$5 testclasses=$6
framework=/usr/share/android-framework-res/framework-res.apk
cd "$aars"
packages=() res=()
for aar in *.aar; do
  name=$(basename "$aar" .aar)
  if [ ! -d "$name" ] || [ "$aar" -nt "$name" ]; then
    rm -rf "$name" && mkdir "$name" && (cd "$name" && unzip -qo "../$aar")
    # Android 10's aapt knows <item type="id">, not the newer <id> tag.
    if [ -d "$name/res/values" ]; then sed -i 's/<id name=/<item type="id" name=/g' "$name"/res/values/*.xml; fi
  fi
  if [ -f "$name/classes.jar" ]; then unzip -qo "$name/classes.jar" -d "$classes"; fi
  if [ -d "$name/res" ] && [ -n "$(ls -A "$name/res")" ]; then
    res+=(-S "$PWD/$name/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$name/AndroidManifest.xml" | head -1)")
  fi
done
cd "$basedir"
mkdir -p "$generated" "$testclasses/com/android/tools"
aapt package -f -m --auto-add-overlay -J "$generated" -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -I "$framework" -F "$apk"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=ixvelio.app.remove\n' \
  "$apk" "$basedir/src/main/AndroidManifest.xml" > "$testclasses/com/android/tools/test_config.properties"
