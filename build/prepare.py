#!/usr/bin/env python3
"""The build's own step before compiling (run by Maven in generate-sources).

1. Unpacks each AAR that the "aars" step copied into <out>/aar: its classes go into <out>/classes (test AARs into
   <out>/test-classes), its res/, assets/ and R.txt into <out>/aar-x/<name>/. Other classes that an earlier compile
   left there are removed, so that each build sees only the sources it compiles.
2. Copies the libraries' res into <out>/aar-res/<name>/ with the changes Debian's aapt 1 needs, links them with
   src/main/res and src/main/AndroidManifest.xml into <out>/resources.ap_ (the resource package Robolectric loads),
   and writes R.java for the app and for each library package into <out>/generated-sources/r.
3. Makes the source set <out>/src: every .java/.kt file of src/main/java and stubs/ (but stubs/server) that is not
   named in the list of left-out files.

Usage: prepare.py <project dir> <out dir> <left-out list> <framework-res.apk>
"""
import hashlib, os, re, shutil, subprocess, sys, zipfile

base, out, excluded_list, framework = sys.argv[1:5]
AAR, AARX, AARRES = (os.path.join(out, d) for d in ('aar', 'aar-x', 'aar-res'))
TEST_AARS = ('androidx.test.',)
# Libraries whose resources stay out of the link (older copies of what androidx holds).
NO_RES = ('android.arch.', 'com.android.support.')


def unpack_aars():
    names = []
    for f in sorted(os.listdir(AAR)):
        if not f.endswith('.aar'):
            continue
        name = f[:-4]
        names.append(name)
        dest = os.path.join(AARX, name)
        stamp = os.path.join(dest, '.classes')
        if os.path.exists(stamp):
            continue
        shutil.rmtree(dest, ignore_errors=True)
        kind = 'test-classes' if name.startswith(TEST_AARS) else 'classes'
        classes = os.path.join(out, kind)
        extracted = []
        with zipfile.ZipFile(os.path.join(AAR, f)) as z:
            for m in z.namelist():
                if m.startswith(('res/', 'assets/')) or m in ('R.txt', 'AndroidManifest.xml'):
                    z.extract(m, dest)
                elif m == 'classes.jar' or (m.startswith('libs/') and m.endswith('.jar')):
                    with z.open(m) as j, zipfile.ZipFile(j) as jar:
                        for c in jar.namelist():
                            if not c.endswith('/') and not c.startswith('META-INF/MANIFEST'):
                                jar.extract(c, classes)
                                extracted.append(os.path.join(kind, c))
        open(stamp, 'w').write('\n'.join(extracted))
    return names


def drop_stale_classes(names):
    """Removes what an earlier compile left in the class folders, keeping the libraries' classes."""
    keep = set()
    for n in names:
        keep.update(open(os.path.join(AARX, n, '.classes')).read().split('\n'))
    for d in ('classes', 'test-classes'):
        for root, _, files in os.walk(os.path.join(out, d)):
            for f in files:
                path = os.path.join(root, f)
                if f.endswith(('.class', '.kotlin_module')) and os.path.relpath(path, out) not in keep:
                    os.remove(path)


MACRO_DEF = re.compile(r'<macro name="([^"]+)">(.*?)</macro>', re.S)


def adapt(name):
    """Copies a library's res with the changes Debian's aapt 1 needs to link it."""
    src = os.path.join(AARX, name, 'res')
    dest = os.path.join(AARRES, name)
    if os.path.exists(os.path.join(dest, '.done')):
        return dest
    shutil.rmtree(dest, ignore_errors=True)
    macros = {}
    for root, _, files in os.walk(src):
        for f in files:
            if f.endswith('.xml') and '/values' in root:
                macros.update(MACRO_DEF.findall(open(os.path.join(root, f), encoding='utf-8').read()))
    for root, _, files in os.walk(src):
        folder = os.path.basename(root)
        m = re.search(r'-v(\d+)', folder)
        if m and int(m.group(1)) > 29:
            continue
        target = os.path.join(dest, 'res', os.path.relpath(root, src))
        os.makedirs(target, exist_ok=True)
        for f in files:
            path = os.path.join(root, f)
            if not f.endswith('.xml'):
                shutil.copy(path, target)
                continue
            text = open(path, encoding='utf-8').read()
            text = MACRO_DEF.sub('', text)
            text = re.sub(r'@macro/([\w.]+)', lambda x: macros.get(x.group(1), x.group(0)), text)
            if folder.startswith('values'):
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<attr (format="[^"]*" )?name="android:([^"]+)"( format="[^"]*")?', r'<attr name="android:\2"', text)
                text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
                text = re.sub(r'<dimen name="([^"]+)">([\d.]+)</dimen>', r'<item name="\1" type="dimen" format="float">\2</item>', text)
                if 'name="android:lStar"' in text:
                    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar"/>')
                    text = text.replace('</resources>', '<attr name="android_lStar" format="reference|string|integer|boolean|color|float|dimension|fraction"/>\n</resources>', 1)
            else:
                text = text.replace('="@id/', '="@+id/')
            open(os.path.join(target, f), 'w', encoding='utf-8').write(text)
    open(os.path.join(dest, '.done'), 'w').close()
    return dest


def package_of(manifest):
    m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
    return m.group(1) if m else None


def tree_digest(paths):
    h = hashlib.sha1()
    for p in paths:
        for root, _, files in sorted(os.walk(p)) if os.path.isdir(p) else [(os.path.dirname(p), [], [os.path.basename(p)])]:
            for f in sorted(files):
                full = os.path.join(root, f)
                if os.path.exists(full):
                    st = os.stat(full)
                    h.update(f'{full}:{st.st_size}:{st.st_mtime_ns}'.encode())
    return h.hexdigest()


def link(names):
    res, manifest = os.path.join(base, 'src/main/res'), os.path.join(base, 'src/main/AndroidManifest.xml')
    assets = os.path.join(base, 'src/main/assets')
    gen = os.path.join(out, 'generated-sources/r')
    apk = os.path.join(out, 'resources.ap_')
    stamp = os.path.join(out, 'resources.digest')
    libs = [n for n in names if not n.startswith(NO_RES + TEST_AARS) and os.path.isdir(os.path.join(AARX, n, 'res'))]
    digest = tree_digest([res, manifest, assets, __file__]) + ' '.join(libs)
    if os.path.exists(apk) and os.path.exists(stamp) and open(stamp).read() == digest:
        return
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest, '-I', framework]
    if os.path.isdir(res):
        cmd += ['-S', res]
    for n in libs:
        cmd += ['-S', os.path.join(adapt(n), 'res')]
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    for n in names:
        a = os.path.join(AARX, n, 'assets')
        if os.path.isdir(a) and not n.startswith(TEST_AARS):
            cmd += ['-A', a]
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    symbols = os.path.join(out, 'r-symbols')
    os.makedirs(symbols, exist_ok=True)
    cmd += ['--output-text-symbols', symbols, '-J', gen, '-F', apk]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('aapt failed')
    final = {}
    for line in open(os.path.join(symbols, 'R.txt')):
        kind, typ, name, value = line.rstrip('\n').split(' ', 3)
        final[(typ, name)] = (kind, value)
    app = package_of(manifest)
    done = {app}
    for n in names:
        rtxt, man = os.path.join(AARX, n, 'R.txt'), os.path.join(AARX, n, 'AndroidManifest.xml')
        if n.startswith(NO_RES + TEST_AARS) or not os.path.exists(rtxt) or not os.path.exists(man):
            continue
        pkg = package_of(man)
        if not pkg or pkg in done:
            continue
        done.add(pkg)
        by_type = {}
        for line in open(rtxt):
            parts = line.split(' ', 3)
            if len(parts) == 4 and (parts[1], parts[2]) in final:
                by_type.setdefault(parts[1], []).append(parts[2])
        body = [f'package {pkg};\n\npublic final class R {{']
        for typ, fields in sorted(by_type.items()):
            body.append(f'  public static final class {typ} {{')
            for f in fields:
                kind, value = final[(typ, f)]
                body.append(f'    public static final {kind} {f} = {value};')
            body.append('  }')
        body.append('}\n')
        d = os.path.join(gen, *pkg.split('.'))
        os.makedirs(d, exist_ok=True)
        open(os.path.join(d, 'R.java'), 'w').write('\n'.join(body))
    open(stamp, 'w').write(digest)


def source_set():
    left_out = set()
    if os.path.exists(excluded_list):
        for line in open(excluded_list, encoding='utf-8'):
            path = line.split('#', 1)[0].strip()
            if path:
                left_out.add(path)
    dest = os.path.join(out, 'src')
    shutil.rmtree(dest, ignore_errors=True)
    for top in ('src/main/java', 'stubs'):
        for root, dirs, files in os.walk(os.path.join(base, top)):
            rel_root = os.path.relpath(root, base)
            if rel_root == os.path.join('stubs', 'server'):
                dirs[:] = []
                continue
            for f in files:
                rel = os.path.join(rel_root, f)
                if f.endswith(('.java', '.kt')) and rel not in left_out:
                    target = os.path.join(dest, os.path.relpath(rel, top))
                    os.makedirs(os.path.dirname(target), exist_ok=True)
                    os.symlink(os.path.join(base, rel), target)


aars = unpack_aars()
drop_stale_classes(aars)
link(aars)
source_set()
