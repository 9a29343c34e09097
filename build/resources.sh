#!/usr/bin/env bash
# Build step (generate-sources): unpacks the AARs that Maven copied to target/aar, then has
# Debian's aapt make R.java and the resource package that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/aar/dexter $t/aar/monitor $t/aar/core $t/classes $t/generated-sources/r $t/test-classes/com/android/tools
(cd $t/aar/dexter && jar xf ../dexter.aar classes.jar res)
(cd $t/aar/monitor && jar xf ../monitor.aar classes.jar && cp classes.jar ../monitor-classes.jar)
(cd $t/aar/core && jar xf ../core.aar classes.jar)
# Dexter's and androidx.core's classes go with the app's own, as they would in its dex. What the app
# calls of androidx.core (NotificationCompat, NotificationManagerCompat, FileProvider) reads no
# androidx.core.R and none of core's own dependencies, so core's res is not compiled.
(cd $t/classes && jar xf ../aar/dexter/classes.jar && jar xf ../aar/core/classes.jar && rm -rf META-INF)
aapt package -f -m -J $t/generated-sources/r -M src/main/AndroidManifest.xml \
    -S src/main/res -S $t/aar/dexter/res --auto-add-overlay \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages com.karumi.dexter -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.sheldrik.fmstatussaver1
PROPS
