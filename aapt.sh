#!/bin/sh
# Unpacks the AARs that Maven copied to target/aar, puts their classes into target/classes, and
# links src/main/res with their resources into target/resources.ap_, writing R classes for every
# package that the code names.
set -e
t=target
mkdir -p $t/generated-sources/r $t/classes $t/test-classes/com/android/tools
res=""; pkgs="com.wm.msa:com.wm.common:com.wm.commonlib:com.wm.weixin:com.qq.e:co.tinode.tindroid"
for f in $t/aar/*.aar; do
  a=${f%.aar}
  rm -rf $a && mkdir -p $a && unzip -qo $f -d $a
  [ -f $a/classes.jar ] && unzip -qo $a/classes.jar -d $t/classes -x 'META-INF/*'
  [ -d $a/res ] && res="$res -S $a/res"
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $a/AndroidManifest.xml | head -1)
  [ -n "$p" ] && pkgs="$pkgs:$p"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
  -F $t/resources.ap_ --extra-packages "$pkgs"
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.lanvefen.fengshuicompass
P
