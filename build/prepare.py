#!/usr/bin/env python3
"""Build steps that Maven plugins cannot do here.

  prepare.py resources REPO   unpack each AAR of build/deps.txt (from the local Maven repository REPO) into
                              aars/target/aar/<group>-<artifact>/, run Debian's aapt over src/main/res and the
                              libraries' res (aars/target/resources.ap_ and the merged R.txt), then write R.java
                              into aars/target/r-gen: for each library package its own symbols, for each package
                              of src/main/java that uses R the app's own symbols, all with the merged ids.
  prepare.py sources DIR      copy src/main/java into DIR, less the files and folders named in left-out.txt.
"""
import glob, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

HERE = os.path.dirname(os.path.abspath(__file__))
ROOT = os.path.dirname(HERE)
JAVA = os.path.join(ROOT, "src", "main", "java")
RES = os.path.join(ROOT, "src", "main", "res")
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
TARGET = os.path.join(ROOT, "aars", "target")
AAR_DIR = os.path.join(TARGET, "aar")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def aars():
    for line in open(os.path.join(HERE, "deps.txt")):
        p = line.strip().split(":")
        if len(p) >= 4 and not line.startswith("#") and p[3] == "aar":
            yield p[0], p[1], p[2]


def unpack(repo, g, a, v):
    src = os.path.join(repo, *g.split("."), a, v, f"{a}-{v}.aar")
    dest = os.path.join(AAR_DIR, f"{g}-{a}")
    stamp = os.path.join(dest, ".unpacked")
    if os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(src):
        return dest
    shutil.rmtree(dest, ignore_errors=True)
    os.makedirs(dest)
    with zipfile.ZipFile(src) as z:
        for n in z.namelist():
            if n in ("classes.jar", "R.txt", "AndroidManifest.xml") or (n.startswith("res/") and not n.endswith("/")):
                z.extract(n, dest)
    if not os.path.exists(os.path.join(dest, "classes.jar")):
        zipfile.ZipFile(os.path.join(dest, "classes.jar"), "w").close()
    # folders for API levels past Debian's framework-res (29) name attributes that aapt cannot find
    for d in glob.glob(os.path.join(dest, "res", "*-v[0-9]*")):
        if int(re.search(r"-v(\d+)", d).group(1)) > 29:
            shutil.rmtree(d)
    # aapt2-only forms that Debian's aapt (v1, framework API 29) refuses: <id/>, android:lStar, a format on
    # an android: attribute, and <macro> (its uses are replaced by its value)
    xmls = [os.path.join(d, f) for d, _, fs in os.walk(os.path.join(dest, "res")) for f in fs if f.endswith(".xml")]
    macros = {}
    for p in xmls:
        if "/values" in p:
            macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(p, encoding="utf-8").read()))
    for p in xmls:
        t = open(p, encoding="utf-8").read()
        t2 = t
        if "/values" in p:
            t2 = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t2)
            t2 = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", t2)
            t2 = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', t2)
            t2 = re.sub(r'(<dimen name="[^"]+">)[\d.]+%(</dimen>)', r"\g<1>16dp\2", t2)  # aapt: no fraction dimens
            t2 = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", t2)
        else:  # aapt2 takes an id before its @+id; aapt wants it declared
            t2 = t2.replace('"@id/', '"@+id/')
        if macros:
            t2 = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], t2)
        if t2 != t:
            open(p, "w", encoding="utf-8").write(t2)
    open(stamp, "w").close()
    return dest


def read_rtxt(path):
    """(type, name) -> R.txt line; styleable children go under their parent array."""
    out = {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) < 4:
            continue
        out[(parts[1], parts[2])] = line.rstrip("\n")
    return out


def app_symbols():
    syms = set()
    for d in sorted(os.listdir(RES)) if os.path.isdir(RES) else []:
        kind = d.split("-")[0]
        for f in sorted(os.listdir(os.path.join(RES, d))):
            p = os.path.join(RES, d, f)
            if kind == "values":
                for el in ET.parse(p).getroot():
                    tag, name = el.tag, el.get("name")
                    if not name or tag == "public":
                        continue
                    if tag in ("string-array", "integer-array", "array"):
                        tag = "array"
                    elif tag == "item":
                        tag = el.get("type")
                    elif tag == "declare-styleable":
                        syms.add(("styleable", name))
                        for at in el.findall("attr"):
                            if not at.get("name").startswith("android:"):
                                syms.add(("attr", at.get("name")))
                        continue
                    syms.add((tag, name.replace(".", "_")))
            else:
                syms.add((kind, f.split(".")[0]))
                if kind == "xml" and re.search(r"<navigation\b", open(p, encoding="utf-8").read()):
                    syms.add(("navigation", f.split(".")[0]))  # aapt has no res/navigation: graphs live in res/xml
                if f.endswith(".xml"):
                    for i in re.findall(r"@\+id/([\w.]+)", open(p, encoding="utf-8").read()):
                        syms.add(("id", i))
    return syms


def app_packages():
    pkgs = set()
    use = re.compile(r"(?<![\w.])R\.(string|id|drawable|color|dimen|font|raw|layout|menu|navigation|array|style|plurals|anim|xml|mipmap|integer|bool|attr|styleable)\b")
    for d, _, files in os.walk(JAVA):
        for f in files:
            t = open(os.path.join(d, f), encoding="utf-8", errors="replace").read()
            pkgs.update(re.findall(r"^import\s+([\w.]+)\.R\b", t, re.M))
            pkgs.update(re.findall(r"\b((?:[a-z]\w*\.)+)R\.(?:string|id|drawable|color|dimen|font|raw|layout|navigation|array|style)\b", t))
            if use.search(t) and not re.search(r"^import\s+[\w.]+\.R\s*;?\s*$", t, re.M):
                m = re.search(r"^package\s+([\w.]+)", t, re.M)
                if m:
                    pkgs.add(m.group(1))
    return {p.rstrip(".") for p in pkgs if p.rstrip(".") not in ("android",)}


def add_newer_framework_attrs(merged, libs):
    """Debian's framework-res is older than the libraries: aapt drops styleable children of newer android:
    attributes (android:lStar...) that the libraries read. Their framework ids (global) go at the end of the
    merged array, and the child field indexes them; the runtime's framework knows the attributes."""
    def ids(line):
        return [v.strip() for v in line.split("{", 1)[1].rstrip("} ").split(",") if v.strip()]
    for lib in libs:
        path = os.path.join(lib, "R.txt")
        if not os.path.exists(path):
            continue
        lib_r = read_rtxt(path)
        for (typ, name), line in lib_r.items():
            if typ != "styleable" or "_android_" not in name or (typ, name) in merged:
                continue
            base = name[:name.index("_android_")]
            if ("styleable", base) not in merged or ("styleable", base) not in lib_r:
                continue
            attr = ids(lib_r[("styleable", base)])[int(line.split()[3])]
            if not attr.lower().startswith("0x010") and not attr.lower().startswith("0x10"):
                continue
            old = ids(merged[("styleable", base)])
            if int(attr, 16) in [int(v, 16) for v in old]:
                continue
            # The framework reads attribute arrays in ascending order: insert, sort, and move the children.
            new = sorted(old + [attr], key=lambda v: int(v, 16))
            arrays = [n for (t, n), l in merged.items() if t == "styleable" and l.startswith("int[]") and n != base]
            for (t, n), l in list(merged.items()):
                if t == "styleable" and n.startswith(base + "_") and not l.startswith("int[]") \
                        and not any(n.startswith(a + "_") and len(a) > len(base) for a in arrays):
                    merged[(t, n)] = "int styleable %s %d" % (n, new.index(old[int(l.split()[3])]))
            merged[("styleable", base)] = "int[] styleable %s { %s }" % (base, ", ".join(new))
            merged[(typ, name)] = "int styleable %s %d" % (name, new.index(attr))


def write_r(pkg, lines, merged):
    by_type = {}
    for (typ, name) in sorted(lines):
        line = merged.get((typ, name))
        if typ == "navigation" and not line and ("xml", name) in merged:
            line = merged[("xml", name)].replace(" xml ", " navigation ", 1)
        if not line:
            continue
        by_type.setdefault(typ, []).append(line)
        if typ == "styleable":
            prefix = name + "_"
            by_type[typ] += [l for (t, n), l in sorted(merged.items()) if t == "styleable" and n.startswith(prefix)]
    out = [f"package {pkg};\n\npublic final class R {{\n"]
    for typ in sorted(by_type):
        out.append(f"  public static final class {typ} {{\n")
        for l in dict.fromkeys(by_type[typ]):
            kind, _, name, value = l.split(None, 3)
            if kind == "int[]":
                out.append(f"    public static int[] {name} = {value};\n")
            else:
                out.append(f"    public static final int {name} = {value};\n")
        out.append("  }\n")
    out.append("}\n")
    d = os.path.join(TARGET, "r-gen.new", *pkg.split("."))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, "R.java"), "w").write("".join(out))


def resources(repo):
    libs = [unpack(repo, *c) for c in aars()]
    tmp = os.path.join(TARGET, "aapt")
    shutil.rmtree(tmp, ignore_errors=True)
    shutil.rmtree(os.path.join(TARGET, "r-gen.new"), ignore_errors=True)
    os.makedirs(tmp)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-J", tmp, "--output-text-symbols", tmp,
           "-M", MANIFEST, "-I", FRAMEWORK, "-F", os.path.join(TARGET, "resources.ap_")]
    if os.path.isdir(RES):
        cmd += ["-S", RES]
    for lib in libs:
        if os.path.isdir(os.path.join(lib, "res")):
            cmd += ["-S", os.path.join(lib, "res")]
    subprocess.run(cmd, check=True)
    merged = read_rtxt(os.path.join(tmp, "R.txt"))
    add_newer_framework_attrs(merged, libs)
    packages = {}
    for lib in libs:
        rtxt, man = os.path.join(lib, "R.txt"), os.path.join(lib, "AndroidManifest.xml")
        if os.path.exists(rtxt) and os.path.exists(man) and os.path.getsize(rtxt):
            pkg = ET.parse(man).getroot().get("package")
            packages.setdefault(pkg, set()).update(read_rtxt(rtxt).keys())
    mine = app_symbols()
    for pkg in app_packages() | {ET.parse(MANIFEST).getroot().get("package")}:
        packages.setdefault(pkg, set()).update(mine)
    for pkg, syms in packages.items():
        write_r(pkg, syms, merged)
    shutil.rmtree(os.path.join(TARGET, "r-gen"), ignore_errors=True)
    os.rename(os.path.join(TARGET, "r-gen.new"), os.path.join(TARGET, "r-gen"))


def sources(dest):
    entries = []
    for line in open(os.path.join(ROOT, "left-out.txt")):
        path = line.split("#", 1)[0].strip()
        if path:
            entries.append(path.rstrip("/"))
    def left_out(rel):
        return any(rel == e or rel.startswith(e + "/") for e in entries)
    wanted = set()
    for d, _, files in os.walk(JAVA):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), JAVA)
            if not left_out(rel):
                wanted.add(rel)
    for d, _, files in os.walk(dest) if os.path.isdir(dest) else []:
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), dest)
            if rel not in wanted:
                os.remove(os.path.join(d, f))
    for rel in wanted:
        s, t = os.path.join(JAVA, rel), os.path.join(dest, rel)
        if not os.path.exists(t) or os.path.getmtime(t) != os.path.getmtime(s):
            os.makedirs(os.path.dirname(t), exist_ok=True)
            shutil.copy2(s, t)
    os.makedirs(dest, exist_ok=True)


if __name__ == "__main__":
    {"resources": resources, "sources": sources}[sys.argv[1]](sys.argv[2])
