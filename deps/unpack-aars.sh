#!/usr/bin/env bash
# Merges the classes of every AAR (and plain jar) in $1 into the class folder $2, and keeps each
# AAR's res and manifest under $2/aar-res/NAME for aapt.
set -euo pipefail
src=$1; out=$2; tmp=$(mktemp -d)
mkdir -p "$out/aar-res"
for f in "$src"/*; do
  name=$(basename "$f"); name=${name%.*}
  case "$f" in
    *.aar)
      rm -rf "$tmp/x"; mkdir -p "$tmp/x"; unzip -q -o "$f" -d "$tmp/x"
      [ -f "$tmp/x/classes.jar" ] && unzip -q -o "$tmp/x/classes.jar" -d "$out" -x 'META-INF/*'
      # Kotlin finds a library's top-level functions (the -ktx extensions) through its .kotlin_module
      [ -f "$tmp/x/classes.jar" ] && { unzip -q -o "$tmp/x/classes.jar" 'META-INF/*.kotlin_module' -d "$out" 2>/dev/null || true; }
      for j in "$tmp"/x/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$out" -x 'META-INF/*'; done
      mkdir -p "$out/aar-res/$name"
      cp "$tmp/x/AndroidManifest.xml" "$out/aar-res/$name/"
      [ -d "$tmp/x/res" ] && cp -r "$tmp/x/res" "$out/aar-res/$name/"
      ;;
    *.jar) unzip -q -o "$f" -d "$out" -x 'META-INF/*' ;;
  esac
done
rm -rf "$tmp"
