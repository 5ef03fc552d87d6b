/*
 * Keeps DNS results in an LruCache keyed by domain, each entry carrying its lists of domains and
 * addresses with a TTL measured from a timestamp in seconds. putEntry skips entries with nothing
 * to store, and lookup either returns expired entries or evicts them, depending on removeExpired.
 */
package app.net.dns;

import android.util.LruCache;

import java.util.ArrayList;

public class MemoryCache {
    public static class Entry {
        public long ttlSeconds;
        public long timestamp;
        public ArrayList<String> domains;
        public ArrayList<String> addresses;

        public boolean isExpired() {
            long now = System.currentTimeMillis() / 1000;
            // Example: timestamp 1000 and ttlSeconds 60 give 1060, so the entry is still valid at
            // second 1060 and expired from 1061.
            long ttl = timestamp + ttlSeconds;
            return (ttl < now);
        }
    }

    public final String name;
    public final LruCache<String, Entry> entries;
    public boolean removeExpired = false;


    public void putEntry(String domain, Entry entry) {
        // save entry if either domain or address is not empty
        if (((entry.domains != null) && !entry.domains.isEmpty()) ||
                ((entry.addresses != null) && !entry.addresses.isEmpty())) {
            entries.put(domain, entry);
            if ((entry.domains != null))
                entry.domains.toString();
            if ((entry.addresses != null))
                entry.addresses.toString();
        }
    }

    public MemoryCache(String name, boolean removeExpired) {
        final int allocMem = (int) Runtime.getRuntime().maxMemory();

        // Capacity is one sixteenth of the maximum heap size
        this.entries = new LruCache<String, Entry>(allocMem / 16);
        this.name = name;
        this.removeExpired = removeExpired;
    }

    public Entry lookup(String domain) {
        Entry entry;
        entry = entries.get(domain);
        if (entry != null) {
            if (entry.isExpired()) {
                if (removeExpired) {
                    entries.remove(domain);
                    entry = null;
                }
            }
        }
        return entry;
    }
}
