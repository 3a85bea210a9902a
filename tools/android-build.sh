#!/bin/bash
# Build step that the pom runs before compiling. Maven puts no AAR on a class path and makes no
# Android resources, so this unpacks the AARs' classes, makes R and the resource apk with aapt,
# and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
out=$PWD/target
rm -rf "$out/aar/unpacked" "$out/generated-sources/r"
mkdir -p "$out/classes" "$out/test-classes/com/android/tools" "$out/generated-sources/r"
res=(-S src/main/res)
for scope in main test; do
    dest=$out/classes
    [ $scope = test ] && dest=$out/test-classes
    for aar in "$out/aar/$scope"/*.aar; do
        dir=$out/aar/unpacked/$(basename "$aar" .aar)
        mkdir -p "$dir"
        unzip -qo "$aar" -d "$dir"
        unzip -qo "$dir/classes.jar" -d "$dest"
        if [ $scope = main ] && [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
    done
done
# androidx.core's R is src/main/java/androidx/core/R.java, so it is no extra package here
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages androidx.appcompat:androidx.coordinatorlayout:com.github.barteksc.pdfviewer \
    -J "$out/generated-sources/r" -F "$out/resources.apk"
# aapt refuses the asset names with an en dash, so the assets are added afterwards
jar --update --no-manifest --file "$out/resources.apk" -C src/main assets
cat > "$out/test-classes/com/android/tools/test_config.properties" <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$out/resources.apk
android_custom_package=com.bellaren.class12physicsphysicspartii
END
