#!/usr/bin/env bash
# Unpack the AARs, then compile app + AAR resources with Debian's aapt (v1):
#  - generates R.java for the app package and every AAR package that has resources (--extra-packages)
#  - packages the compiled resources (resources.arsc + binary XML + manifest) and the AARs' assets into a
#    resource APK for Robolectric
# Usage: aapt-res.sh <basedir> <target-dir> <framework-res.apk>
set -euo pipefail
BASEDIR=$1
TARGET=$2
FRAMEWORK=${3:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
AARS="$TARGET/aars/main"
GEN="$TARGET/generated-sources/r"
OUT_APK="$TARGET/market-resources.ap_"

# unpack each AAR (copied by maven-dependency-plugin) into its own directory
for scope in main test; do
  rm -rf "$TARGET/aars/$scope"; mkdir -p "$TARGET/aars/$scope"
  for f in "$TARGET/aar-files/$scope"/*.aar; do
    [ -e "$f" ] || continue
    d="$TARGET/aars/$scope/$(basename "$f" .aar)"
    mkdir -p "$d"; unzip -q -o "$f" -d "$d"
  done
done

# Make AAR resources acceptable to aapt v1 (aapt2 accepts them as they are):
# (a) a format= on a reference to a framework attr inside <declare-styleable> is an error in aapt v1:
#     'Attribute "android:alpha" has already been defined' (constraintlayout 2.0.x/2.1.x) -> drop the format
for f in $(grep -l -E '<attr (format="[^"]*" name="android:|name="android:[^"]*" format=)' "$AARS"/*/res/values*/*.xml 2>/dev/null); do
  echo "aapt-v1 fix (android: attr format) in ${f#$TARGET/}"
  sed -i -E -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
            -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' "$f"
done
# (b) aapt v1 wants @+id/ for an id that no resource declares yet ('No resource found that matches the
#     given name (at 'checkedButton' with value '@id/...')', material 1.3.0+) -> @id/ becomes @+id/ in AAR layouts
for f in $(grep -l '="@id/' "$AARS"/*/res/layout*/*.xml 2>/dev/null); do
  echo "aapt-v1 fix (@id/ -> @+id/) in ${f#$TARGET/}"
  sed -i -e 's#="@id/#="@+id/#g' "$f"
done

rm -rf "$GEN"; mkdir -p "$GEN"
res_args=(-S "$BASEDIR/src/main/res")          # app resources first: leftmost -S wins
pkgs=()
# AAR assets (ThreeTenABP's time-zone data): aapt v1 takes one -A, so they are merged into one folder
ASSETS="$TARGET/aar-assets"
rm -rf "$ASSETS"; mkdir -p "$ASSETS"
for d in "$AARS"/*/; do
  d=${d%/}
  if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$ASSETS/"; fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
  fi
  # an AAR needs an R class iff its R.txt is non-empty; its package is the manifest's package attribute
  if [ -s "$d/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")

set -x
"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  -A "$ASSETS" \
  "${res_args[@]}" \
  --extra-packages "$extra" \
  -J "$GEN" \
  -F "$OUT_APK"
