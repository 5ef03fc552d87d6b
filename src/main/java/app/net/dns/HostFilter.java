/*
 * Looks up every comma-separated host with InetAddress and hands the whole round to the listener
 * in one call. Each call to resolve builds a fresh map keyed by host as written. Each value is a
 * HostEntry holding the host itself and its addresses as text, or null when the lookup threw.
 * ttlSeconds is copied into each entry when it is made, so a later change affects only later
 * rounds. Without a listener the results are dropped.
 */
package app.net.dns;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Resolves host names for the DNS cache and reports each round to its listener: status 0 with an
 * entry per host (null for a host that did not resolve), or -1 with the host list when none did.
 */
public class HostFilter {
    public enum HostFilterMode {
        SINGLE_HOST,
        DNLIST_HOSTS
    }

    public static class HostEntry {
        public long ttlSeconds;
        public ArrayList<String> domains;
        public ArrayList<String> addresses;
    }

    public interface Listener {
        void applyUpdate(int status, HostFilterMode mode, Map<String, HostEntry> memoryCaches, String hosts);
    }

    /** Set once the cache has been updated; expired entries are then no longer served. */
    public boolean removeExpired = false;
    public long ttlSeconds = 300;
    public Listener listener;

    public void resolve(HostFilterMode mode, String hosts) {
        Map<String, HostEntry> results = new HashMap<>();
        boolean any = false;
        // Parts are not trimmed, so "a.com, b.com" looks up " b.com" as written. A host listed
        // twice is looked up twice, and the later result replaces the earlier one in the map.
        for (String host : hosts.split(",")) {
            HostEntry entry = null;
            try {
                entry = new HostEntry();
                entry.ttlSeconds = ttlSeconds;
                entry.domains = new ArrayList<>();
                entry.domains.add(host);
                entry.addresses = new ArrayList<>();
                // getAllByName blocks on the DNS lookup, so resolve belongs off the main thread.
                for (InetAddress address : InetAddress.getAllByName(host)) {
                    entry.addresses.add(address.getHostAddress());
                }
                any = true;
            } catch (Exception e) {
                entry = null;
            }
            results.put(host, entry);
        }
        if (listener != null) {
            listener.applyUpdate(any ? 0 : -1, mode, results, hosts);
        }
    }
}
