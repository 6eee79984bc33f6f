#!/usr/bin/env bash
# Builds the app and runs its tests on a clean checkout: installs Debian's aapt and
# framework-res.apk when they are missing, then Maven does the rest (AARs, aapt -> R, compile,
# Robolectric tests).
set -euo pipefail
cd "$(dirname "$0")"
if ! command -v aapt >/dev/null 2>&1 || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  export DEBIAN_FRONTEND=noninteractive
  apt-get update -q
  apt-get install -y -q aapt android-framework-res
fi
exec mvn -B test "$@"
