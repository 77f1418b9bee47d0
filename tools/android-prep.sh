#!/usr/bin/env bash
# Android step of the Maven build (exec-maven-plugin, phase generate-sources).
#   android-prep.sh BUILD_DIR MANIFEST RES_DIR [EXTRA_PACKAGES] [STABLE_IDS]
# In:  BUILD_DIR/aar-main/*.aar, BUILD_DIR/aar-test/*.aar  (maven-dependency-plugin copy-dependencies)
#      BUILD_DIR/android/framework.jar  (an android-all whose resources.arsc Debian's aapt2 can read)
# Out: classes.jar (+ libs/*.jar) of every AAR unpacked into BUILD_DIR/classes (test AARs: test-classes),
#      BUILD_DIR/generated-sources/r: full R for the manifest package and EXTRA_PACKAGES (a:b:c),
#        and for each AAR package an R holding the symbols of its R.txt with the app's final ids,
#      BUILD_DIR/android/resources.ap_: binary resources for Robolectric (see test_config.properties).
# Needs: bash, unzip, sed, awk, aapt2 (Debian package "aapt").
set -euo pipefail
B=${1:?build dir}; MANIFEST=${2:?AndroidManifest.xml}; RES=${3:?res dir}; EXTRA=${4:-}; STABLE=${5:-}
W=$B/android; GEN=$B/generated-sources/r
command -v aapt2 >/dev/null || { echo "android-prep: aapt2 missing (apt-get install aapt)" >&2; exit 1; }
rm -rf "$W/aar" "$W/flat" "$GEN"; mkdir -p "$W/aar" "$W/flat" "$GEN" "$B/classes" "$B/test-classes"

# 1. Unpack every AAR; its Java classes reach the compile/test class path through the output directories.
for scope in main test; do
  out=$B/classes; [ $scope = test ] && out=$B/test-classes
  for f in "$B/aar-$scope"/*.aar; do
    [ -e "$f" ] || continue
    d=$W/aar/$(basename "$f" .aar); mkdir -p "$d"; unzip -qo "$f" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$out"; fi
    done
  done
  rm -f "$out/module-info.class"
done

# 2. Debian's aapt2 (Android 10) predates <macro> (material >= 1.5 uses it): inline every macro.
grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$W"/aar/*/res/values*/ 2>/dev/null | sed -E 's/[\\&|]/\\&/g' |
  sed -E 's#<macro name="([^"]+)">([^<]*)</macro>#s|@macro/\1(["<])|\2\\1|g#' > "$W/macros.sed" || true
for pass in 1 2 3; do  # a macro may name another macro
  files=$(grep -rlE '@macro/|<macro ' "$W"/aar/*/res || true)
  [ -n "$files" ] && [ -s "$W/macros.sed" ] || break
  echo "$files" | xargs sed -E -i -f "$W/macros.sed" -e '/<macro name=/d'
done

# 3. Compile each resource set; link the libraries as overlays (same-named styleables merge) and the app last.
overlays=()
for r in "$W"/aar/*/res; do
  # androidx.media's resources crash Debian's aapt2 link (segfault); nothing here uses them
  case $(basename "$(dirname "$r")") in media-*) continue;; esac
  z=$W/flat/$(basename "$(dirname "$r")").zip; aapt2 compile --dir "$r" -o "$z"; overlays+=(-R "$z")
done
aapt2 compile --dir "$RES" -o "$W/flat/app.zip"
assets=(); for a in "$(dirname "$RES")/assets" "$W"/aar/*/assets; do [ -d "$a" ] && assets+=(-A "$a"); done
extra=(); [ -n "$EXTRA" ] && extra=(--extra-packages "$EXTRA")
# fixed ids that the code reads keep their values
[ -f "$STABLE" ] && extra+=(--stable-ids "$STABLE")
aapt2 link -o "$W/resources.ap_" -I "$W/framework.jar" --manifest "$MANIFEST" --auto-add-overlay \
  "${overlays[@]}" -R "$W/flat/app.zip" "${assets[@]}" --java "$GEN" "${extra[@]}" --output-text-symbols "$W/R.txt"

# 4. R of each AAR package = the names in its R.txt, with the ids of the linked table (as AGP does).
own=" $(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1) ${EXTRA//:/ } "
for d in "$W"/aar/*/; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  case "$own" in *" $pkg "*) continue;; esac
  cat "$d/R.txt" >> "$W/aar/$pkg.symbols"
done
for s in "$W"/aar/*.symbols; do
  [ -e "$s" ] || continue
  pkg=$(basename "$s" .symbols); dir=$GEN/${pkg//.//}; mkdir -p "$dir"
  awk 'NR == FNR { full[$2 " " $3] = $0; next }
       ($2 " " $3) in full && !seen[$2 " " $3]++ { print full[$2 " " $3] }' "$W/R.txt" "$s" |
  sort -s -k2,2 |
  awk -v pkg="$pkg" 'BEGIN { print "package " pkg ";\n\npublic final class R {" }
       $2 != type { if (type != "") print "  }"; type = $2; print "  public static final class " type " {" }
       $1 == "int[]" { v = $0; sub(/^[^{]*/, "", v); print "    public static final int[] " $3 " = " v ";"; next }
       { print "    public static final int " $3 " = " $4 ";" }
       END { if (type != "") print "  }"; print "}" }' > "$dir/R.java"
done
echo "android-prep: $(ls -d "$W"/aar/*/ | wc -l) AARs, $(find "$GEN" -name R.java | wc -l) R classes, $W/resources.ap_"
