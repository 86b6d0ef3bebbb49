#!/usr/bin/env bash
# One command from a clean checkout: installs Debian's aapt + framework-res if missing, then runs the tests.
#   ./run-tests.sh [-Dtest=Name]
set -euo pipefail
cd "$(dirname "$0")"
need=()
command -v aapt >/dev/null 2>&1 || need+=(aapt)
[ -f /usr/share/android-framework-res/framework-res.apk ] || need+=(android-framework-res)
if [ ${#need[@]} -gt 0 ]; then
  apt-get update -q
  DEBIAN_FRONTEND=noninteractive apt-get install -y -q "${need[@]}"
fi
# no -q: the Surefire "Tests run:" summary must stay visible
exec mvn -B --no-transfer-progress test "$@"
