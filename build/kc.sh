#!/usr/bin/env bash
# Quick check outside Maven: compiles the given Kotlin/Java files or folders (plus stubs/ and the generated R)
# with the build's class path into OUT, Kotlin first, then javac. Needs one `mvn -B test` (or install) before.
# Usage: build/kc.sh OUT PATH...        errors go to stdout, e.g. build/kc.sh /tmp/kc-data src/main/java/com/hc360/entities
set -u
root=$(cd "$(dirname "$0")/.." && pwd)
out=$1; shift
m2=${M2_REPO:-$HOME/.m2/repository}
k=$m2/org/jetbrains/kotlin
cp_file=$root/app/target/cp.txt
[ -f "$cp_file" ] || (cd "$root" && mvn -B -q dependency:build-classpath -pl app -am -Dmdep.outputFile=$cp_file -Dmdep.includeScope=test >/dev/null)
cp=$(tr ':' '\n' < "$cp_file" | grep '\.jar$' | paste -sd:)
kcp=$k/kotlin-compiler/2.1.0/kotlin-compiler-2.1.0.jar:$k/kotlin-stdlib/2.1.0/kotlin-stdlib-2.1.0.jar:$k/kotlin-script-runtime/2.1.0/kotlin-script-runtime-2.1.0.jar:$k/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar:$m2/org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar:$m2/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.6.4/kotlinx-coroutines-core-jvm-1.6.4.jar:$m2/org/jetbrains/annotations/13.0/annotations-13.0.jar
rm -rf "$out"; mkdir -p "$out/classes"
srcs=("$@" "$root/stubs" "$root/aars/target/r-gen")
java -Xmx10g -Xss8m -cp "$kcp" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 -nowarn \
  -Xplugin=$k/kotlin-compose-compiler-plugin/2.1.0/kotlin-compose-compiler-plugin-2.1.0.jar \
  -Xplugin=$k/kotlin-parcelize-compiler/2.1.0/kotlin-parcelize-compiler-2.1.0.jar \
  -cp "$cp" -d "$out/classes" "${srcs[@]}" 2>&1 | grep -vE "^warning:|^w: "
find "${srcs[@]}" -name '*.java' > "$out/java.txt"
if [ -s "$out/java.txt" ]; then
  javac -nowarn -Xlint:none -Xmaxerrs 100000 -proc:none --release 17 -cp "$out/classes:$cp" -d "$out/classes" @"$out/java.txt" 2>&1 | grep -E "error:" 
fi
exit 0
