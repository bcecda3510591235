#!/usr/bin/env python3
"""The build's generate-sources step (run by exec-maven-plugin from pom.xml).

1. Copies src/main/java to target/src-main and src/test/java to target/src-test, less the files
   listed in build/left-out.txt.
2. Unpacks each AAR that maven-dependency-plugin copied to target/aar/<g>_<a>/classes.jar:
   its own classes.jar takes that path, its res/ is patched for Debian's aapt v1.
3. Writes target/res-gen/values/public.xml: the numbers of the first commit's R tables
   (com/evnevo/hanshin/R$*.java, androidx/lifecycle/runtime/R.java) for each name that a
   resource defines.
4. Runs aapt: the resources apk target/resources.ap_ and R.java for the app package and the
   library packages, in target/generated-sources/r.
5. Writes com/android/tools/test_config.properties for Robolectric's binary resource mode.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
TARGET = os.path.join(ROOT, "target")
SRC = os.path.join(ROOT, "src/main/java")
RES = os.path.join(ROOT, "src/main/res")
ASSETS = os.path.join(ROOT, "src/main/assets")
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.hanshin.hanshinapp"
# Packages whose R the code imports beside the app's and the libraries'.
OWN_R_PACKAGES = ["com.jaldavo.hanshin", "com.syleza.qg", "com.welnotix.twid.core"]
# Packages whose R the first commit holds.
KEEP_R = {"androidx.lifecycle.runtime"}


def left_out():
    path = os.path.join(ROOT, "build/left-out.txt")
    out = set()
    if os.path.exists(path):
        for line in open(path, encoding="utf-8"):
            line = line.strip()
            if line and not line.startswith("#"):
                out.add(line.split()[0])
    return out


def copy_sources(src_dir, dest, prefix=""):
    """Copies src_dir to dest, less the left-out files (main sources are listed by their path in
    src/main/java, tests by their path from the root, src/test/java/...)."""
    skip = left_out()
    wanted = set()
    for base, _, files in os.walk(src_dir):
        for name in files:
            rel = os.path.relpath(os.path.join(base, name), src_dir)
            if prefix + rel in skip:
                continue
            wanted.add(rel)
            src, dst = os.path.join(src_dir, rel), os.path.join(dest, rel)
            if os.path.exists(dst) and os.path.getmtime(dst) == os.path.getmtime(src) \
                    and os.path.getsize(dst) == os.path.getsize(src):
                continue
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copy2(src, dst)
    for base, _, files in os.walk(dest):
        for name in files:
            full = os.path.join(base, name)
            if os.path.relpath(full, dest) not in wanted:
                os.remove(full)


def patch_res(res_dir):
    """The four aapt v1 patches of shared/DEPENDENCIES.md."""
    for path in glob.glob(os.path.join(res_dir, "**/*.xml"), recursive=True):
        text = open(path, encoding="utf-8").read()
        new = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)
        new = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', "", new)
        new = re.sub(r'\s+android:lStar="[^"]*"', "", new)
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", new)
        new = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", new)
        if os.path.basename(path).startswith(("material_timepicker_dialog", "material_clock_period_toggle")):
            new = re.sub(r'"@id/', '"@+id/', new)
        if new != text:
            open(path, "w", encoding="utf-8").write(new)


def unpack_aars():
    libs = []
    for jar in sorted(glob.glob(os.path.join(TARGET, "aar/*/classes.jar"))):
        d = os.path.dirname(jar)
        with zipfile.ZipFile(jar) as z:
            is_aar = "AndroidManifest.xml" in z.namelist()
            if is_aar:
                for old in ("res", "assets"):
                    shutil.rmtree(os.path.join(d, old), ignore_errors=True)
                z.extractall(os.path.join(d, "unpacked"))
        if is_aar:
            u = os.path.join(d, "unpacked")
            inner = os.path.join(u, "classes.jar")
            if os.path.exists(inner):
                shutil.move(inner, jar)
            else:  # an AAR without classes: an empty jar keeps the class path entry valid
                zipfile.ZipFile(jar, "w").close()
            for part in ("res", "assets", "AndroidManifest.xml", "R.txt"):
                if os.path.exists(os.path.join(u, part)):
                    shutil.move(os.path.join(u, part), os.path.join(d, part))
            shutil.rmtree(u)
        if os.path.isdir(os.path.join(d, "res")):
            patch_res(os.path.join(d, "res"))
        libs.append(d)
    return libs


def package_of(manifest):
    m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
    return m.group(1) if m else None


def defined_names(res_dirs):
    """type -> names that the resource folders define."""
    names = {}
    for res in res_dirs:
        for sub in os.listdir(res) if os.path.isdir(res) else []:
            kind = sub.split("-")[0]
            folder = os.path.join(res, sub)
            for f in os.listdir(folder):
                if kind != "values":
                    names.setdefault(kind, set()).add(f.split(".")[0])
                    continue
                text = open(os.path.join(folder, f), encoding="utf-8").read()
                for tag, attrs in re.findall(r"<(\w[\w-]*)\s+([^>]*?)/?>", text):
                    n = re.search(r'\bname="([^"]+)"', attrs)
                    if not n or tag in ("attr", "enum", "flag", "skip", "eat-comment"):
                        continue
                    t = re.search(r'\btype="([^"]+)"', attrs)
                    kind2 = t.group(1) if tag == "item" and t else tag
                    if kind2 in ("string-array", "integer-array", "array"):
                        kind2 = "array"
                    names.setdefault(kind2, set()).add(n.group(1))
                # attrs declared at top level of <resources> or in declare-styleable
                for n in re.findall(r'<attr\s+name="([^":]+)"', text):
                    names.setdefault("attr", set()).add(n)
    return names


R_TABLES = {
    "color": "R$color.java", "drawable": "R$drawable.java", "id": "R$id.java",
    "mipmap": "R$mipmap.java", "navigation": "R$navigation.java", "plurals": "R$plurals.java",
    "string": "R$string.java", "xml": "R$xml.java",
}


def navigation_as_xml():
    """aapt v1 has no navigation resource type: each res/navigation/NAME.xml is compiled as
    xml/navigation_NAME, and R.navigation.NAME is an alias of it."""
    out = os.path.join(TARGET, "res-gen")
    shutil.rmtree(os.path.join(out, "xml"), ignore_errors=True)
    items = []
    nav = os.path.join(RES, "navigation")
    for f in sorted(os.listdir(nav)) if os.path.isdir(nav) else []:
        name = f.rsplit(".", 1)[0]
        os.makedirs(os.path.join(out, "xml"), exist_ok=True)
        shutil.copy2(os.path.join(nav, f), os.path.join(out, "xml", "navigation_" + f))
        items.append(f'    <item type="navigation" name="{name}">@xml/navigation_{name}</item>')
    os.makedirs(os.path.join(out, "values"), exist_ok=True)
    with open(os.path.join(out, "values/navigation.xml"), "w", encoding="utf-8") as fh:
        fh.write("<resources>\n" + "\n".join(items) + "\n</resources>\n")


def write_public(res_dirs):
    names = defined_names(res_dirs)
    pins = {}
    for kind, fname in R_TABLES.items():
        text = open(os.path.join(SRC, "com/evnevo/hanshin", fname), encoding="utf-8").read()
        for name, value in re.findall(r"int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;", text):
            pins[(kind, name)] = int(value, 0)
    text = open(os.path.join(SRC, "androidx/lifecycle/runtime/R.java"), encoding="utf-8").read()
    for name, value in re.findall(r"int\s+(\w+)\s*=\s*(\d+)\s*;", text):
        pins[("id", name)] = int(value)
    lines = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"]
    for (kind, name), value in sorted(pins.items(), key=lambda kv: kv[1]):
        if name in names.get(kind, ()):
            lines.append(f'    <public type="{kind}" name="{name}" id="0x{value:08x}" />')
    lines.append("</resources>")
    out = os.path.join(TARGET, "res-gen/values")
    os.makedirs(out, exist_ok=True)
    path = os.path.join(out, "public.xml")
    content = "\n".join(lines) + "\n"
    if not os.path.exists(path) or open(path, encoding="utf-8").read() != content:
        open(path, "w", encoding="utf-8").write(content)
    return os.path.dirname(out)


def app_res_without_navigation():
    """A mirror of src/main/res (symlinks) without the navigation folder."""
    mirror = os.path.join(TARGET, "res-app")
    shutil.rmtree(mirror, ignore_errors=True)
    os.makedirs(mirror)
    for sub in os.listdir(RES):
        if sub != "navigation":
            os.symlink(os.path.join(RES, sub), os.path.join(mirror, sub))
    return mirror


def run_aapt(libs):
    lib_res = [os.path.join(d, "res") for d in libs if os.path.isdir(os.path.join(d, "res"))]
    navigation_as_xml()
    packages = []
    for d in libs:
        mf = os.path.join(d, "AndroidManifest.xml")
        has_res = os.path.isdir(os.path.join(d, "res")) or \
            (os.path.exists(os.path.join(d, "R.txt")) and os.path.getsize(os.path.join(d, "R.txt")) > 0)
        if os.path.exists(mf) and has_res:
            p = package_of(mf)
            if p and p not in KEEP_R and p not in packages:
                packages.append(p)
    packages += [p for p in OWN_R_PACKAGES if p not in packages]
    gen = write_public([RES, os.path.join(TARGET, "res-gen")] + lib_res)
    rdir = os.path.join(TARGET, "generated-sources/r")
    shutil.rmtree(rdir, ignore_errors=True)
    os.makedirs(rdir)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", MANIFEST, "-I", FRAMEWORK, "-J", rdir,
           "-F", os.path.join(TARGET, "resources.ap_"),
           "--extra-packages", ":".join(packages), "-S", gen]
    if os.path.isdir(RES):
        cmd += ["-S", app_res_without_navigation()]
    for r in lib_res:
        cmd += ["-S", r]
    if os.path.isdir(ASSETS):
        cmd += ["-A", ASSETS]
    res = subprocess.run(cmd, capture_output=True, text=True)
    if res.returncode != 0:
        sys.stderr.write(res.stdout + res.stderr)
        sys.exit("aapt failed")


def write_test_config():
    d = os.path.join(TARGET, "test-classes/com/android/tools")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write(f"android_merged_manifest={MANIFEST}\n")
        f.write(f"android_resource_apk={os.path.join(TARGET, 'resources.ap_')}\n")
        f.write(f"android_merged_assets={ASSETS}\n")
        f.write(f"android_custom_package={APP_PACKAGE}\n")


if __name__ == "__main__":
    copy_sources(SRC, os.path.join(TARGET, "src-main"))
    copy_sources(os.path.join(ROOT, "src/test/java"), os.path.join(TARGET, "src-test"), "src/test/java/")
    run_aapt(unpack_aars())
    write_test_config()
