#!/bin/bash
# Unpacks the AAR dependencies, puts their classes on the class path and compiles src/main/res with
# their resources into $OUT/resources.ap_ and the R classes of the app, the framework and each library.
# Usage: bash resources.sh [build folder, default target]
set -e
cd "$(dirname "$0")"
OUT=${1:-target}
mkdir -p "$OUT/classes" "$OUT/generated-sources/r"
S=(); P=(com.teltaria.framework)
for f in "$OUT"/aar-files/*.aar; do
  d=$OUT/aar/$(basename "$f" .aar)
  [ -d "$d" ] || { mkdir -p "$d"; unzip -qo "$f" -d "$d"; }
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$OUT/classes" -x 'META-INF/*' 2>/dev/null || [ $? = 11 ]
  # the old support library (com.android.support.*) brings classes only: its resources are AndroidX's
  if [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ] && [[ "$(basename "$d")" != com.android.support.* ]]; then
    S+=(-S "$d/res"); P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J "$OUT/generated-sources/r" -F "$OUT/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${P[*]}")"
# aapt writes Manifest.java from the declared permissions; the source tree already holds it
rm -f "$OUT/generated-sources/r/com/ralvalor/esports/Manifest.java"
