"""Links the app's resources with the AndroidX and Material AARs through Debian's aapt.

Unpacks each AAR copied by maven-dependency-plugin (classes into target/classes, test AARs into
target/test-classes), rewrites what aapt v1 (framework API 29) cannot read, runs aapt package and
keeps the generated R classes of the libraries only: the three committed R files stay the ones
compiled, and the build stops if aapt gave any of their names another value.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

target = os.path.abspath(sys.argv[1])
root = os.path.dirname(target)
work = os.path.join(target, "android")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
COMMITTED = ["com/zalroria/finance", "androidx/recyclerview", "miveren/hlibs"]


def unpack_classes(aar, into):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                with zipfile.ZipFile(z.open(name)) as jar:
                    for entry in jar.namelist():
                        if not entry.startswith("META-INF/"):
                            jar.extract(entry, into)


def rewrite_values(text):
    text = re.sub(r"<id name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<id name=\"([^\"]+)\"\s*>[^<]*</id>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"(<attr[^>]*?)\s+format=\"[^\"]*\"([^>]*name=\"android:)", r"\1\2", text)
    text = re.sub(r"(<attr[^>]*name=\"android:[^\"]*\"[^>]*?)\s+format=\"[^\"]*\"", r"\1", text)
    # API 31's android:lStar is unknown to aapt; a local attr keeps the styleable index that
    # core's ColorStateListInflaterCompat reads.
    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
    return text


def rewrite_res(src, dst):
    macros, fractions = {}, set()
    for path in glob.glob(os.path.join(src, "values*", "*.xml")):
        text = open(path, encoding="utf-8").read()
        macros.update(re.findall(r"<macro name=\"([^\"]+)\">([^<]*)</macro>", text))
        fractions.update(re.findall(r"<dimen name=\"([^\"]+)\">[0-9.]+%</dimen>", text))
    for folder in sorted(os.listdir(src)):
        level = re.search(r"-v(\d+)$", folder)
        if level and int(level.group(1)) > 29:
            continue
        os.makedirs(os.path.join(dst, folder))
        for name in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, name)
            out = os.path.join(dst, folder, name)
            if not name.endswith(".xml"):
                shutil.copyfile(path, out)
                continue
            text = open(path, encoding="utf-8").read()
            text = re.sub(r"\s*<macro name=\"[^\"]+\">[^<]*</macro>", "", text)
            text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
            for fraction in fractions:
                text = re.sub(r"<dimen name=\"%s\">([0-9.]+%%)</dimen>" % fraction,
                              r'<item name="%s" type="fraction">\1</item>' % fraction, text)
                text = text.replace("@dimen/" + fraction + "<", "@fraction/" + fraction + "<")
            if folder.startswith("values"):
                text = rewrite_values(text)
            else:
                text = text.replace('"@id/', '"@+id/')
            open(out, "w", encoding="utf-8").write(text)


def main():
    res_dirs, packages, main_aars = [], [], set()
    for aar in sorted(glob.glob(os.path.join(work, "aars", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        main_aars.add(name)
        unpack_classes(aar, os.path.join(target, "classes"))
        with zipfile.ZipFile(aar) as z:
            manifest = z.read("AndroidManifest.xml").decode("utf-8")
            packages.append(re.search(r"package=\"([^\"]+)\"", manifest).group(1))
            if not any(n.startswith("res/") and not n.endswith("/") for n in z.namelist()):
                continue
            unpacked = os.path.join(work, "unpacked", name)
            shutil.rmtree(unpacked, ignore_errors=True)
            z.extractall(unpacked, [n for n in z.namelist() if n.startswith("res/")])
        fixed = os.path.join(work, "res", name)
        shutil.rmtree(fixed, ignore_errors=True)
        rewrite_res(os.path.join(unpacked, "res"), fixed)
        res_dirs.append(fixed)
    for aar in sorted(glob.glob(os.path.join(work, "test-aars", "*.aar"))):
        if os.path.basename(aar)[:-4] not in main_aars:
            unpack_classes(aar, os.path.join(target, "test-classes"))

    gen = os.path.join(work, "gen")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id",
               "-M", os.path.join(root, "src/main/AndroidManifest.xml"), "-I", FRAMEWORK,
               "-J", gen, "-F", os.path.join(work, "resources.ap_"),
               "--output-text-symbols", work, "-S", os.path.join(root, "src/main/res")]
    for res in res_dirs:
        command += ["-S", res]
    command += ["--extra-packages", ":".join(sorted(set(packages)))]
    subprocess.run(command, check=True)
    for package in COMMITTED:
        shutil.rmtree(os.path.join(gen, package), ignore_errors=True)
    check_committed_ids()


def check_committed_ids():
    linked = {}
    for line in open(os.path.join(work, "R.txt"), encoding="utf-8"):
        kind, type_, name, value = line.split(" ", 3)
        if kind == "int":
            linked[(type_, name)] = int(value, 16)
    wrong = []
    for package in COMMITTED:
        source = open(os.path.join(root, "src/main/java", package, "R.java"), encoding="utf-8").read()
        for block in re.finditer(r"class (\w+) \{(.*?)\n    \}", source, re.S):
            if block.group(1) == "styleable":
                continue
            for name, value in re.findall(r"int (\w+) = (\w+);", block.group(2)):
                key = (block.group(1), name)
                if key in linked and linked[key] != int(value, 0):
                    wrong.append("%s %s/%s: %s, aapt gave 0x%08x" % (package, *key, value, linked[key]))
    if wrong:
        sys.exit("Resource ids differ from the committed R files:\n" + "\n".join(wrong))


main()
