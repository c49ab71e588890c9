#!/usr/bin/env python3
"""Links the compiled sources into target/staged/main, the build's only main source root.

tools/sources.txt is the one list of what is compiled: a folder or file under src/main/java per line
(a folder brings all its files, sub-folders included); a line `-path` leaves that folder or file out
again; `#` starts a comment. With SOURCES_ALL=true every file of src/main/java is linked instead
(`mvn compile -Dsources.all=true`), so that the compiler lists what is left to bring in.
The stand-ins for libraries that no registry serves (stubs/android, README) are always linked."""
import os, shutil, sys

ROOT = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..')
SRC = os.path.join(ROOT, 'src', 'main', 'java')
OUT = os.path.join(os.environ.get('BUILD_DIR') or os.path.join(ROOT, 'target'), 'staged', 'main')
STUBS = os.path.join(ROOT, 'stubs', 'android')


def files_under(rel, base=SRC):
    path = os.path.join(base, rel)
    if os.path.isfile(path):
        return {rel}
    if not os.path.isdir(path):
        sys.exit('tools/sources.txt: no such file or folder: src/main/java/' + rel)
    found = set()
    for d, _, names in os.walk(path):
        for n in names:
            if n.endswith(('.kt', '.java')):
                found.add(os.path.relpath(os.path.join(d, n), base))
    return found


def main():
    chosen = set()
    if os.environ.get('SOURCES_ALL', 'false') == 'true':
        chosen = files_under('.')
    else:
        for line in open(os.environ.get('SOURCES_FILE') or os.path.join(ROOT, 'tools', 'sources.txt'), encoding='utf-8'):
            line = line.split('#', 1)[0].strip()
            if line.startswith('-'):
                chosen -= files_under(line[1:].strip().strip('/'))
            elif line:
                chosen |= files_under(line.strip('/'))
    shutil.rmtree(OUT, ignore_errors=True)
    stubs = files_under('.', STUBS) if os.path.isdir(STUBS) else set()
    for base, rels in ((SRC, chosen), (STUBS, stubs)):
        for rel in sorted(rels):
            dst = os.path.join(OUT, rel)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            os.symlink(os.path.join(base, rel), dst)
    print('stage_sources: %d files and %d stand-ins in %s' % (len(chosen), len(stubs), OUT))


main()
