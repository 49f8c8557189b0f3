#!/bin/bash
# Builds the app's resources for the Maven build (pom.xml, execution "sources"):
#   aapt.sh AAR_DIR BUILD_SRC FRAMEWORK_RES OUT_AP_ R_PACKAGES
# aapt 1 builds com.zalvotec.who.R from src/main/res (ids pinned by values/public.xml) plus the res of the
# unpacked AARs (AAR_DIR/x/*/res, as overlays). AAR res that aapt 1 and the API 29 framework-res can't read
# is mended once first: android:lStar (API 31) lines and -v31/-v34 folders dropped, aapt2's <id> and <macro>
# (material) spelled out, formats on android: attrs and fraction dimens fixed (each step is idempotent, so newly
# unpacked AARs are mended too).
# Every other R class the code or the AAR classes name (R_PACKAGES, colon-separated, and each AAR package with
# an R.txt) is written as a subclass of com.zalvotec.who.R whose nested classes extend its nested classes, so
# all of them read the same ids (aapt's --extra-packages would write a 5.5 MB R.java for each of ~110
# packages and take two minutes).
set -e -o pipefail
A=$1/x; G=$2; FR=$3; OUT=$4; PKGS=$5
sed -i '/android:lStar/d' $A/core-*/res/values/values.xml
rm -rf $A/*/res/*-v31 $A/*/res/*-v34
perl -pi -e 's/<id name=/<item type="id" name=/g; s/<attr format="[^"]*" name="android:/<attr name="android:/g;
    s/<dimen name="(\w+)">([\d.]+)%<\/dimen>/<item name="$1" type="dimen" format="fraction">$2%<\/item>/g' $A/*/res/values*/*.xml
export M=$(ls -d $A/material-*/res)
grep -rl '@macro/' $M | xargs -r perl -0pi -e 'BEGIN{open F, "<", "$ENV{M}/values/values.xml"; local $/; $t = <F>;
    while ($t =~ /<macro name="([^"]+)">(.*?)<\/macro>/gs) { $m{$1} = $2 } }
    s/\s*<macro name="[^"]+">.*?<\/macro>//gs; s/\@macro\/(\w+)/$m{$1}/ge' || true
# the com.android.support 28 res repeat androidx's names; leakcanary and ProgressPieIndicator need res of
# libraries that aren't served
S=
for d in $A/*/res; do
  case $(basename $(dirname $d)) in
    appcompat-v7*|design-*|support-*|cardview-v7*|recyclerview-v7*|loader-*|viewpager-28*|localbroadcast*|monitor-*|leakcanary*|ProgressPieIndicator*) ;;
    *) S="$S -S $d" ;;
  esac
done
aapt package -f -m --auto-add-overlay -J $G -M src/main/AndroidManifest.xml -S src/main/res $S -A src/main/assets -I $FR -F $OUT 2>&1 \
  | { grep -v 'libpng warning' || true; }
R=$G/com/zalvotec/who/R.java
test -s $R
# subclassable, and the lStar index core's ColorStateListInflaterCompat reads (android:lStar is dropped above)
sed -i 's/^public final class R /public class R /; s/public static final class /public static class /;
  s/^\( *public static final int ColorStateListItem_lStar = \)\([0-9]*\);/&\n        public static final int ColorStateListItem_android_lStar = \2;/' $R
P=$(echo $PKGS | tr ':' ' ')
for n in $A/*; do
  [ -s $n/R.txt ] && P="$P $(grep -o 'package="[^"]*"' $n/AndroidManifest.xml | head -1 | cut -d'"' -f2)"
done
T=$(grep -o 'public static class [a-z]*' $R | awk '{print $4}')
for p in $(echo $P | tr ' ' '\n' | sort -u); do
  [ $p = com.zalvotec.who ] && continue
  f=$G/$(echo $p | tr . /)/R.java
  mkdir -p $(dirname $f)
  { echo "package $p;"; echo
    echo "/** The app-wide resource ids (com.zalvotec.who.R, built by aapt) under this package's name. */"
    echo "public final class R extends com.zalvotec.who.R {"
    for t in $T; do echo "    public static final class $t extends com.zalvotec.who.R.$t {}"; done
    echo "}"; } > $f
done
