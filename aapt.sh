#!/usr/bin/env bash
# Unpacks each AAR that Maven copied to target/aars (classes into target/classes), then links src/main/res with the unpacked AARs' res through Debian's aapt: R.java for the app,
# com.telnonia.sdk and every library package, and the resource apk that Robolectric reads.
set -e
out=target
mkdir -p "$out/classes"
for a in "$out"/aars/*.aar; do
  d="$out/aar/$(basename "$a" .aar)"
  if [ ! -d "$d" ]; then
    mkdir -p "$d"; unzip -qo "$a" classes.jar AndroidManifest.xml 'res/*' -d "$d" 2>/dev/null || true
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out/classes"
  fi
done
res=()
pkgs=com.telnonia.sdk
for d in "$out"/aar/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && pkgs="$pkgs:$p"
done
mkdir -p "$out/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$out/generated-sources/r" \
  -F "$out/resources.apk" --extra-packages "$pkgs"
