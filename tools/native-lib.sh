#!/usr/bin/env bash
# Native step of the Maven build: stubs/native-lib/*.c -> BUILD_DIR/native/libnative-lib.so (this machine's arch).
#   native-lib.sh BUILD_DIR SOURCE_DIR
set -euo pipefail
B=${1:?build dir}; SRC=${2:?source dir}
jdk=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
mkdir -p "$B/native"
gcc -shared -fPIC -O2 -I"$jdk/include" -I"$jdk/include/linux" -o "$B/native/libnative-lib.so" "$SRC"/*.c
