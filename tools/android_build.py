#!/usr/bin/env python3
"""Maven's Android step (run by exec-maven-plugin in generate-sources, from the project root).

Maven puts no AAR on a class path, and Debian's aapt (AAPT1) is what makes R here, so this:
1. unzips each AAR's classes.jar and libs/*.jar into target/classes;
2. copies each AAR's res into target/aar-res, rewritten where AAPT1 refuses newer resource forms;
3. runs aapt over src/main/res and those copies, giving R.java for the app and every AAR package
   (target/generated-sources/r) and the resource table (target/resources.ap_);
4. points Robolectric at that table (com/android/tools/test_config.properties on the test path).
"""
import glob, os, re, shutil, subprocess, zipfile

TARGET = "target"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MAX_API = 29  # the framework-res.apk above is Android 10


def unzip_jar(data, dest):
    with zipfile.ZipFile(data) as jar:
        jar.extractall(dest)


def rewrite(text, in_values, macros, fractions):
    """Turns the resource forms that AAPT1 refuses into ones it reads."""
    for name, value in macros.items():
        text = text.replace("@macro/" + name, value)
    for name in fractions:
        text = re.sub(r"@dimen/%s\b" % name, "@fraction/" + name, text)
    text = re.sub(r"<macro name=\"[^\"]+\">[^<]*</macro>", "", text)
    text = text.replace('<attr name="android:lStar"/>', '<attr name="androidLStar" format="float"/>')
    if in_values:
        text = re.sub(r"<id name=(\"[^\"]+\")\s*/>", r'<item type="id" name=\1/>', text)
        text = re.sub(r"(<attr format=\"[^\"]*\")\s+(name=\"android:[^\"]+\")", r"<attr \2", text)
        text = re.sub(r"<dimen name=(\"[^\"]+\")>([-0-9.]+%)</dimen>", r'<item name=\1 type="fraction">\2</item>', text)
    else:
        text = text.replace('"@id/', '"@+id/')
    return text


def copy_res(src, dest):
    """Copies one AAR's res folder, leaving out folders for Android versions past MAX_API."""
    macros, fractions = {}, set()
    for values in glob.glob(os.path.join(src, "values*", "*.xml")):
        text = open(values, encoding="utf-8").read()
        macros.update(re.findall(r"<macro name=\"([^\"]+)\">([^<]*)</macro>", text))
        fractions.update(re.findall(r"<dimen name=\"([^\"]+)\">[-0-9.]+%</dimen>", text))
    for folder in sorted(os.listdir(src)):
        version = re.search(r"-v(\d+)(-|$)", folder)
        if version and int(version.group(1)) > MAX_API:
            continue
        os.makedirs(os.path.join(dest, folder))
        for name in os.listdir(os.path.join(src, folder)):
            path, out = os.path.join(src, folder, name), os.path.join(dest, folder, name)
            if name.endswith(".xml"):
                text = rewrite(open(path, encoding="utf-8").read(), folder.startswith("values"), macros, fractions)
                open(out, "w", encoding="utf-8").write(text)
            else:
                shutil.copyfile(path, out)


def main():
    aars = [a for a in open(os.path.join(TARGET, "aars.txt")).read().strip().split(os.pathsep) if a]
    shutil.rmtree(os.path.join(TARGET, "aar-res"), ignore_errors=True)
    res_dirs, packages = [], []
    for index, aar in enumerate(aars):
        with zipfile.ZipFile(aar) as zip_file:
            names = zip_file.namelist()
            for jar in [n for n in names if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]:
                with zip_file.open(jar) as data:
                    unzip_jar(data, os.path.join(TARGET, "classes"))
            package = re.search(r"package=\"([^\"]+)\"", zip_file.read("AndroidManifest.xml").decode("utf-8")).group(1)
            has_r = "R.txt" in names and zip_file.read("R.txt").strip()
            if has_r and package not in packages:
                packages.append(package)
            if any(n.startswith("res/") and not n.endswith("/") for n in names):
                unpacked = os.path.join(TARGET, "aar-unpacked", str(index))
                shutil.rmtree(unpacked, ignore_errors=True)
                zip_file.extractall(unpacked, [n for n in names if n.startswith("res/")])
                dest = os.path.join(TARGET, "aar-res", str(index))
                copy_res(os.path.join(unpacked, "res"), dest)
                res_dirs.append(dest)

    r_dir = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", "src/main/AndroidManifest.xml",
               "-S", "src/main/res"]
    for res in res_dirs:
        command += ["-S", res]
    command += ["-I", FRAMEWORK, "-J", r_dir, "-F", os.path.join(TARGET, "resources.ap_")]
    command += ["--extra-packages", ":".join(packages)]
    subprocess.run(command, check=True)

    # The private stand-in for android:lStar gets back the field name that the AARs' code reads.
    for r_java in glob.glob(os.path.join(r_dir, "**", "R.java"), recursive=True):
        text = open(r_java, encoding="utf-8").read()
        open(r_java, "w", encoding="utf-8").write(text.replace("_androidLStar", "_android_lStar"))

    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as properties:
        properties.write("android_resource_apk=" + os.path.abspath(os.path.join(TARGET, "resources.ap_")) + "\n")


if __name__ == "__main__":
    main()
