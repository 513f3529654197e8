#!/bin/bash
# Maven generate-sources helper (called by exec-maven-plugin):
#  0. unzips the *.aar files that maven-dependency-plugin copied to target/aar-files and
#     target/test-aar-files (plexus-archiver has no 'aar' unarchiver) into target/aars, target/test-aars;
#  1. puts the classes.jar (and libs/*.jar) of every unpacked AAR onto the class path by
#     extracting it into target/classes (compile-scope AARs) or target/test-classes (test-only AARs);
#  2. runs Debian's aapt over the app's res/, then every AAR's res/ (left wins),
#     writing R.java for the app package and every library package, R.txt, and
#     target/resources.ap_ (compiled manifest + resources.arsc + res/) for Robolectric.
set -euo pipefail
BASEDIR=$1            # ${project.basedir}
OUT=$2                # ${project.build.directory}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

unpack_aars() {      # $1 = dir of *.aar copied by maven-dependency-plugin, $2 = dir to unpack into
  rm -rf "$2"; mkdir -p "$2"
  [ -d "$1" ] || return 0
  for f in "$1"/*.aar; do
    [ -f "$f" ] || continue
    d="$2/$(basename "$f" .aar)"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
  done
}
unpack_aars "$OUT/aar-files" "$OUT/aars"
unpack_aars "$OUT/test-aar-files" "$OUT/test-aars"

extract_classes() {   # $1 = dir of unpacked AARs, $2 = destination class dir
  [ -d "$1" ] || return 0
  mkdir -p "$2"
  for aar in "$1"/*/; do
    for jar in "$aar"classes.jar "$aar"libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
    done
  done
  rm -f "$2/META-INF/MANIFEST.MF"
  return 0
}
extract_classes "$OUT/aars" "$OUT/classes"
extract_classes "$OUT/test-aars" "$OUT/test-classes"

res_args=(-S "$BASEDIR/src/main/res")
asset_args=()
[ -d "$BASEDIR/src/main/assets" ] && asset_args+=(-A "$BASEDIR/src/main/assets")
pkgs=()
for aar in "$OUT"/aars/*/; do
  aar=${aar%/}
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then res_args+=(-S "$aar/res"); fi
  if [ -d "$aar/assets" ] && [ -n "$(ls -A "$aar/assets")" ]; then asset_args+=(-A "$aar/assets"); fi
  # an R class for the library's package, unless the library provably has no R symbols
  # (empty R.txt; AARs without R.txt count as having symbols when they ship res/)
  if [ -s "$aar/R.txt" ] || { [ ! -f "$aar/R.txt" ] && [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; }; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

mkdir -p "$OUT/generated-sources/r"
cmd=(aapt package -f -m --auto-add-overlay --no-version-vectors
  -M "$BASEDIR/src/main/AndroidManifest.xml"
  -I "$FRAMEWORK_RES"
  -J "$OUT/generated-sources/r"
  --output-text-symbols "$OUT"
  -F "$OUT/resources.ap_"
  --extra-packages "$extra"
  "${asset_args[@]}" "${res_args[@]}")
printf '%q ' "${cmd[@]}" > "$OUT/aapt-command.txt"; echo >> "$OUT/aapt-command.txt"
"${cmd[@]}" || { echo "aapt failed; command line in $OUT/aapt-command.txt" >&2; exit 1; }
