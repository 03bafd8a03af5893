#!/usr/bin/env bash
# Android resource step for a Maven build (no Gradle, no Android SDK).
#   1. unpack every AAR that maven-dependency-plugin copied to target/aars:
#      classes.jar (+ libs/*.jar) -> target/classes   (seen by kotlinc, javac and surefire)
#      res/ -> target/aar/<name>/res                  (fed to aapt as overlays)
#   2. aapt (v1, Debian) compiles app res + all AAR res against the API 29 framework-res.apk:
#      R.java for the manifest package, the extra packages given below and every AAR package
#      that has resources (except packages whose R.java is already in the sources),
#      and the resource apk target/resources.ap_ that Robolectric loads.
#   3. writes target/test-classes/com/android/tools/test_config.properties for Robolectric.
#   A hand-written R.java in the sources for a library package (e.g. androidx.cardview) stays the
#   only R of that package; its non-attr ids are pinned in the table with <public> (aapt v1 can't pin
#   attrs outside type 0x01). With AAR_RES_OVERRIDE_HAND_R=pkg[:pkg] aapt's R for those packages is
#   compiled to target/r-override-classes instead, for the build to copy over target/classes after
#   compiling (process-classes), so the library reads the real ids (its XML attributes then work).
# usage: aar-res.sh BASEDIR TARGETDIR [EXTRA_PKG[:EXTRA_PKG...]] [SOURCE_DIR...]
set -euo pipefail

BASE=$1
TGT=$2
EXTRA=${3:-}
shift 2; [ $# -gt 0 ] && shift
SRC_DIRS=("$@")
[ ${#SRC_DIRS[@]} -eq 0 ] && SRC_DIRS=("$BASE/src/main/java")

FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
APP_ASSETS=$BASE/src/main/assets
AARS=$TGT/aars
WORK=$TGT/aar
CLASSES=$TGT/classes
GEN=$TGT/generated-sources/aapt
APK=$TGT/resources.ap_

command -v "$AAPT" >/dev/null || { echo "aar-res.sh: '$AAPT' not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "aar-res.sh: $FRAMEWORK missing (apt-get install android-framework-res)" >&2; exit 1; }

rm -rf "$WORK" "$GEN"
mkdir -p "$WORK" "$CLASSES" "$GEN"

# packages whose R.java is written by hand in the sources: aapt must not write them again
declare -A OVERRIDE=()
IFS=: read -r -a _ov <<< "${AAR_RES_OVERRIDE_HAND_R:-}"
for p in "${_ov[@]}"; do [ -n "$p" ] && OVERRIDE[$p]=1; done
declare -A HAND=()
for d in "${SRC_DIRS[@]}"; do
  [ -d "$d" ] || continue
  while IFS= read -r f; do
    p=$(sed -n 's/^[[:space:]]*package[[:space:]]\+\([A-Za-z0-9_.]\+\).*/\1/p' "$f" | head -1)
    [ -n "$p" ] && HAND[$p]=$f
  done < <(find "$d" -name R.java)
done

RES_ARGS=()
PKGS=()
# aapt v1 knows no 'navigation' resource type: stage the app's res, move navigation*/ files to
# xml*/ and rewrite @navigation/ references to @xml/; R.navigation is added to R.java afterwards.
STAGE=$TGT/app-res
rm -rf "$STAGE"
NAV_NAMES=()
if [ -d "$APP_RES" ]; then
  cp -r "$APP_RES" "$STAGE"
  for nd in "$STAGE"/navigation "$STAGE"/navigation-*; do
    [ -d "$nd" ] || continue
    xd="$STAGE/xml${nd#$STAGE/navigation}"
    mkdir -p "$xd"
    for f in "$nd"/*.xml; do
      [ -f "$f" ] || continue
      [ -e "$xd/$(basename "$f")" ] && { echo "aar-res.sh: $f clashes with an xml resource" >&2; exit 1; }
      mv "$f" "$xd/"; NAV_NAMES+=("$(basename "$f" .xml)")
    done
    rmdir "$nd"
  done
  if [ ${#NAV_NAMES[@]} -gt 0 ]; then
    find "$STAGE" -name '*.xml' -exec sed -i 's#@navigation/#@xml/#g; s#@+navigation/#@+xml/#g' {} +
  fi
  RES_ARGS+=(-S "$STAGE")
fi

# AAR order = order of first appearance in the dependency tree (dependents before dependencies),
# so a library's resources override those of the libraries it depends on, as in Gradle.
ORDER=()
if [ -f "$TGT/aar-tree.txt" ]; then
  while IFS= read -r ga; do
    for f in "$AARS/$ga"-*.aar; do [ -f "$f" ] && ORDER+=("$f"); done
  done < <(grep -oE '[A-Za-z0-9_.-]+:[A-Za-z0-9_.-]+:aar:' "$TGT/aar-tree.txt" | sed 's/:aar:$//; s/:/./' | awk '!seen[$0]++')
fi
for f in "$AARS"/*.aar; do ORDER+=("$f"); done

# make aapt2-era resources digestible for aapt v1 (operates on the writable copies)
filter_res() {
  local res=$1
  # API 30+ qualified folders need a newer framework-res than API 29's
  find "$res" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?' -exec rm -rf {} +
  find "$res" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<font name="([^"]*)">([^<]*)</font>#<item type="font" name="\1">\2</item>#g' {} +
  # aapt v1 rejects a reference to an id that is declared (@+id) further down the same file
  find "$res" -name '*.xml' -not -path '*/values*/*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
}
[ -d "$STAGE" ] && filter_res "$STAGE"

# pin_ids HAND_R_JAVA AAR_DIR: <public> lines for the hand R's int fields that the AAR's R.txt names
PUBLIC_XML=$WORK/public-res/values/public.xml
mkdir -p "$(dirname "$PUBLIC_XML")"; : > "$PUBLIC_XML.body"
pin_ids() {
  local rjava=$1 dir=$2
  # real style names (R uses '_' where the name has '.')
  find "$dir/res" -path '*/values*/*.xml' -exec grep -ohE '<style name="[^"]+"' {} + 2>/dev/null \
    | sed 's/<style name="//; s/"$//' | sort -u > "$dir/style-names.txt" || true
  awk -v rtxt="$dir/R.txt" -v styles="$dir/style-names.txt" '
    BEGIN {
      while ((getline l < rtxt) > 0) { split(l, f, " "); if (f[1] == "int" && f[2] != "styleable") have[f[2] " " f[3]] = 1 }
      while ((getline s < styles) > 0) { k = s; gsub(/[.]/, "_", k); style[k] = s }
    }
    /class [A-Za-z_]+ *\{/ { m = $0; sub(/.*class /, "", m); sub(/[ {].*/, "", m); cls = m }
    /public static final int [A-Za-z0-9_]+ *= *-?(0x)?[0-9a-fA-F]+;/ {
      m = $0; sub(/.*public static final int /, "", m); split(m, kv, /[ =;]+/)
      name = kv[1]; v = kv[2]; id = (v ~ /^0x/) ? v : sprintf("0x%08x", v + 0)
      if (cls == "styleable" || !((cls " " name) in have)) next
      # aapt v1 aborts unless attr is type 0x01 ("First type is not attr!"): attrs with another
      # type byte cannot be pinned (the library then reads no XML attributes through that R)
      if (cls == "attr" && substr(id, 5, 2) != "01") next
      if (cls == "style") { if (!(name in style)) next; name = style[name] }
      printf "    <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", cls, name, id
    }' "$rjava"
}

declare -A RTXT=()
declare -A DONE=()
for aar in "${ORDER[@]}"; do
  [ -n "${DONE[$aar]:-}" ] && continue
  DONE[$aar]=1
  name=$(basename "$aar" .aar)
  dir=$WORK/$name
  mkdir -p "$dir"
  unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$dir" 2>/dev/null || true
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$CLASSES"; fi
  done
  if [ -d "$dir/res" ]; then
    filter_res "$dir/res"
    RES_ARGS+=(-S "$dir/res")
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | sed 's/package="//; s/"$//')
    if [ -n "$pkg" ] && { [ -z "${HAND[$pkg]:-}" ] || [ -n "${OVERRIDE[$pkg]:-}" ]; }; then
      PKGS+=("$pkg"); RTXT[$pkg]="${RTXT[$pkg]:-} $dir/R.txt"
    fi
    # A hand-written R.java for this library's package is compiled into the app and the library's
    # classes read their ids from it: pin those ids in the resource table with <public> declarations.
    if [ -n "$pkg" ] && [ -n "${HAND[$pkg]:-}" ] && [ -z "${OVERRIDE[$pkg]:-}" ] && [ -f "$dir/R.txt" ]; then
      pin_ids "${HAND[$pkg]}" "$dir" >> "$PUBLIC_XML.body"
    fi
  fi
done
if [ -s "$PUBLIC_XML.body" ]; then
  { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'; sort -u "$PUBLIC_XML.body"; echo '</resources>'; } > "$PUBLIC_XML"
  RES_ARGS+=(-S "$WORK/public-res")
fi
rm -f "$PUBLIC_XML.body"

IFS=: read -r -a EXTRA_ARR <<< "$EXTRA"
for p in "${EXTRA_ARR[@]}"; do [ -n "$p" ] && [ -z "${HAND[$p]:-}" ] && PKGS+=("$p"); done
EXTRA_PKGS=$(printf '%s\n' "${PKGS[@]}" | awk 'NF && !seen[$0]++' | paste -sd: -)

ASSET_ARGS=()
[ -d "$APP_ASSETS" ] && ASSET_ARGS=(-A "$APP_ASSETS")

"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" -I "$FRAMEWORK" \
  "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -J "$GEN" --extra-packages "$EXTRA_PKGS" \
  -F "$APK"

# aapt v1 writes the full R (all ~5000 ids + javadoc) for every package. Strip the javadoc, and
# keep in a library package's R only the symbols of that library's R.txt (as AGP does).
trim_r() {
  local r=$1; shift
  awk -v rtxts="$*" '
    BEGIN {
      n = split(rtxts, files, " ")
      for (i = 1; i <= n; i++) while ((getline l < files[i]) > 0) { split(l, f, " "); keep[f[2] " " f[3]] = 1; any = 1 }
    }
    incomment { if ($0 ~ /\*\//) incomment = 0; next }
    /^[ \t]*\/\*/ { if ($0 !~ /\*\//) incomment = 1; next }
    /^[ \t]*$/ { next }
    /^[ \t]*@[A-Za-z]+[ \t]*$/ { ann = ann $0 "\n"; next }
    /public static final class [A-Za-z_]+/ { m = $0; sub(/.*class /, "", m); sub(/[ {].*/, "", m); cls = m; print; next }
    inarray { if (keeparr) print; if ($0 ~ /\};/) inarray = 0; next }
    /public static final int\[\] / {
      m = $0; sub(/.*int\[\] /, "", m); sub(/[ =].*/, "", m)
      keeparr = (rtxts == "" || (cls " " m) in keep); if (keeparr) printf "%s%s\n", ann, $0
      ann = ""
      if ($0 !~ /\};/) inarray = 1
      next }
    /public static final int / {
      m = $0; sub(/.*public static final int /, "", m); sub(/[ =].*/, "", m)
      if (rtxts == "" || (cls " " m) in keep) printf "%s%s\n", ann, $0
      ann = ""
      next }
    { print }' "$r" > "$r.tmp" && mv "$r.tmp" "$r"
}
APP_PKG=$(grep -o 'package="[^"]*"' "$MANIFEST" | head -1 | sed 's/package="//; s/"$//')
APP_R=$GEN/${APP_PKG//.//}/R.java
trim_r "$APP_R"                      # javadoc out once; all R.java files hold the same ids
while IFS= read -r r; do
  [ "$r" = "$APP_R" ] && continue
  rp=$(sed -n 's/^package \([A-Za-z0-9_.]*\);/\1/p' "$r" | head -1)
  sed "s/^package .*;/package $rp;/" "$APP_R" > "$r"
  [ -n "${RTXT[$rp]:-}" ] && trim_r "$r" ${RTXT[$rp]}
done < <(find "$GEN" -name R.java)

# R of overridden hand-R packages: compile aside (the hand R.java stays the compiled source)
rm -rf "$TGT/r-override-src" "$TGT/r-override-classes"
OV_SRCS=()
for p in "${!OVERRIDE[@]}"; do
  r=$GEN/${p//.//}/R.java
  [ -f "$r" ] || continue
  mkdir -p "$TGT/r-override-src/${p//.//}"
  mv "$r" "$TGT/r-override-src/${p//.//}/R.java"; OV_SRCS+=("$TGT/r-override-src/${p//.//}/R.java")
done
if [ ${#OV_SRCS[@]} -gt 0 ]; then
  mkdir -p "$TGT/r-override-classes"
  javac -nowarn -d "$TGT/r-override-classes" "${OV_SRCS[@]}"
fi

# add R.navigation (same ids as R.xml) to every generated R.java
if [ ${#NAV_NAMES[@]} -gt 0 ]; then
  NAVS=$(printf '%s\n' "${NAV_NAMES[@]}" | sort -u | paste -sd' ' -)
  find "$GEN" -name R.java | while IFS= read -r r; do
    awk -v navs="$NAVS" '
      { lines[++n] = $0 }
      /public static final class xml *\{/ { inxml = 1 }
      inxml && /public static final int [A-Za-z0-9_]+ *= *0x[0-9a-fA-F]+;/ {
        m = $0; sub(/.*public static final int /, "", m); split(m, kv, /[ =;]+/); xml[kv[1]] = kv[2] }
      inxml && /^    \}/ { inxml = 0 }
      END {
        # drop the last closing brace of R, append class navigation, close R again
        while (n > 0 && lines[n] !~ /^\}/) n--
        for (i = 1; i < n; i++) print lines[i]
        print "    public static final class navigation {"
        k = split(navs, names, " ")
        for (i = 1; i <= k; i++) if (names[i] in xml) print "        public static final int " names[i] " = " xml[names[i]] ";"
        print "    }"
        print "}"
      }' "$r" > "$r.tmp" && mv "$r.tmp" "$r"
  done
fi

mkdir -p "$TGT/test-classes/com/android/tools"
cat > "$TGT/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$APP_PKG
EOF
echo "aar-res.sh: $(ls "$AARS"/*.aar | wc -l) AARs, R for $APP_PKG:$EXTRA_PKGS"
