#!/usr/bin/env python3
"""Dev tool (not run by the build): find which first-commit sources compile with what exists now.

Usage (after one `mvn -o generate-sources` or `mvn compile` so that target/ holds the unpacked AARs and R):
  tools/probe-sources.py [--all]
Starts from every source in src/main/java but those kept out for good (reason "kept out: ..."), compiles Kotlin (kotlinc, Java sources visible) then Java (javac) over the candidates,
drops every file that has an error, and repeats until both compile. Then rewrites excluded-sources.txt:
each dropped file with the first error it had. Files under stubs/ and target/generated-sources/r always take part.
"""
import os, re, subprocess, sys, glob, tempfile, shutil, fcntl, time

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(ROOT)
M2 = os.path.expanduser('~/.m2/repository')
KV = '1.9.24'
def jar(g, a, v):
    return f'{M2}/{g.replace(".", "/")}/{a}/{v}/{a}-{v}.jar'
KOTLINC_CP = ':'.join([jar('org.jetbrains.kotlin', 'kotlin-compiler-embeddable', KV), jar('org.jetbrains.kotlin', 'kotlin-stdlib', KV),
                       jar('org.jetbrains.kotlin', 'kotlin-script-runtime', KV), jar('org.jetbrains.kotlin', 'kotlin-reflect', '1.6.10'),
                       jar('org.jetbrains.kotlin', 'kotlin-daemon-embeddable', KV), jar('org.jetbrains.intellij.deps', 'trove4j', '1.0.20200330'),
                       jar('org.jetbrains', 'annotations', '13.0')])
PARCELIZE = jar('org.jetbrains.kotlin', 'kotlin-parcelize-compiler', KV)

def classpath():
    out = '/tmp/probe-cp.txt'
    subprocess.run(['mvn', '-B', '-q', '-o', 'dependency:build-classpath', f'-Dmdep.outputFile={out}', '-Dmdep.includeScope=compile'], check=True)
    return open(out).read().strip() + ':' + os.path.abspath('target/classes')

def src_files():
    return sorted(os.path.relpath(p, ROOT) for ext in ('java', 'kt') for p in glob.glob(f'src/main/java/**/*.{ext}', recursive=True))

def extra_sources():
    return sorted(glob.glob('stubs/**/*.java', recursive=True) + glob.glob('stubs/**/*.kt', recursive=True) +
                  glob.glob('target/generated-sources/r/**/*.java', recursive=True))

ERR_KT = re.compile(r'^(?:e: )?(?:file://)?([^:\s]+\.(?:kt|java)):(\d+):(\d+):? error: (.*)$')
ERR_J = re.compile(r'^([^:\s]+\.java):(\d+): error: (.*)$')

def rel(p):
    return os.path.relpath(os.path.realpath(p), ROOT)

def run_kotlinc(files, extra, cp, out):
    args = ['java', '-Xmx' + os.environ.get('PROBE_XMX', '4g'), '-cp', KOTLINC_CP, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-no-stdlib', '-no-reflect',
            '-jvm-target', '17', '-Xnullability-annotations=@android.annotation:warn', '-Xplugin=' + PARCELIZE, '-cp', cp, '-d', out, '-nowarn'] + files + extra
    with tempfile.NamedTemporaryFile('w', delete=False, suffix='.args') as f:
        f.write('\n'.join(a if ' ' not in a else '"' + a + '"' for a in args[4:]))
    r = subprocess.run(args[:4] + ['@' + f.name], capture_output=True, text=True)
    return r.returncode, r.stdout + r.stderr

def run_javac(files, extra, cp, out):
    with tempfile.NamedTemporaryFile('w', delete=False, suffix='.args') as f:
        f.write('\n'.join(files + extra))
    r = subprocess.run(['javac', '-J-Xmx' + os.environ.get('PROBE_XMX', '4g'), '-proc:none', '-nowarn', '-Xmaxerrs', '1000000', '-XDshould-stop.ifError=FLOW',
                        '-encoding', 'UTF-8', '--release', '17', '-cp', cp, '-d', out, '@' + f.name], capture_output=True, text=True)
    return r.returncode, r.stdout + r.stderr

def errors(text, pat):
    errs = {}
    for line in text.splitlines():
        m = pat.match(line.strip())
        if m:
            errs.setdefault(rel(m.group(1)), f'{m.group(2)}: {m.group(4) if pat is ERR_KT else m.group(3)}')
    return errs

def slot():
    # at most PROBE_SLOTS probes at once on this machine (each kotlinc and javac takes a few GB)
    n = int(os.environ.get('PROBE_SLOTS', '3'))
    while True:
        for i in range(n):
            f = open(f'/tmp/probe-slot-{i}', 'w')
            try:
                fcntl.flock(f, fcntl.LOCK_EX | fcntl.LOCK_NB)
                return f
            except OSError:
                f.close()
        time.sleep(5)

def main():
    held = slot()
    cp0 = classpath()
    allf = src_files()
    reasons = {}
    if '--all' not in sys.argv and os.path.exists('excluded-sources.txt'):
        for line in open('excluded-sources.txt'):
            if line.strip() and not line.startswith('#'):
                reasons[line.split()[0]] = line.split(None, 1)[1].strip() if len(line.split(None, 1)) > 1 else ''
    # files kept out for good (reason "kept out: ...") are not probed
    kept = {f: r for f, r in reasons.items() if r.startswith('kept out:')}
    if '--all' in sys.argv and os.path.exists('excluded-sources.txt'):
        for line in open('excluded-sources.txt'):
            parts = line.split(None, 1)
            if len(parts) > 1 and parts[1].startswith('kept out:'):
                kept[parts[0]] = parts[1].strip()
    cand = set(allf) - set(kept)
    extra = extra_sources()
    kout, jout = tempfile.mkdtemp(), tempfile.mkdtemp()
    dropped = {}
    for it in range(60):
        kt = sorted(f for f in cand if f.endswith('.kt'))
        jv = sorted(f for f in cand if f.endswith('.java'))
        shutil.rmtree(kout); os.makedirs(kout)
        rc, text = run_kotlinc(kt, jv + [e for e in extra if e.endswith('.java')] + [e for e in extra if e.endswith('.kt')], cp0, kout) if kt else (0, '')
        ek = {f: e for f, e in errors(text, ERR_KT).items() if f in cand}
        if rc != 0 and not ek:
            print(text[-3000:]); sys.exit('kotlinc failed without a file error')
        if ek:
            # a kotlinc error in a Java file is that Java file's fault only where kotlinc says so
            for f, e in ek.items(): dropped[f] = 'kotlin: ' + e
            cand -= set(ek)
            print(f'[{it}] kotlinc: -{len(ek)} -> {len(cand)}', flush=True)
            continue
        shutil.rmtree(jout); os.makedirs(jout)
        rc, text = run_javac(jv, [e for e in extra if e.endswith('.java')], cp0 + ':' + kout, jout) if jv else (0, '')
        ej = {f: e for f, e in errors(text, ERR_J).items() if f in cand}
        if rc != 0 and not ej:
            print(text[-3000:]); sys.exit('javac failed without a file error')
        if not ej:
            break
        for f, e in ej.items(): dropped[f] = 'java: ' + e
        cand -= set(ej)
        print(f'[{it}] javac: -{len(ej)} -> {len(cand)}', flush=True)
    with open('excluded-sources.txt', 'w') as out:
        out.write('# First-commit sources that do not compile yet: path, then the first error the probe saw (tools/probe-sources.py)\n')
        for f in sorted(set(allf) - cand):
            out.write(f'{f} {kept.get(f) or dropped.get(f, reasons.get(f, "")).replace(chr(10), " ")[:200]}\n')
    print(f'compiles: {len(cand)} of {len(allf)}')

main()
