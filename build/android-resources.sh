#!/usr/bin/env bash
# Unzips the AARs that Maven copied into target/aar (classes into the class folders, resources
# into target/aar-res), then runs Debian's aapt: R for the app and each library, and the
# resource package that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

unpack() { # $1 = aar folder, $2 = class folder, $3 = also take resources (1/0)
  for aar in "$1"/*.aar; do
    name=$(basename "$aar" .aar)
    [ "$3" = 0 ] && [ -e "$T/aar/main/$name.aar" ] && continue
    dir="$T/aar-x/$name"
    rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$2"
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"; done
    if [ "$3" = 1 ] && [ -d "$dir/res" ] && [ -s "$dir/R.txt" ]; then
      res="$T/aar-res/$name"
      mkdir -p "$res" && cp -r "$dir/res" "$res/"
      # aapt 1 does not read some of the newer resource syntax: rewrite the copies.
      find "$res/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]+")\s+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' {} +
      find "$res/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
      sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1 >> "$T/aar-res/packages.txt"
    fi
  done
}

if [ ! -f "$T/aar-x/.done" ] || [ pom.xml -nt "$T/aar-x/.done" ]; then
  rm -rf "$T/aar-x" "$T/aar-res" && mkdir -p "$T/aar-x" "$T/aar-res" "$T/classes" "$T/test-classes"
  unpack "$T/aar/main" "$T/classes" 1
  unpack "$T/aar/test" "$T/test-classes" 0
  touch "$T/aar-x/.done"
fi

mkdir -p "$T/generated-sources/r"
args=()
for res in "$T"/aar-res/*/res; do args+=(-S "$res"); done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -A src/main/assets -I "$FRAMEWORK" -J "$T/generated-sources/r" \
  --extra-packages "$(sort -u "$T/aar-res/packages.txt" | paste -sd: -)" -F "$T/resources.ap_"
