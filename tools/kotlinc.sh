#!/usr/bin/env bash
# Kotlin step of the Maven build (exec-maven-plugin, phase compile, before javac).
#   kotlinc.sh BUILD_DIR CLASSPATH SOURCE_DIR...
# Compiles the Kotlin sources of SOURCE_DIRs (their Java sources visible) into BUILD_DIR/kotlin-classes with the
# compiler that maven-dependency-plugin copied to BUILD_DIR/kotlinc, then copies them into BUILD_DIR/classes for javac.
# kotlinc writes elsewhere than target/classes: with that folder both on its class path (the unpacked AARs) and as its
# output, it fails to read nested library classes ("cannot access CoordinatorLayout.Behavior").
set -euo pipefail
B=${1:?build dir}; CP=${2:?class path}; shift 2
# A build with the same sources and the same R as the last one reuses its Kotlin classes (not after a clean).
# KOTLINC_KT_ONLY=1 leaves the Java sources out of that comparison, for a run where Kotlin sees no changed Java signature.
set -f; names='-name *.kt -o -name *.java'; [ "${KOTLINC_KT_ONLY:-}" = 1 ] && names='-name *.kt'
stamp=$( { find -L "$@" -path "$B/generated-sources*" -prune -o \( $names \) -printf '%p %s %T@\n' | sort
  find "$B/generated-sources" -name R.java | sort | xargs cat; } | sha1sum)
if [ -d "$B/kotlin-classes" ] && [ "$(cat "$B/kotlin-classes.stamp" 2>/dev/null)" = "$stamp" ]; then
  echo "kotlinc: sources unchanged, Kotlin classes of the last build kept"
  cp -r "$B/kotlin-classes/." "$B/classes/"; exit 0
fi
rm -rf "$B/kotlin-classes" "$B/kotlin-classes.stamp"
java -Xmx4g -cp "$B/kotlinc/*" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -nowarn -jvm-target 17 -Xnullability-annotations=@android.annotation:warn \
  -Xplugin="$B/kotlinc-plugins/kotlin-parcelize-compiler.jar" -module-name maps -cp "$CP" -d "$B/kotlin-classes" "$@"
cp -r "$B/kotlin-classes/." "$B/classes/"
echo "$stamp" > "$B/kotlin-classes.stamp"
