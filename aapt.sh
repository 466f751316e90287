#!/usr/bin/env bash
# Run by the build in target/: unpacks each AAR that Maven copied to aar/, puts its classes in
# classes/, and links src/main/res with the AARs' res: R for the app and for each library package
# (in r/), and app.ap_, the resource package that Robolectric loads.
set -e
rm -rf aar/*/ r
mkdir -p classes r
res=
packages=
for aar in aar/*.aar; do
    dir=${aar%.aar}
    unzip -qo "$aar" -d "$dir"
    unzip -qo "$dir/classes.jar" -d classes
    if [ -d "$dir/res" ]; then res="$res -S $dir/res"; fi
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${packages#:}" -J r -F app.ap_
