#!/bin/bash
# Run by Maven in target/: puts the AARs' classes on the class path, then makes R and the resources apk.
set -e
for a in aar/*.aar; do
  d=${a%.aar}
  unzip -qo "$a" -d "$d"
  unzip -qo "$d/classes.jar" -d classes -x 'META-INF/*'
  for j in "$d"/libs/*.jar; do [ ! -f "$j" ] || unzip -qo "$j" -d classes -x 'META-INF/*'; done
done
sed -i 's#<id name="\([^"]*\)" */>#<item type="id" name="\1"/>#g' aar/*/res/values/values.xml
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res \
  $(for r in aar/*/res; do echo -S "$r"; done) -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages androidx.core:androidx.fragment:androidx.recyclerview:androidx.lifecycle.runtime:androidx.lifecycle.viewmodel:androidx.savedstate:com.bumptech.glide:com.akexorcist.roundcornerprogressbar \
  -J generated-sources/r -F resources.ap_
