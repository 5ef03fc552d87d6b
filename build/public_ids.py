"""Writes OUT/values/public.xml pinning each id and layout of RDIR/R$id.java and R$layout.java
that RES defines to the number that file gives it. Usage: public_ids.py RDIR RES OUT"""
import os, re, sys
rdir, res, out = sys.argv[1:4]
text = ''
for root, _, names in os.walk(res):
    for n in names:
        if n.endswith('.xml'):
            text += open(os.path.join(root, n), encoding='utf-8').read()
ids = set(re.findall(r'@\+id/(\w+)', text)) | set(re.findall(r'<item[^>]*type="id"[^>]*name="(\w+)"', text))
layout_dir = os.path.join(res, 'layout')
layouts = {n[:-4] for n in os.listdir(layout_dir)} if os.path.isdir(layout_dir) else set()
rows, seen = [], set()
for kind, have in (('id', ids), ('layout', layouts)):
    src = open(os.path.join(rdir, f'R${kind}.java'), encoding='utf-8').read()
    for name, value in re.findall(r'static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', src):
        if name in have and name not in seen:
            seen.add(name)
            if kind == 'id':  # aapt1 checks public.xml before it reads the @+id of layouts
                rows.append(f'    <item type="id" name="{name}"/>')
            rows.append(f'    <public type="{kind}" name="{name}" id="0x{int(value, 0):08x}"/>')
os.makedirs(os.path.join(out, 'values'), exist_ok=True)
with open(os.path.join(out, 'values', 'public.xml'), 'w', encoding='utf-8') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join(rows) + '\n</resources>\n')
