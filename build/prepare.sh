#!/usr/bin/env bash
# Before compiling: copies src/main/java less build/excluded.txt to target/src, then has aapt make
# R (for the app and each AAR package whose classes read their own R) and target/resources.ap_,
# the resources apk that Robolectric loads.
set -euo pipefail
deps=$1; fw=$2
rm -rf target/src target/gen target/aar-res
mkdir -p target/gen target/aar-res
cp -r src/main/java target/src
{ grep -v '^\s*\(#\|$\)' build/excluded.txt || true; } | while read -r f; do rm -f "target/src/$f"; done
(cd target/aar-res && unzip -q -o "$deps" 'aar-res/*' && mv aar-res/* . && rmdir aar-res)
args=(); pkgs=()
for d in target/aar-res/*/; do
  # aapt1 reads no <id name="..."/>; it reads <item type="id" name="..."/>
  if [ -d "$d/res" ]; then
    { grep -rl '<id name=' "$d/res" || true; } | xargs -r sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g'
    args+=(-S "$d/res")
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # a package whose R the tree holds keeps that R
  [ -n "$p" ] && [ ! -f "target/src/${p//.//}/R.java" ] && pkgs+=("$p") || true
done
extra=$(IFS=:; echo "${pkgs[*]}")
# The ids and layouts that the first commit numbers (R$id.java, R$layout.java) keep their numbers.
python3 build/public_ids.py src/main/java/com/briberix/tianqi src/main/res target/res-public
args=("${args[@]}" -S target/res-public)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I "$fw" -J target/gen -F target/resources.ap_ --extra-packages "$extra"
