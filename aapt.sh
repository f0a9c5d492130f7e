#!/bin/bash
# Unpacks each AAR in target/aars (classes into target/classes, resources kept for aapt) and
# links the app's resources with theirs: R for the app, every AAR package and com.cloud.im.ui
# in target/gen, the resource table in target/app.ap_ (read by Robolectric).
set -e
cd "$(dirname "$0")"
FRAMEWORK=${1:-/usr/share/android-framework-res/framework-res.apk}
mkdir -p target/classes target/gen
RES=()
ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
PKGS=com.cloud.im.ui
for aar in target/aars/*.aar; do
    dir=${aar%.aar}
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d target/classes
    done
    [ -d "$dir/res" ] && RES+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && PKGS="$PKGS:$pkg"
done
aapt package -f -m --auto-add-overlay -J target/gen -M src/main/AndroidManifest.xml \
    -S src/main/res "${RES[@]}" "${ASSETS[@]}" -I "$FRAMEWORK" -F target/app.ap_ \
    --extra-packages "$PKGS"
