#!/usr/bin/env python3
"""Recomputes left-out.txt: starts from every first-commit file, compiles, and leaves out each file that the
compiler reports an error in, until the build passes. Run from the repo root after adding stand-ins or classes.
A file that was in the build before must stay in: the script lists any that would be left out."""
import re, subprocess, sys
before = {l.strip() for l in open('left-out.txt') if l.strip() and not l.startswith('#')}
out_now = set()
open('left-out.txt', 'w').write('')
root = subprocess.run(['pwd'], capture_output=True, text=True).stdout.strip()
for it in range(1, 40):
    r = subprocess.run(['mvn', '-B', '-o', '-q', 'compile'], capture_output=True, text=True)
    log = r.stdout + r.stderr
    open('target/refresh.log', 'w').write(log)
    files = set(re.findall(r'^\[ERROR\] (?:file://)?' + re.escape(root) + r'/target/src-main/(\S+?\.(?:kt|java))', log, re.M))
    stubs = set(re.findall(r'^\[ERROR\] (?:file://)?' + re.escape(root) + r'/(stubs/\S+?\.(?:kt|java))', log, re.M))
    print(f'pass {it}: {len(files)} files with errors', flush=True)
    if stubs:
        sys.exit('errors in stand-ins, see target/refresh.log: ' + ', '.join(sorted(stubs)))
    if r.returncode == 0:
        break
    if not files:
        sys.exit('build failed outside the given files, see target/refresh.log')
    # A file left out before can break one that was in (a class declared twice, a changed overload): while any
    # such file has errors, only those are left out in this pass.
    out_now |= (files & before) or files
    open('left-out.txt', 'w').write(''.join(f + '\n' for f in sorted(out_now)))
lost = out_now - before
print(f'left out: {len(out_now)} (was {len(before)}); newly in: {len(before - out_now)}')
if lost:
    print('NOW LEFT OUT BUT WERE IN:', *sorted(lost), sep='\n  ')
