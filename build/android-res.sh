#!/usr/bin/env bash
# Unpacks the AARs and makes R and the resource apk with aapt (run by the build at generate-sources).
set -euo pipefail
: "${APP_PACKAGE:?}" "${FRAMEWORK_RES:?}"
BASEDIR="$PWD"; TARGET="${TARGET:-$PWD/target}"; CLASSES="$TARGET/classes"; TEST_CLASSES="$TARGET/test-classes"
MAIN="$BASEDIR/src/main"; GEN="$TARGET/generated-sources/r"; APK="$TARGET/resources.ap_"; SYM="$TARGET/aapt"
fix_values() { # aapt2 forms that aapt v1 rejects
  [ -d "$1/res" ] || return 0
  find "$1/res" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
}
unpack() { # $1=main|test; classes.jar + libs/*.jar into $2
  local f d j; mkdir -p "$TARGET/aar/$1" "$2"
  for f in "$TARGET/aar/$1-files"/*.aar; do
    [ -e "$f" ] || continue
    d="$TARGET/aar/$1/$(basename "$f" .aar)"
    if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then rm -rf "$d"; unzip -q -o "$f" -d "$d"; fix_values "$d"; fi
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -u -o "$j" -d "$2"; fi
    done
  done
}
unpack main "$CLASSES"; unpack test "$TEST_CLASSES"
mkdir -p "$TEST_CLASSES/com/android/tools"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$MAIN/AndroidManifest.xml" "$APK" "$APP_PACKAGE" > "$TEST_CLASSES/com/android/tools/test_config.properties"
inputs=("$MAIN/res" "$MAIN/AndroidManifest.xml" "$TARGET/aar/main" "$BASEDIR/pom.xml" "$0")
[ -d "$MAIN/assets" ] && inputs+=("$MAIN/assets")
if [ -f "$APK" ] && [ -d "$GEN" ] && [ -z "$(find "${inputs[@]}" -newer "$APK" -print -quit)" ]; then exit 0; fi
res_args=(-S "$MAIN/res")   # first -S wins, later ones are overlays
declare -A lib_rtxt=()      # library package -> R.txt files
for d in "$TARGET/aar/main"/*/; do
  d=${d%/}; [ -d "$d/res" ] && res_args+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    pkg=$(sed -n -E 's/(^|.*[[:space:]])package="([^"]+)".*/\2/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && lib_rtxt[$pkg]+="$d/R.txt"$'\n'
  fi
done
asset_args=(); [ -d "$MAIN/assets" ] && asset_args=(-A "$MAIN/assets")
rm -rf "$GEN" "$SYM"; mkdir -p "$GEN" "$SYM/ids/values"
{ echo '<resources>'   # aapt v1 rejects @id/x before @+id/x: declare all ids
  grep -rhoE '@\+id/[A-Za-z0-9_.]+' --include='*.xml' "$MAIN/res" "$TARGET/aar/main" \
    | sed 's#@+id/##' | sort -u | sed 's#.*#<item type="id" name="&"/>#'
  echo '</resources>'; } > "$SYM/ids/values/ids.xml"
res_args+=(-S "$SYM/ids")
aapt package -f -m --auto-add-overlay --extra-packages com.selsatra.common_ui -M "$MAIN/AndroidManifest.xml" -I "$FRAMEWORK_RES" \
  "${res_args[@]}" "${asset_args[@]}" -J "$GEN" --output-text-symbols "$SYM" -F "$APK"
for pkg in "${!lib_rtxt[@]}"; do   # library R: its R.txt symbols, app ids
  mapfile -t rtxt <<< "${lib_rtxt[$pkg]%$'\n'}"
  out="$GEN/${pkg//.//}/R.java"; mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" '
    FNR == NR { have[$2 " " $3] = $0; next }
    { k = $2 " " $3; if (!(k in have) || (k in seen)) next
      seen[k] = 1; t = $2; split(have[k], a, " "); if (!(t in body)) order[++nt] = t
      if (a[1] == "int[]") { v = have[k]; sub(/^int\[\] [a-z]+ [^ ]+ /, "", v)
        body[t] = body[t] "    public static final int[] " a[3] " = " v ";\n" }
      else body[t] = body[t] "    public static final int " a[3] " = " a[4] ";\n" }
    END { print "package " pkg ";\npublic final class R {"
      for (i = 1; i <= nt; i++) printf "  public static final class %s {\n%s  }\n", order[i], body[order[i]]
      print "}" }' "$SYM/R.txt" "${rtxt[@]}" > "$out"
done
