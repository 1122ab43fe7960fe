#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) with the target folder as its argument.
# Unpacks the AARs that maven-dependency-plugin copied into target/aar-files (runtime) and
# target/test-aar-files (test), puts their classes on the class paths, compiles the app's and the
# libraries' resources with Debian's aapt (R for every package, and the resource APK), and writes
# the test config that Robolectric's binary resource mode reads.
# The app is installed, as Gradle would install it, under its application id (BuildConfig.APPLICATION_ID),
# while its classes and R stay in the namespace com.oblavia.lastmile_driver.
set -euo pipefail

target=$1
root=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
work=$target/android
app_package=com.oblavia.lastmile_driver
application_id=com.fleetroot.lastmiledriver

rm -rf "$work/res" "$target/generated-sources/r"
mkdir -p "$work/aars" "$work/res" "$work/assets" "$target/classes" "$target/test-classes" \
    "$target/generated-sources/r" "$target/generated-test-resources/com/android/tools"

# Unzips one AAR and its jars into a classes folder (once per AAR and folder).
unpack() {
    local aar=$1 classes=$2 name dir jar
    name=$(basename "$aar" .aar)
    dir=$work/aars/$name
    [ -f "$dir/.unpacked-$(basename "$classes")" ] && return 0
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA'
    done
    touch "$dir/.unpacked-$(basename "$classes")"
}

# Copies a res folder in the form aapt v1 reads: <id name="x"/> becomes an id item; in a
# declare-styleable an android: attr loses its format and a repeated attr is dropped; outside
# values folders a forward "@id/" reference becomes "@+id/".
filter_res() {
    local from=$1 to=$2 file rel
    cp -r "$from" "$to"
    while IFS= read -r -d '' file; do
        rel=${file#"$to"/}
        case "$rel" in
            values*) perl -0pi -e '
                s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
                sub fix { my ($b) = @_; my %seen;
                    $b =~ s{<attr\b([^>]*?)(/>|>(.*?)</attr>)}{
                        my ($a, $r) = ($1, $2); my ($n) = $a =~ /name="([^"]+)"/;
                        if ($seen{$n}++) { "" }
                        else { $a =~ s/\s*format="[^"]*"// if $n =~ /^android:/; "<attr$a$r" }
                    }gse;
                    return $b; }
                s{(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)}{$1 . fix($2) . $3}gse;
            ' "$file" ;;
            *) perl -pi -e 's{"\@id/}{"\@+id/}g' "$file" ;;
        esac
    done < <(find "$to" -name '*.xml' -print0)
}

packages=()
res_args=()
runtime_names=" "
for aar in "$target"/aar-files/*.aar; do
    [ -f "$aar" ] || continue
    name=$(basename "$aar" .aar)
    runtime_names+="$name "
    unpack "$aar" "$target/classes"
    dir=$work/aars/$name
    if [ -f "$dir/AndroidManifest.xml" ]; then
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
        [ -n "$pkg" ] && [ "$pkg" != "$app_package" ] && packages+=("$pkg")
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        filter_res "$dir/res" "$work/res/$name"
        res_args+=(-S "$work/res/$name")
    fi
done

# Test-only AARs (such as androidx.test's monitor) go on the test class path alone.
for aar in "$target"/test-aar-files/*.aar; do
    [ -f "$aar" ] || continue
    name=$(basename "$aar" .aar)
    case "$runtime_names" in *" $name "*) continue ;; esac
    unpack "$aar" "$target/test-classes"
done

assets=$root/src/main/assets
[ -d "$assets" ] || assets=$work/assets
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)

# The manifest as Gradle's merge writes it: the application id as package, and relative class names
# resolved in the namespace.
manifest=$work/AndroidManifest.xml
sed -e "s/package=\"$app_package\"/package=\"$application_id\"/" \
    -e "s/android:name=\"\./android:name=\"$app_package./" "$root/src/main/AndroidManifest.xml" > "$manifest"

aapt package -f -m --auto-add-overlay --custom-package "$app_package" \
    -M "$manifest" -I "$framework" \
    -S "$root/src/main/res" "${res_args[@]}" -A "$assets" \
    -J "$target/generated-sources/r" --extra-packages "$extra" \
    -F "$work/resources.ap_"

cat > "$target/generated-test-resources/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$manifest
android_merged_assets=$assets
android_resource_apk=$work/resources.ap_
android_custom_package=$app_package
EOF
