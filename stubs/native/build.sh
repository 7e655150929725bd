#!/bin/sh
# Builds the native stand-ins: stubs/native/<name>/*.c -> <outdir>/lib<name>.so
# Usage: stubs/native/build.sh <outdir>
set -e
out=${1:?usage: $0 <outdir>}
here=$(cd "$(dirname "$0")" && pwd)
if [ -z "$JAVA_HOME" ] || [ ! -f "$JAVA_HOME/include/jni.h" ]; then
    JAVA_HOME=$(dirname "$(dirname "$(readlink -f "$(which javac)")")")
fi
mkdir -p "$out"
for dir in "$here"/*/; do
    name=$(basename "$dir")
    gcc -shared -fPIC -O2 -Wall -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
        -o "$out/lib$name.so" "$dir"*.c
done
