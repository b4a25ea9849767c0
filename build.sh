#!/bin/sh
# Builds target/cpt-1.0.jar against the libraries folder of a Forge 1.20.1 installation.
set -e
cd "$(dirname "$0")"
libs=${FORGE_LIBRARIES:-$HOME/.minecraft/libraries}
forge=$(find "$libs" -name 'forge-1.20.1-*-client.jar' | head -n 1)
[ -n "$forge" ] || { echo "no forge-1.20.1-*-client.jar under $libs (set FORGE_LIBRARIES)" >&2; exit 1; }
rm -rf target
mkdir -p target/classes
javac --release 17 -d target/classes -cp "$forge:$(find "$libs" -name '*.jar' | tr '\n' :)" $(find src/main/java -name '*.java')
cp -r src/main/resources/. target/classes
jar cf target/cpt-1.0.jar -C target/classes .
echo "built target/cpt-1.0.jar"
