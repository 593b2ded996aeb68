#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, puts their classes on the class path and links the app's
# resources with theirs through aapt. Called by pom.xml: aapt.sh <target dir> <framework-res.apk>
set -euo pipefail
target=$1
framework=$2
cd "$(dirname "$0")/.."

unpacked=$target/aar-unpacked
rdir=$target/generated-sources/r
rm -rf "$unpacked" "$rdir"
mkdir -p "$unpacked" "$rdir" "$target/classes" "$target/test-classes"

res_args=()
packages=()
for aar in "$target"/aar/main/*.aar "$target"/aar/test/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$unpacked/$name
    unzip -q -o "$aar" -d "$dir"
    # Main libraries' classes go to the main output, test libraries' to the test output.
    case "$aar" in */aar/test/*) classes=$target/test-classes ;; *) classes=$target/classes ;; esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$classes"; fi
    done
    if [ "$classes" = "$target/test-classes" ]; then continue; fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # aapt v1 knows neither API 30+ qualifiers nor some aapt2-only syntax.
        find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?' -exec rm -rf {} +
        find "$dir/res" -path '*/values*/*.xml' -exec perl -pi -e '
            s/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
            s/<attr format="[^"]*" name="android:/<attr name="android:/g;
            s/<dimen name="([^"]*)">([0-9.]+%)<\/dimen>/<item type="dimen" format="fraction" name="$1">$2<\/item>/g;
        ' {} +
        find "$dir/res" -path '*/layout*/*.xml' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
        res_args+=(-S "$dir/res")
    fi
    packages+=("$(perl -ne 'if (/package="([^"]*)"/) { print $1; exit }' "$dir/AndroidManifest.xml")")
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -I "$framework" \
    -S src/main/res "${res_args[@]}" -A src/main/assets \
    -J "$rdir" --extra-packages "$extra" -F "$target/app.ap_"

# These two packages keep the R classes checked in under src/main/java.
rm -f "$rdir/alxg/fartprank/R.java" "$rdir/androidx/fragment/R.java"
# Copied afresh by the next build, so no older version is linked with it.
rm -rf "$target/aar"
