#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aars, puts their classes on the
# class path (test-only AARs on the test class path) and runs aapt once: R.java for the app and for
# every library package with resources, and the resource APK that Robolectric loads.
# Usage: build-android.sh BASEDIR TARGETDIR APP_PACKAGE
set -euo pipefail

BASE=$(cd "${1:-.}" && pwd)
OUT=${2:-$BASE/target}
APP_PACKAGE=${3:-com.lanretor.engineer}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
GEN=$OUT/generated-sources/r
EXPLODED=$OUT/aars/exploded

command -v "$AAPT" >/dev/null || { echo "build-android.sh: '$AAPT' not found (apt-get install -y aapt)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "build-android.sh: $FRAMEWORK_RES missing (apt-get install -y android-framework-res)" >&2; exit 1; }

unzip_to() { # zip dest
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}

rm -rf "$EXPLODED" "$GEN"
mkdir -p "$EXPLODED" "$GEN" "$OUT/classes" "$OUT/test-classes"

res_args=()
packages=()
for scope in main test; do
  for aar in "$OUT/aars/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    if [ "$scope" = test ] && [ -e "$OUT/aars/main/$name.aar" ]; then continue; fi
    dir=$EXPLODED/$name
    unzip_to "$aar" "$dir"
    dest=$OUT/classes; [ "$scope" = test ] && dest=$OUT/test-classes
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      rm -rf "$dir/.x" && unzip_to "$jar" "$dir/.x" && rm -rf "$dir/.x/META-INF"
      cp -R "$dir/.x/." "$dest/" && rm -rf "$dir/.x"
    done
    [ "$scope" = test ] && continue
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      res_args+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
      [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && packages+=("$pkg")
    fi
  done
done

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)

"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK_RES" \
  -S "$BASE/src/main/res" "${res_args[@]}" \
  --extra-packages "$extra" \
  -J "$GEN" \
  -F "$OUT/app-resources.ap_"
