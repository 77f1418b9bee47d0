#!/usr/bin/env bash
# Source step of the Maven build (exec-maven-plugin, phase generate-sources).
#   select-sources.sh SRC_DIR EXCLUDED_LIST OUT_DIR
# Links every file of SRC_DIR into OUT_DIR except those named in EXCLUDED_LIST (first word of a line:
# a path relative to the project, such as src/main/java/a/B.java; the rest of the line is the reason).
# Prints how many first-commit sources the build compiles.
set -euo pipefail
SRC=${1:?source dir}; LIST=${2:?excluded list}; OUT=${3:?out dir}
TOTAL=3150
rm -rf "$OUT"; mkdir -p "$OUT"
base=$(cd "$SRC/../../.." && pwd)
cd "$SRC"
find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort > "$OUT.all"
awk '!/^#/ && NF { sub("^src/main/java/", "", $1); print $1 }' "$LIST" | sort -u > "$OUT.excluded"
comm -23 "$OUT.all" "$OUT.excluded" > "$OUT.included"
[ -s "$OUT.included" ] && { xargs -a "$OUT.included" cp --parents -l -t "$OUT" 2>/dev/null || xargs -a "$OUT.included" cp --parents -t "$OUT"; }
first=$(git -C "$base" rev-list --max-parents=0 HEAD 2>/dev/null | tail -1) || first=
# a first-commit file renamed since (git mv) counts under its new path
n=$({ git -C "$base" ls-tree -r --name-only "$first" -- src/main/java 2>/dev/null
      git -C "$base" diff -M --name-status --diff-filter=R "$first" HEAD -- src/main/java 2>/dev/null | cut -f3; } |
    sed 's#^src/main/java/##' | sort -u | comm -12 - "$OUT.included" | wc -l) || n=$(wc -l < "$OUT.included")
echo "first-commit sources compiled: $n of $TOTAL"
