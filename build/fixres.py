#!/usr/bin/env python3
"""Rewrites an unpacked library's res/ so Debian's aapt (Android 10's) reads it: drops the folders for
API 30 and later and API 31's android:lStar, writes <id name="x"/> as <item type="id" name="x"/>, inlines
aapt2's <macro> values, declares the ids that layouts name before defining them, writes a percent dimen as a
fraction item, and drops the format that a styleable gives an android: attribute."""
import glob, os, re, shutil, sys

res = sys.argv[1]
for d in glob.glob(os.path.join(res, '*-v[3-9][0-9]*')):
    shutil.rmtree(d)
files = glob.glob(os.path.join(res, '**', '*.xml'), recursive=True)
macros = {}
for f in files:
    if os.sep + 'values' in f:
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
            macros[name] = value.strip()
for f in files:
    text = open(f, encoding='utf-8').read()
    new = re.sub(r'^.*android:lStar.*\n', '', text, flags=re.M)
    if os.sep + 'values' in f:
        new = re.sub(r'<id name="([^"]+)"\s*(/>|></id>)', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', new)
        new = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', new)
        new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
    else:
        new = new.replace('"@id/', '"@+id/')
    new = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], new)
    if new != text:
        open(f, 'w', encoding='utf-8').write(new)
