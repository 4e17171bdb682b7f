#!/usr/bin/env bash
# Builds the app's resources with Debian's aapt v1: src/main/res over every AAR's res (unpacked by libs/),
# one complete R for the manifest's package and for each --extra-packages entry, and target/resources.ap_
# for Robolectric.
set -euo pipefail
app=$(cd "$(dirname "$0")" && pwd)
aars="$app/../libs/target/aar"
cd "$app/target" 2>/dev/null || { mkdir -p "$app/target"; cd "$app/target"; }
rm -rf gen && mkdir -p gen
# consumers before what they build on: the first -S wins where two define one name
order="jiaozivideoplayer exoplayer-ui refresh- lottie material navigation- appcompat- fragment- recyclerview- core-"
res=()
for prefix in $order; do
  for d in "$aars"/$prefix*/res; do [ -d "$d" ] && res+=(-S "$d"); done
done
for d in "$aars"/*/res; do
  case " ${res[*]} " in *" $d "*) ;; *) res+=(-S "$d");; esac
done
packages=com.fennelin.recharge:com.fennelin.shortvidieo
for m in "$aars"/*/AndroidManifest.xml; do
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1)
  [ -n "$p" ] && packages="$packages:$p"
done
aapt package -f -m --auto-add-overlay -J gen -M "$app/../src/main/AndroidManifest.xml" \
  -S "$app/../src/main/res" "${res[@]}" -A "$app/../src/main/assets" -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$packages" -F resources.ap_
# aapt v1 knows no "navigation" resource type: navigation graphs live in res/xml, and each R gets a
# `navigation` class naming the same resources.
nav=$(grep -l "<navigation" "$app"/../src/main/res/xml/*.xml 2>/dev/null | xargs -r -n1 basename | sed 's/\.xml$//')
if [ -n "$nav" ]; then
  for r in $(grep -rl "public static final class xml {" gen); do
    fields=""
    for n in $nav; do
      id=$(sed -n '/public static final class xml {/,/^    }/p' "$r" | grep -o "public static final int $n=0x[0-9a-f]*" | sed 's/.*=//')
      fields="$fields        public static final int $n=$id;\n"
    done
    sed -i "s/^    public static final class xml {/    public static final class navigation {\n$fields    }\n    public static final class xml {/" "$r"
  done
fi
