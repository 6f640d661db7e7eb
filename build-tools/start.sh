#!/usr/bin/env bash
# Starts the app under Robolectric (its host here) with the backend stand-in: the manifest's MyApplication, then the
# launcher activity; prints what the screen shows and, on x86_64 (native graphics), saves target/screenshots/start.png.
set -euo pipefail
cd "$(dirname "$0")/.."
case "$(uname -m)" in x86_64|amd64) graphics=NATIVE ;; *) graphics=LEGACY ;; esac
mvn -q test -Dtest=AppStart -Dstart.graphics="$graphics" -DtrimStackTrace=false
