#!/usr/bin/env python3
# Stand-in for the app's native Rust core ("megazord", loaded through JNA by the uniffi bindings), which is not in the
# tree. This script writes a plain C library from the bindings' UniffiLib interfaces: every function they declare
# exists; the contract version is 26 and each checksum is the one the bindings compare; RustBuffers are really
# allocated, copied and freed; a future is ready at once; every other call succeeds and returns zero, or a buffer holding
# the empty value of the type the bindings lift from it (read from the converter's read code: no string, an empty list or
# map, None, a record of empty fields, an enum's first case), so a call such as the IM core's
# sync_update_session_valid_type answers ImNilTuple(code 0) instead of a buffer its converter cannot read.
# The same library serves the JNI classes of com.zalvotec.ffi (loaded by FfiBridge): each of their native methods
# exists and accepts the call, doing nothing; one that returns bytes gives an empty array, one that returns a String null.
# FfiNative's bridge calls (register, asyncEvent, syncEvent, syncRustEvent) are handed over JNI to the Java side of the
# stand-in, stubs/megazord/Core.java, which carries the core's HTTP (_network) and MQTT (_socket) services; a page's
# gateway call (GateWay.cmdReq) goes to stubs/megazord/Gateway.java.
# Usage: gen_megazord.py SRC_ROOT OUT.c  (the build compiles OUT.c with gcc into target/native/libmegazord.so)
import os, re, sys

src, out = sys.argv[1], sys.argv[2]
C = {'byte': 'int8_t', 'short': 'int16_t', 'int': 'int32_t', 'long': 'int64_t', 'float': 'float', 'double': 'double',
     'Byte': 'int8_t', 'Short': 'int16_t', 'Int': 'int32_t', 'Long': 'int64_t', 'Float': 'float', 'Double': 'double',
     'void': 'void', 'Unit': 'void', 'RustBuffer.ByValue': 'RustBuffer', 'ForeignBytes.ByValue': 'ForeignBytes'}
java = re.compile(r'^\s*(?:public\s+)?(?:abstract\s+)?([\w.]+)\s+((?:uniffi|ffi)_\w+)\(([^)]*)\)\s*;', re.M)
kotlin = re.compile(r'^\s*fun\s+((?:uniffi|ffi)_\w+)\(([^)]*)\)\s*(?::\s*([\w.]+))?', re.M)
check = re.compile(r'((?:uniffi|ffi)_\w+_checksum_\w+)\(\)\s*!=\s*(?:\(short\)\s*)?\(?(-?\d+)')
jni = re.compile(r'static\s+native\s+(void|byte\[\]|String)\s+(\w+)\(([^)]*)\)')
lift = re.compile(r'(FfiConverter\w+)(?:\.INSTANCE)?\.lift\((?:(?!\.lift\().){0,600}?((?:uniffi|ffi)_\w+)\(', re.S)
# the Java form: the converter is taken into a local before the call and lifts its result after
held = re.compile(r'(FfiConverter\w+)\s+\w+\s*=\s*\1\.INSTANCE;(?:(?!FfiConverter\w+\.INSTANCE;).){0,600}?\.((?:uniffi|ffi)_\w+_fn_\w+)\(', re.S)
funcs, sums, jnis, lifts, convs = {}, {}, {}, {}, {}
for d, _, fs in os.walk(src):
    for f in fs:
        if not f.endswith(('.java', '.kt')):
            continue
        t = open(os.path.join(d, f), encoding='utf-8', errors='replace').read()
        for name, val in check.findall(t):
            sums.setdefault(name, val)
        for conv, name in lift.findall(t) + held.findall(t):
            lifts.setdefault(name, conv)
        if f.startswith('FfiConverter'):
            convs.setdefault(f.rsplit('.', 1)[0], t)
        if d.endswith(os.path.join('com', 'zalvotec', 'ffi')) and f.endswith('.java'):
            cls = 'com.zalvotec.ffi.' + f[:-5]
            for ret, name, args in jni.findall(t):
                types = [a.split()[0] for a in re.sub(r'<[^>]*>', '', args).split(',') if a.strip()]
                jnis['Java_' + (cls + '.' + name).replace('_', '_1').replace('.', '_')] = (ret, types)
        if 'UniffiLib' not in f and 'interface UniffiLib' not in t:
            continue
        for ret, name, args in java.findall(t):
            types = [re.sub(r'@\w+\s+', '', a).split()[0] for a in args.split(',') if a.strip()]
            funcs.setdefault(name, (ret, types))
        for name, args, ret in kotlin.findall(t):
            types = [a.split(':')[1].strip().rstrip('?') for a in args.split(',') if ':' in a]
            funcs.setdefault(name, (ret or 'Unit', types))

PRIM = {'Byte': 1, 'UByte': 1, 'Boolean': 1, 'Short': 2, 'UShort': 2, 'Int': 4, 'UInt': 4, 'Float': 4,
        'Long': 8, 'ULong': 8, 'Double': 8}

def empty(conv, top=True, seen=()):
    """The bytes of the empty value a converter reads (None where its read code is not understood)."""
    n = conv[len('FfiConverter'):]
    if n in PRIM:
        return bytes(PRIM[n])
    if n == 'String':
        return b'' if top else bytes(4)
    if n == 'ByteArray' or n.startswith(('Sequence', 'Map')):
        return bytes(4)
    if n.startswith('Optional'):
        return bytes(1)
    t = convs.get(conv)
    if not n.startswith('Type') or t is None or conv in seen:
        return None
    m = re.search(r'(?:\bfun\s+read|\s\w+\s+read)\s*\((.*?)(?:\bfun\s+write|\bvoid\s+write)\s*\(', t, re.S)
    if not m:
        return None
    if re.search(r'getInt\(\)\s*-\s*1', m.group(1)):
        return (1).to_bytes(4, 'big')
    out = b''
    for field in re.findall(r'(\w+)(?:\.INSTANCE)?\.read\w*\(', m.group(1)):
        # a converter held in a local or field of the converter's class is named where it is assigned
        v = re.search(r'\b%s\s*=\s*(FfiConverter\w+)' % field, t)
        b = empty(field if v is None else v.group(1), False, seen + (conv,))
        if b is None:
            return None
        out += b
    return out

def ctype(t):
    return C.get('.'.join(t.split('.')[-2:]) if t.endswith('.ByValue') else t, 'void*')

w = open(out, 'w')
w.write('/* Generated by gen_megazord.py: a plain stand-in for the native core. */\n'
        '#include <jni.h>\n#include <stdint.h>\n#include <stdlib.h>\n#include <string.h>\n'
        'typedef struct { int64_t capacity; int64_t len; uint8_t *data; } RustBuffer;\n'
        'typedef struct { int32_t len; uint8_t *data; } ForeignBytes;\n'
        'static RustBuffer buffer(int64_t size) { RustBuffer b = { size, 0, calloc(size > 0 ? size : 1, 1) }; return b; }\n')
for name, (ret, types) in sorted(funcs.items()):
    rt = ctype(ret)
    params = ', '.join('%s p%d' % (ctype(t), i) for i, t in enumerate(types)) or 'void'
    if name.endswith('_uniffi_contract_version'):
        body = 'return 26;'
    elif name in sums:
        body = 'return %s;' % sums[name]
    elif name.endswith('_rustbuffer_alloc'):
        body = 'RustBuffer b = buffer(p0); b.len = p0; return b;'
    elif name.endswith('_rustbuffer_from_bytes'):
        body = 'RustBuffer b = buffer(p0.len); b.len = p0.len; memcpy(b.data, p0.data, p0.len); return b;'
    elif name.endswith('_rustbuffer_free'):
        body = 'free(p0.data);'
    elif name.endswith('_rustbuffer_reserve'):
        body = 'p0.data = realloc(p0.data, p0.len + p1 + 1); p0.capacity = p0.len + p1; return p0;'
    elif '_rust_future_poll_' in name:
        body = '((void (*)(int64_t, int8_t)) p1)(p2, 0);'
    elif rt == 'RustBuffer' and empty(lifts.get(name, 'FfiConverterString')):
        b = empty(lifts[name])
        body = 'RustBuffer b = buffer(%d); b.len = %d; memcpy(b.data, "%s", %d); return b;' % (
            len(b), len(b), ''.join('\\%03o' % c for c in b), len(b))
    elif rt == 'RustBuffer':
        body = 'return buffer(0);'
    elif rt == 'ForeignBytes':
        body = 'ForeignBytes b = { 0, 0 }; return b;'
    elif rt == 'void':
        body = ''
    else:
        body = 'return 0;'
    w.write('%s %s(%s) { %s }\n' % (rt, name, params, body))
# FfiNative methods passed to the static method of the same name in megazord.Core, and GateWay.cmdReq to
# megazord.Gateway (JNI signature of that method)
FORWARD = {'FfiNative_register': ('megazord/Core', '(ILcom/zalvotec/ffi/handle/BridgeMessageHandle;Lcom/zalvotec/ffi/handle/BridgeMessageHandle;I)V'),
           'FfiNative_asyncEvent': ('megazord/Core', '([B)V'), 'FfiNative_syncEvent': ('megazord/Core', '([B)[B'),
           'FfiNative_syncRustEvent': ('megazord/Core', '([B)[B'),
           'GateWay_cmdReq': ('megazord/Gateway', '(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;IILjava/lang/String;[B)V')}
w.write('static jmethodID core(JNIEnv *env, jclass *c, const char *cls, const char *name, const char *sig) {\n'
        '  *c = (*env)->FindClass(env, cls);\n'
        '  return *c ? (*env)->GetStaticMethodID(env, *c, name, sig) : 0; }\n')
for name, (ret, types) in sorted(jnis.items()):
    short = name[len('Java_com_zalvotec_ffi_'):]
    if short in FORWARD:
        args = ''.join(', p%d' % i for i in range(len(types)))
        call = ('(*env)->CallStaticVoidMethod(env, c, m%s);' % args if ret == 'void' else
                'return (*env)->CallStaticObjectMethod(env, c, m%s);' % args)
        body = 'jclass c; jmethodID m = core(env, &c, "%s", "%s", "%s"); if (!m) return%s; %s' % (
            FORWARD[short][0], short.split('_', 1)[1], FORWARD[short][1], '' if ret == 'void' else ' NULL', call)
        rt = 'void' if ret == 'void' else 'jbyteArray'
        w.write('%s %s(JNIEnv *env, void *cls%s) { %s }\n' % (rt, name, ''.join(', %s p%d' % (ctype(t), i) for i, t in enumerate(types)), body))
        continue
    rt, body = {'void': ('void', ''), 'byte[]': ('jbyteArray', 'return (*env)->NewByteArray(env, 0);'),
                'String': ('jstring', 'return NULL;')}[ret]
    w.write('%s %s(JNIEnv *env, void *cls%s) { %s }\n' % (rt, name, ''.join(', %s p%d' % (ctype(t), i) for i, t in enumerate(types)), body))
w.close()
