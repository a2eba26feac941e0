#!/bin/sh
# Starts the app: builds it, starts the stand-in backend on 127.0.0.1, launches the
# manifest's launcher activity under Robolectric, saves a PNG of the screen and prints its texts.
# Usage: ./start.sh [out.png]
set -e
out=$(realpath -m "${1:-app/target/screenshots/start.png}")
cd "$(dirname "$0")"
mvn -q -B test-compile
cd app   # Robolectric's test_config.properties paths are relative to the module
exec java -cp "target/test-classes:target/classes:$(cat target/test.classpath)" com.pelremex.liberty.app.Start "$out"
