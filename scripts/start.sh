#!/usr/bin/env bash
# Starts the backend stand-in (stubs/backend) on this machine, then the app's launcher screen under
# Robolectric, which prints what the screen shows; stops the backend at the end.
set -euo pipefail
cd "$(dirname "$0")/.."
java stubs/backend/BackendServer.java 8090 &
backend=$!
trap 'kill $backend' EXIT
sleep 3
mvn -q -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
