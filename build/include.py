#!/usr/bin/env python3
"""Takes the given source paths off the list of left-out files (excluded-sources.txt at the project root)."""
import os, sys

top = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
listed = os.path.join(top, 'excluded-sources.txt')
names = {os.path.relpath(os.path.abspath(p), top) for p in sys.argv[1:]}
lines = open(listed, encoding='utf-8').readlines()
kept = [l for l in lines if l.split('#', 1)[0].strip() not in names]
open(listed, 'w', encoding='utf-8').writelines(kept)
print(f'{len(lines) - len(kept)} taken off the list')
