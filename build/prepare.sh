#!/usr/bin/env bash
# Does what Gradle's Android plugin would: copies the sources not listed in build/not-built.txt
# to target/src, unpacks the AARs (classes into target/classes, resources for aapt), and makes
# R.java and the resource APK (target/resources.ap_) with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk

rm -rf $T/src $T/java-only && mkdir -p $T/src $T/java-only
(cd src/main/java && find . -name '*.kt' -o -name '*.java' | sed 's#^\./#src/main/java/#' \
  | grep -vxF -f ../../../build/not-built.txt | sed 's#^src/main/java/##' | tar cf - -T -) | tar xf - -C $T/src
# Java files not yet built stay visible to kotlinc, which only reads them for their names, and not to
# javac: the Kotlin that the checked-in Dagger component and it name each other can then enter together.
(cd src/main/java && for f in $(grep '\.java$' ../../../build/not-built.txt | sed 's#^src/main/java/##'); do
  [ -f "$f" ] && echo "$f"; done | tar cf - -T -) | tar xf - -C $T/java-only

if [ ! -f $T/aar/.done ]; then
  rm -rf $T/aar $T/aar-res && mkdir -p $T/aar $T/classes $T/test-classes
  for f in $T/aar-files/*.aar; do
    n=$(basename "$f" .aar)
    unzip -qo "$f" -d $T/aar/$n
    dest=$T/classes; case $n in androidx.test*) dest=$T/test-classes;; esac
    for j in $T/aar/$n/classes.jar $T/aar/$n/libs/*.jar; do
      [ -f "$j" ] || continue
      unzip -qo "$j" -d $dest -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' '*.version' || [ $? = 11 ]
    done
  done
  aapt dump resources $FW | grep -oE 'spec resource 0x0101[0-9a-f]{4} android:attr/[A-Za-z0-9_]+' \
    | sed 's#.*/##' | sort -u > $T/fw-attrs.txt
  python3 build/fixres.py $T/aar $T/aar-res $T/fw-attrs.txt
  touch $T/aar/.done
fi

rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
res=(-S src/main/res)
for p in com.google.android.material androidx.appcompat; do
  for d in $T/aar-res/$p*/res; do res+=(-S "$d"); done
done
for d in $T/aar-res/*/res; do
  case $d in *com.google.android.material*|*androidx.appcompat*) ;; *) res+=(-S "$d");; esac
done
extra=$(echo androidx.{activity,appcompat,appcompat.resources,cardview,constraintlayout.widget,coordinatorlayout,core,core.splashscreen,customview.poolingcontainer,databinding.library,databinding.library.baseAdapters,drawerlayout,fragment,lifecycle.runtime,lifecycle.viewmodel,recyclerview,savedstate,startup,swiperefreshlayout,transition,viewpager2,work} \
  com.github.barteksc.pdfviewer com.google.android.{exoplayer2.core,gms.base,gms.common,material} | tr ' ' :)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" \
  $( [ -d src/main/assets ] && echo -A src/main/assets ) \
  -I $FW -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$extra"
# core's ColorStateListInflaterCompat reads a field that aapt v1 names differently.
find $T/generated-sources/r -name R.java | xargs sed -i -E \
  's/^(\s*)public static final int ColorStateListItem_lStar = ([0-9]+);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/'
