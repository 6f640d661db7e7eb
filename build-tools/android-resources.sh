#!/usr/bin/env bash
# Called from maven-antrun-plugin in generate-sources, after dependency:copy-dependencies has put every AAR
# (any scope) under target/aar. JETIFIER_CP is the jetifier-processor class path.
#  1. AARs still on the old support library are rewritten to AndroidX (Jetify.java, like Gradle's Jetifier);
#  2. each AAR is unzipped beside itself; its classes.jar (and libs/*.jar) is extracted into target/classes,
#     so kotlinc, javac and surefire all see it (Maven itself never puts an AAR on a class path);
#  3. aapt 1 links src/main/res + every AAR's res against the API 29 framework-res.apk, writing R.java for
#     the app package, for every AAR package that has resources and for com.brivarel.common and com.brivarel.pay
#     (vendored modules whose resources live in the app's res), and the resource package target/resources.ap_;
#  4. Robolectric's build-system config (com/android/tools/test_config.properties) points at that .ap_.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t=$base/target
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null && command -v unzip >/dev/null && [ -f "$framework" ] ||
  { echo "needs: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }

mkdir -p "$t/classes" "$t/generated-sources/r/android/support/v4/app" "$t/test-classes/com/android/tools"
mapfile -t aars < <(find "$t/aar" -name '*.aar' | sort)
# like Gradle, leave AndroidX and Material alone (androidx.core keeps some android.support.v4 names on purpose)
mapfile -t legacy < <(printf '%s\n' "${aars[@]}" | grep -v -e "^$t/aar/androidx/" -e "^$t/aar/com/google/android/material/")
[ ${#legacy[@]} -eq 0 ] || java -cp "$JETIFIER_CP" "$base/build-tools/Jetify.java" "${legacy[@]}"

res=(-S "$base/src/main/res")
pkgs=()
for aar in "${aars[@]}"; do
  d=${aar%.aar}
  rm -rf "$d" && unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$t/classes" -x 'META-INF/MANIFEST.MF' 2>/dev/null || [ $? -eq 11 ]; fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt 2 wrote these AARs; aapt 1 wants <item type="id"> for <id>, no format on android: attrs, no forward @id/
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
      -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' {} +
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done

assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" \
  -I "$framework" \
  -J "$t/generated-sources/r" --extra-packages "$(printf '%s\n' "${pkgs[@]}" com.brivarel.common com.brivarel.pay | sort -u | paste -sd: -)" \
  -F "$t/resources.ap_"

# the app keeps its own Manifest.java (the custom permission's name), so aapt's copy goes
rm -f "$t/generated-sources/r/com/lorvitix/androidneighborgroup/Manifest.java"

# arouter-compiler 1.5.2 looks this support-library type up by name (Jetifier rewrites that name under Gradle)
echo 'package android.support.v4.app; public class Fragment {}' > "$t/generated-sources/r/android/support/v4/app/Fragment.java"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -n 1)
PROPS
