// Stands in for Baidu Mobads' internal value registry (com.baidu.mobads.sdk.internal.c): named values
// that the SDK registers, read back by name.
package com.baidu.mobads.sdk.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class c {
    private static final c INSTANCE = new c();
    private final Map<String, Object> values = new ConcurrentHashMap<>();

    public static c a() { return INSTANCE; }

    public Entry a(String key) { return new Entry(values.get(key)); }

    public void a(String key, Object value) { values.put(key, value); }

    public static final class Entry {
        private final Object value;
        Entry(Object value) { this.value = value; }
        public Object a() { return value; }
    }
}
