#!/bin/bash
# Puts the AAR dependencies into the build the way Android's own build would: their classes into
# target/classes (test-only ones into target/test-classes), and their resources, with the app's,
# through Debian's aapt into R classes (app, common library, each library package) and the
# resource apk that Robolectric loads. R2 (ButterKnife's name for a library's R) is made from the
# common library's R. aapt runs only when its inputs changed.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
A=$T/android
mkdir -p $A/aar $T/classes $T/test-classes $T/generated-sources/r

res_args=()
pkgs=(com.veldeza.commonlib)

unpack() { # list-file, classes-dir
  [ -s "$1" ] || return 0
  tr ":" "\n" < "$1" | while read -r aar || [ -n "$aar" ]; do
    [ -n "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$A/aar/$name
    if [ ! -f "$dir/.done" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$j" ] && { unzip -q -o "$j" -d "$2" -x "META-INF/*" "module-info.class" 2>&1 | grep -v "caution: excluded" >&2 || true; }
      done
      touch "$dir/.done"
    fi
    echo "$dir"
  done
}

J=$A/jetifier
if [ ! -f $J/vlayout-androidx.aar ]; then
  java -cp "$(ls $J/*.jar | paste -sd: -)" build/Jetify.java $J/vlayout-1.2.36.aar $J/vlayout-androidx.aar 2>/dev/null
fi
printf ':%s' "$PWD/$J/vlayout-androidx.aar" >> $A/main-aars.txt

main_dirs=$(unpack $A/main-aars.txt $T/classes)
test_dirs=$(unpack $A/test-aars.txt $T/test-classes)

for dir in $main_dirs $test_dirs; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

stamp=$A/aapt.stamp
inputs=$( (find src/main/res src/main/assets src/main/AndroidManifest.xml -type f -newer $stamp 2>/dev/null; \
           [ -f $stamp ] || echo new; \
           [ -f $T/generated-sources/r/com/veldeza/commonlib/R2.java ] || echo new) | head -1 || true)
if [ -n "$inputs" ]; then
  extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
  rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res "${res_args[@]}" -A src/main/assets \
    --extra-packages "$extra" \
    -J $T/generated-sources/r -F $A/resources.ap_
  rm -f $T/generated-sources/r/com/pelvano/wangpay/Manifest.java  # checked in as src/main/java
  r=$T/generated-sources/r/com/veldeza/commonlib
  sed -e 's/public final class R {/public final class R2 {/' $r/R.java > $r/R2.java
  touch $stamp
fi
