#!/usr/bin/env bash
# Android resource + AAR step for a plain-Maven build; exec-maven-plugin runs it in generate-sources.
#   in : target/aar/*.aar        main AARs (maven-dependency-plugin:copy, prependGroupId)
#        target/aar-test/*.aar   test-only AARs
#        src/main/AndroidManifest.xml, src/main/res, src/main/assets (optional)
#   out: target/classes/...      classes.jar (+ libs/*.jar) of every main AAR, unzipped
#        target/test-classes/... the same for test AARs
#        target/generated-sources/aapt/**/R.java   app R + one R per AAR package with resources
#        target/android/resources.ap_              what Robolectric loads (android_resource_apk)
# usage: android-res.sh BASEDIR TARGETDIR [AAR-NAME-PREFIX ...]   (prefixes: libraries whose res win on a clash, first = strongest)
set -euo pipefail
base=$1; T=$2; shift 2
AAPT=${AAPT:-aapt}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v "$AAPT" >/dev/null || { echo "android-res.sh: '$AAPT' not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "android-res.sh: $FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

U=$T/aar-unpacked GEN=$T/generated-sources/aapt OUT=$T/android
rm -rf "$U" "$GEN" "$OUT"; mkdir -p "$U" "$GEN" "$OUT" "$T/classes" "$T/test-classes"

unpack() { # $1 aar-dir  $2 class output dir
  local aar n
  : > "$U/.$(basename "$2")"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    n=$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$U/$n"
    for j in "$U/$n/classes.jar" "$U/$n"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$2" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' 2>/dev/null || true
    done
    echo "$n" >> "$U/.$(basename "$2")"
  done
}
unpack "$T/aar" "$T/classes"
unpack "$T/aar-test" "$T/test-classes"

# order: app res first, then the AARs named by prefix, then the rest (aapt: first -S wins)
libs=()
for p in "$@"; do for n in $(cat "$U/.classes"); do [[ $n == "$p"* ]] && [[ " ${libs[*]-} " != *" $n "* ]] && libs+=("$n"); done; done
for n in $(cat "$U/.classes"); do [[ " ${libs[*]-} " != *" $n "* ]] && libs+=("$n"); done

S=(-S "$base/src/main/res" -S "$base/stubs/res") A=() pkgs=()
[ -d "$base/src/main/assets" ] && A+=(-A "$base/src/main/assets")
for n in "${libs[@]}"; do
  d=$U/$n
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # make AAPT2-era library XML acceptable to aapt 1:
    #  <id name="x"/> -> <item type="id" name="x"/>; no format= on <attr name="android:..."> references;
    #  forward @id/x references (outside values/) as @+id/x;
    #  android:lStar (API 31, unknown to the API-29 framework-res) in androidx.core's ColorStateListItem styleable
    #  becomes a local float attr "android_lStar": the R field keeps its name, ColorStateListItem_android_lStar
    find "$d/res" -path '*/values*/*.xml' -print0 | xargs -0 -r perl -0pi -e '
      s{<id\s+name="([^"]*)"\s*/>}{<item type="id" name="$1"/>}g;
      s{<id\s+name="([^"]*)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
      s{<attr\s+name="android:lStar"\s*/>}{<attr name="android_lStar" format="float"/>}g;
      s{<attr\b([^>]*?)(/?)>}{my($a,$s)=($1,$2); $a=~s/\s+format="[^"]*"// if $a=~/name="android:/; "<attr$a$s>"}ge;'
    find "$d/res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'
    S+=(-S "$d/res")
  fi
  [ -d "$d/assets" ] && A+=(-A "$d/assets")
  # an R class for every AAR that declares resources (its classes.jar refers to <package>.R)
  if [ -s "$d/R.txt" ] || { [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; }; then
    p=$(perl -0ne 'print $1 if /<manifest\b[^>]*?\bpackage="([^"]+)"/s' "$d/AndroidManifest.xml")
    [ -n "$p" ] && [[ " ${pkgs[*]-} " != *" $p "* ]] && pkgs+=("$p")
  fi
done
pkgs+=(com.ys.module com.brirolor.sportmodule)  # own R classes of com.ys.module (stubs/res) and of the sport module
extra=$(IFS=:; echo "${pkgs[*]-}")

# aapt 1 insists that the -M file is called AndroidManifest.xml
set -x
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  "${S[@]}" ${A[@]+"${A[@]}"} \
  ${extra:+--extra-packages "$extra"} \
  -J "$GEN" \
  -F "$OUT/resources.ap_"
