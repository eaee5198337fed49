# Rewrites what Debian's aapt (v1, API 29) rejects in AAR resources: <id/>, formats on android:
# attrs, forward @id/ in layouts, <macro>, percent dimens, attrs newer than API 29, -v30+ folders.
# Usage: fixres.py SRC DST FW_ATTRS
import os, re, shutil, sys

src, dst, fw = sys.argv[1], sys.argv[2], set(open(sys.argv[3]).read().split())
for aar in sorted(os.listdir(src)):
    r = os.path.join(src, aar, 'res')
    if not os.path.isdir(r):
        continue
    mac = {}
    for root, _, fs in os.walk(r):
        for f in fs:
            if f.endswith('.xml') and os.path.basename(root).startswith('values'):
                mac.update(re.findall(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', open(os.path.join(root, f)).read(), re.S))
    for root, _, fs in os.walk(r):
        q = os.path.basename(root)
        m = re.search(r'-v(\d+)(-|$)', q)
        if m and int(m.group(1)) > 29:
            continue
        out = os.path.join(dst, aar, 'res', os.path.relpath(root, r))
        os.makedirs(out, exist_ok=True)
        for f in fs:
            s, d = os.path.join(root, f), os.path.join(out, f)
            if not f.endswith('.xml'):
                shutil.copyfile(s, d)
                continue
            t = open(s).read()
            t = re.sub(r'\s*<macro\s+name="[^"]+"\s*>.*?</macro>', '', t, flags=re.S)
            for _ in range(3):
                t = re.sub(r'@macro/([\w.]+)', lambda m: mac.get(m.group(1), m.group(0)).strip(), t)
            t = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+%p?)\s*</dimen>', r'<item name="\1" type="dimen">\2</item>', t)
            t = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', t)
            t = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', t)
            if q.startswith('layout'):
                t = t.replace('"@id/', '"@+id/')
            known = lambda m: m.group(0) if m.group(1) in fw else ''
            t = re.sub(r'<attr\s+name="android:(\w+)"\s*/>', known, t)
            t = re.sub(r'\s+android:(\w+)="[^"]*"', known, t)
            t = re.sub(r'<item\s+name="android:(\w+)"[^>]*>[^<]*</item>', known, t)
            open(d, 'w').write(t)
