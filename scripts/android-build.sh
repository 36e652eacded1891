#!/bin/sh
# Runs in generate-sources (pom.xml): puts the AARs' classes on the class paths, links the app's and
# the libraries' resources with Debian's aapt2 into target/app.ap_ (read by Robolectric), and makes
# the stand-in server's TLS key store and the tests' trust store.
set -e
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/res-flat" "$T/gen"
mkdir -p "$T/aar" "$T/res-flat" "$T/gen" "$T/classes" "$T/test-classes"

packages=""
links=""
for aar in "$T"/aars/*.aar "$T"/test-aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar/$name"
  unzip -qo "$aar" -d "$dir"
  case "$aar" in
    "$T"/test-aars/*) out="$T/test-classes" ;;
    *) out="$T/classes" ;;
  esac
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$out"; fi
  done
  if [ -d "$dir/res" ] && [ -s "$dir/R.txt" ]; then
    aapt2 compile --dir "$dir/res" -o "$T/res-flat/$name.zip"
    links="$links -R $T/res-flat/$name.zip"
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    packages="$packages${packages:+:}$pkg"
  fi
done

# The committed R classes are the ones compiled: every id they hold is kept as it is.
awk '/static final class/ { type = $5 }
     /public static int [A-Za-z0-9_]+ = [0-9]+;/ && type != "styleable" {
       name = $4; if (type == "style") gsub(/_/, ".", name)
       sub(/;/, "", $6); printf "com.example.dumkalcollege:%s/%s = 0x%08x\n", type, name, $6 }' \
  src/main/java/com/example/dumkalcollege/R.java src/main/java/androidx/recyclerview/R.java \
  > "$T/stable-ids.txt"

aapt2 compile --dir src/main/res -o "$T/res-flat/app.zip"
aapt2 link -o "$T/app.ap_" -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml \
  --auto-add-overlay $links -R "$T/res-flat/app.zip" --stable-ids "$T/stable-ids.txt" \
  --java "$T/gen" --extra-packages "$packages"
rm -f "$T/gen/com/example/dumkalcollege/R.java" "$T/gen/androidx/recyclerview/R.java"

# The stand-in server's self-signed certificate names the API's hosts; the tests trust it alone.
TLS="$T/stub-tls"
if [ ! -f "$TLS/trust.p12" ]; then
  mkdir -p "$TLS"
  keytool -genkeypair -alias api -keyalg RSA -keysize 2048 -validity 3650 -dname CN=campus.example \
    -ext SAN=dns:campus.example,dns:portal.example,dns:college.example,dns:localhost \
    -keystore "$TLS/server.p12" -storetype PKCS12 -storepass changeit >/dev/null 2>&1
  keytool -exportcert -alias api -keystore "$TLS/server.p12" -storepass changeit -file "$TLS/api.cer" >/dev/null 2>&1
  keytool -importcert -noprompt -alias api -file "$TLS/api.cer" -keystore "$TLS/trust.p12" \
    -storetype PKCS12 -storepass changeit >/dev/null 2>&1
fi
