#!/usr/bin/env bash
# Unpacks every AAR copied to target/aars: classes.jar and libs/*.jar into target/classes (this module's jar),
# the rest into target/aar/<name>/ for aapt. SmartRefreshLayout and arouter-api go through Jetifier first.
# aapt v1 needs three rewrites of the AARs' res: <id name=".."/> items, no format on android: attrs in
# styleables, and "@+id/" for forward id references in layouts.
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf aar jetified classes && mkdir -p aar classes jetified
for f in aars/*.aar; do
  name=$(basename "$f" .aar)
  case "$name" in
    refresh-*|arouter-api-*)
      java -cp "$(cat jetifier.classpath)" ../Jetify.java "$f" "jetified/$name.aar" >/dev/null
      f="jetified/$name.aar" ;;
  esac
  mkdir -p "aar/$name"
  unzip -q -o "$f" -d "aar/$name"
  for jar in "aar/$name/classes.jar" aar/"$name"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d classes
  done
done
python3 - <<'PY'
import glob, re
for path in glob.glob('aar/*/res/values*/*.xml'):
    s = open(path, encoding='utf-8').read()
    t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
    t = re.sub(r'<attr\b[^>]*name="android:[^"]+"[^>]*/>',
               lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), t)
    if t != s:
        open(path, 'w', encoding='utf-8').write(t)
for path in glob.glob('aar/*/res/layout*/*.xml'):
    s = open(path, encoding='utf-8').read()
    if '"@id/' in s:
        open(path, 'w', encoding='utf-8').write(s.replace('"@id/', '"@+id/'))
PY
