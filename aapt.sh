#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aar-files, puts their classes on the class path
# and makes R for the app and for each library with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")"
mkdir -p target/aars target/classes target/generated-sources/r
res_dirs=() packages=()
for aar in target/aar-files/*.aar; do
  dir=target/aars/$(basename "$aar" .aar)
  rm -rf "$dir" && unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d target/classes
  if [ -d "$dir/res" ]; then
    # Debian's aapt is aapt1, which knows no <id> tag.
    { grep -rl '<id name=' "$dir/res" || true; } | xargs -r sed -i 's|<id name="\([^"]*\)"[^>]*/>|<item type="id" name="\1"/>|g'
    res_dirs+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
rm -rf target/classes/META-INF
aapt package -f -m --auto-add-overlay -J target/generated-sources/r -M src/main/AndroidManifest.xml \
  -S src/main/res "${res_dirs[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -F target/resources.ap_ --extra-packages "$(IFS=:; echo "${packages[*]}")"
