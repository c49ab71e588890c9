#!/usr/bin/env python3
"""Links the compiled sources into target/staged/main, the build's only main source root.

tools/sources.txt is the one list of what is compiled: a folder or file under src/main/java per line
(a folder brings all its files, sub-folders included), or under the repository root when it starts with
`stubs/` (the stand-ins for libraries that no registry serves, README); a line `-path` leaves that folder
or file out again; `#` starts a comment. With SOURCES_ALL=true every file of src/main/java and
stubs/android is linked instead (`mvn compile -Dsources.all=true`), so that the compiler lists what is
left to bring in. The tests of src/test/java whose folder lies in a listed main folder (or holds a listed
main file) are linked into target/staged/test."""
import os, shutil, sys

ROOT = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..')
SRC = os.path.join(ROOT, 'src', 'main', 'java')
OUT = os.path.join(os.environ.get('BUILD_DIR') or os.path.join(ROOT, 'target'), 'staged', 'main')
TEST_SRC = os.path.join(ROOT, 'src', 'test', 'java')
TEST_OUT = os.path.join(os.path.dirname(OUT), 'test')


def files_under(rel, base=SRC):
    path = os.path.join(base, rel)
    if os.path.isfile(path):
        return {rel}
    if not os.path.isdir(path):
        sys.exit('tools/sources.txt: no such file or folder: ' + path)
    found = set()
    for d, _, names in os.walk(path):
        for n in names:
            if n.endswith(('.kt', '.java')):
                found.add(os.path.relpath(os.path.join(d, n), base))
    return found


def link(src, dst):
    os.makedirs(os.path.dirname(dst), exist_ok=True)
    os.symlink(src, dst)


def entry(line):
    """(base folder, path relative to it) of one line of the list"""
    line = line.strip().strip('/')
    if line.startswith('stubs/'):
        return ROOT, line
    return SRC, line


def main():
    chosen, tree, flat = set(), set(), set()  # listed folders (with sub-folders) and folders of listed files
    if os.environ.get('SOURCES_ALL', 'false') == 'true':
        tree.add('')
        chosen = {(SRC, f) for f in files_under('.')} | {(ROOT, f) for f in (files_under('stubs/android', ROOT) if os.path.isdir(os.path.join(ROOT, 'stubs', 'android')) else [])}
    else:
        for line in open(os.environ.get('SOURCES_FILE') or os.path.join(ROOT, 'tools', 'sources.txt'), encoding='utf-8'):
            line = line.split('#', 1)[0].strip()
            if line.startswith('-'):
                base, rel = entry(line[1:])
                chosen -= {(base, f) for f in files_under(rel, base)}
            elif line:
                base, rel = entry(line)
                chosen |= {(base, f) for f in files_under(rel, base)}
                if base == SRC:
                    if os.path.isdir(os.path.join(SRC, rel)):
                        tree.add(os.path.normpath(rel))
                    else:
                        flat.add(os.path.dirname(os.path.normpath(rel)))
    shutil.rmtree(OUT, ignore_errors=True)
    shutil.rmtree(TEST_OUT, ignore_errors=True)
    for base, rel in sorted(chosen):
        src = os.path.join(base, rel)
        if base == ROOT:  # stubs/android/<package path>/X.kt -> <package path>/X.kt
            rel = os.path.relpath(src, os.path.join(ROOT, 'stubs', 'android'))
        link(src, os.path.join(OUT, rel))
    tests = [t for t in (files_under('.', TEST_SRC) if os.path.isdir(TEST_SRC) else [])
             if os.path.dirname(t) in flat
             or any(d == '' or os.path.dirname(t) == d or os.path.dirname(t).startswith(d + os.sep) for d in tree)]
    for rel in tests:
        link(os.path.join(TEST_SRC, rel), os.path.join(TEST_OUT, rel))
    for server in (os.path.join(ROOT, 'stubs', 'server', 'java'), os.path.join(ROOT, 'stubs', 'chat', 'java')):  # the replacement servers, started in-process by tests
        for rel in (files_under('.', server) if os.path.isdir(server) else []):
            link(os.path.join(server, rel), os.path.join(TEST_OUT, rel))
    os.makedirs(TEST_OUT, exist_ok=True)
    print('stage_sources: %d files, %d tests in %s' % (len(chosen), len(tests), os.path.dirname(OUT)))


main()
