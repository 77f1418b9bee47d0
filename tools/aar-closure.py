#!/usr/bin/env python3
"""Dev-time helper (not run by the build): compute the Gradle-like closure of
Android (AAR) dependencies and print a flat <dependency> block for pom.xml.

Usage: tools/aar-closure.py [-r LOCAL_REPO] g:a:v [g:a:v ...] [--test g:a:v ...]
- Highest requested version of each group:artifact wins (as in Gradle);
  version ranges like [1.2.3] count as 1.2.3.
- compile and runtime scope deps are followed; test/provided/optional are not.
- Type comes from each POM's <packaging> (aar or jar), never from the
  referring POM (many Android POMs name AAR deps without <type>).
- Missing POMs are fetched with one `mvn dependency:get` per artifact.
Every AAR is printed with a wildcard exclusion, so Maven does no transitive
resolution for it; jars keep their (JVM-correct) transitive dependencies.
"""
import os, re, subprocess, sys, xml.etree.ElementTree as ET

args = sys.argv[1:]
repo = os.path.expanduser('~/.m2/repository')
if args[:1] == ['-r']:
    repo, args = args[1], args[2:]
roots, scope = [], 'compile'
for a in args:
    if a == '--test':
        scope = 'test'
    else:
        roots.append((a, scope))

NS = '{http://maven.apache.org/POM/4.0.0}'

def vkey(v):
    return [(0, int(p)) if p.isdigit() else (-1, p) for p in re.split(r'[.\-]', v)]

def pom_path(g, a, v):
    return os.path.join(repo, *g.split('.'), a, v, f'{a}-{v}.pom')

def load(g, a, v):
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        subprocess.run(['mvn', '-B', '-q', f'-Dmaven.repo.local={repo}', 'dependency:get',
                        f'-Dartifact={g}:{a}:{v}:pom', '-Dtransitive=false'],
                       stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    if not os.path.exists(p):
        sys.exit(f'cannot fetch POM {g}:{a}:{v}')
    root = ET.parse(p).getroot()
    txt = lambda e, k: (e.find(NS + k).text.strip() if e.find(NS + k) is not None and e.find(NS + k).text else '')
    props = {'project.version': v, 'version': v, 'project.groupId': g}
    pe = root.find(NS + 'properties')
    if pe is not None:
        for c in pe:
            props[c.tag.replace(NS, '')] = (c.text or '').strip()
    sub = lambda s: re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
    deps = []
    for d in root.findall(f'{NS}dependencies/{NS}dependency'):
        if txt(d, 'scope') in ('test', 'provided', 'system', 'import') or txt(d, 'optional') == 'true':
            continue
        dv = sub(txt(d, 'version')).strip('[]()').split(',')[0]
        if dv and '${' not in dv:
            deps.append((sub(txt(d, 'groupId')), sub(txt(d, 'artifactId')), dv))
    cons = []  # Gradle constraints, written by AndroidX into <dependencyManagement>
    for d in root.findall(f'{NS}dependencyManagement/{NS}dependencies/{NS}dependency'):
        dv = sub(txt(d, 'version')).strip('[]()').split(',')[0]
        if dv and '${' not in dv and txt(d, 'scope') != 'import':
            cons.append((sub(txt(d, 'groupId')), sub(txt(d, 'artifactId')), dv))
    return txt(root, 'packaging') or 'jar', deps, cons

sel, packaging, scopes, work, constraint = {}, {}, {}, [], {}
asked = {tuple(r.split(':')[:2]): r.split(':')[2] for r, _ in roots}
for r, s in roots:
    g, a, v = r.split(':')
    work.append((g, a, v, s))
while True:
  if not work:  # apply constraints to what is in the graph, until nothing moves
    work = [(g, a, constraint[(g, a)], scopes[(g, a)]) for (g, a) in sel
            if (g, a) in constraint and vkey(constraint[(g, a)]) > vkey(sel[(g, a)])]
    if not work:
        break
  while work:
    g, a, v, s = work.pop()
    ga = (g, a)
    if ga in asked and vkey(asked[ga]) > vkey(v):
        v = asked[ga]  # a root asks for more: older POMs of it need not exist on Central
    if ga in sel and vkey(sel[ga]) >= vkey(v) and (scopes[ga] == 'compile' or s == 'test'):
        continue
    if ga not in sel or vkey(v) > vkey(sel[ga]):
        sel[ga] = v
    scopes[ga] = 'compile' if s == 'compile' or scopes.get(ga) == 'compile' else 'test'
    pk, deps, cons = load(g, a, sel[ga])
    packaging[ga] = pk
    for dg, da, dv in deps:
        if dg == 'com.android.support':
            continue  # pre-AndroidX support libraries cannot sit beside AndroidX
        work.append((dg, da, dv, scopes[ga]))
    for cg, ca, cv in cons:
        if (cg, ca) not in constraint or vkey(cv) > vkey(constraint[(cg, ca)]):
            constraint[(cg, ca)] = cv

for (g, a) in sorted(sel):
    pk, s = packaging[(g, a)], scopes[(g, a)]
    if pk == 'pom' or g == 'org.jetbrains.kotlin':
        continue  # KMP root POM (its -jvm artifact is listed itself); Kotlin: pom.xml imports kotlin-bom
    t = '<type>aar</type>' if pk == 'aar' else ''
    sc = '<scope>test</scope>' if s == 'test' else ''
    ex = '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>' if pk == 'aar' else ''
    print(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{sel[(g, a)]}</version>{t}{sc}{ex}</dependency>')
