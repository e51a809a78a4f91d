#!/bin/bash
# Called by Maven (pom.xml, exec aapt).
# usage: aapt.sh BASEDIR TARGETDIR FRAMEWORK_RES_APK
# 1) unpacks target/aar-files/*.aar into target/aars/<name>/ and their classes.jar (+libs/*.jar) into target/classes
#    (target/test-aar-files/*.aar -> target/test-classes)
# 2) runs aapt over src/main/res + every AAR's res/, writing R.java for p.app and each library package
#    into target/generated-sources/r and the compiled resources into target/resources.ap_
set -euo pipefail
BASE=$1; T=$2; FW=$3
SKIP_PKGS="${SKIP_PKGS:-androidx.recyclerview androidx.cardview}"   # R.java hand-written in src/main/java

extract_classes() {  # $1 = jar, $2 = destination classes dir
  local tmp; tmp=$(mktemp -d "$T/jarx.XXXXXX")
  (cd "$tmp" && jar xf "$1")
  rm -rf "$tmp/META-INF"
  mkdir -p "$2"; cp -r "$tmp/." "$2/"; rm -rf "$tmp"
}
unpack() {  # $1 = dir of .aar files, $2 = unpack root, $3 = classes dir
  [ -d "$1" ] || return 0
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    local n; n=$(basename "$aar" .aar); local d="$2/$n"
    if [ ! -f "$d/.stamp" ] || [ "$aar" -nt "$d/.stamp" ]; then
      rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$aar")
      # aapt v1 does not know the bare <id name="x"/> form in values (lifecycle 2.3+, savedstate 1.1+): rewrite it
      if [ -d "$d/res" ]; then
        grep -rlZ '<id name=' "$d/res" | xargs -0 -r sed -i 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' || true
      fi
      touch "$d/.stamp"
    fi
    for j in "$d/classes.jar" "$d"/libs/*.jar; do if [ -f "$j" ]; then extract_classes "$j" "$3"; fi; done
  done
}
unpack "$T/aar-files" "$T/aars" "$T/classes"
unpack "$T/test-aar-files" "$T/test-aars" "$T/test-classes"

GEN=$T/generated-sources/r
rm -rf "$GEN"; mkdir -p "$GEN"
args=(package -f -m --auto-add-overlay -M "$BASE/src/main/AndroidManifest.xml" -I "$FW" -S "$BASE/src/main/res")
extra=()
for d in "$T"/aars/*/; do
  [ -d "${d}res" ] && [ -n "$(ls -A "${d}res")" ] || continue
  args+=(-S "${d}res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -1)
  case " $SKIP_PKGS " in *" $pkg "*) continue;; esac
  extra+=("$pkg")
done
[ -d "$BASE/src/main/assets" ] && args+=(-A "$BASE/src/main/assets")
xp=$(IFS=:; echo "${extra[*]}")
echo "aapt ${args[*]} --extra-packages $xp -J $GEN -F $T/resources.ap_"
exec aapt "${args[@]}" --extra-packages "$xp" -J "$GEN" -F "$T/resources.ap_"
