#!/bin/bash
# Build step run by Maven (antrun, generate-sources): Maven puts no AAR on a class path, so this unpacks each AAR
# dependency's classes into target/classes (test ones into target/test-classes), fixes up the AARs' resources that
# Debian's aapt 1 can't read, and makes R and target/resources.ap_ from src/main/res and the AARs' res.
set -euo pipefail
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes" "$T/generated-sources/r"

unpack() { # $1: folder of copied AARs, $2: where their classes go
  [ -d "$1" ] || return 0
  for aar in "$1"/*/*.aar; do
    local d="${aar%.aar}.x" mark="$2/.unpacked-$(basename "$aar")"
    [ -f "$mark" ] && continue
    rm -rf "$d" && mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -x 'META-INF/*' -d "$2"
      # Kotlin finds a library's top-level functions through its META-INF/*.kotlin_module
      [ -f "$j" ] && { unzip -q -o "$j" 'META-INF/*.kotlin_module' -d "$2" 2>/dev/null || true; }
    done
    touch "$mark"
    if [ -d "$d/res" ]; then
      rm -rf "$d"/res/*-v3[1-6] "$d"/res/*-v3[1-6]-*
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
      find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#="@id/#="@+id/#g' {} +
    fi
  done
}
unpack "$T/aar" "$T/classes"
unpack "$T/test-aar" "$T/test-classes"

# R for the app, for the modules of the tree that have their own R, and for each library
packages="com.fenroto.core:com.baijiayun.liveuibase:com.baijiayun.livebase:com.baijiayun.live.ui:com.baijiayun.videoplayer.ui:com.example.SpeedDialog:com.lxj.xpopup"
resdirs=()
for m in "$T"/aar/*/*.x/AndroidManifest.xml; do
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1)
  [ -n "$p" ] && packages="$packages:$p"
  [ -d "$(dirname "$m")/res" ] && resdirs+=(-S "$(dirname "$m")/res")
done
aapt package -f -m --auto-add-overlay --no-version-vectors -J "$T/generated-sources/r" \
  -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
  --extra-packages "$packages" -I "$FW" -F "$T/resources.ap_"
