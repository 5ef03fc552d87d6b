/*
 * Applies a batch of host lookup results to the in-memory DNS cache owned by a CacheManager, whose
 * cache, policy and filter the constructor copies into fields. In applyUpdate, status 0 stores
 * each non-null result as a freshly timestamped entry, -1 prunes expired entries for a
 * comma-separated host list, and other statuses leave the cache unchanged. Pruning happens only
 * under the tolerant policy and is done explicitly because lookup drops expired entries itself
 * only when the cache's removeExpired flag is set. Whatever the status, a positive update count on
 * the manager then turns on the filter's removeExpired flag.
 */
package app.net.dns;

import android.content.Context;

import java.util.Map;

public class HostCacheUpdater implements HostFilter.Listener {
    public final CacheManager manager;
    public final MemoryCache cache;
    public final CacheManager.CachePolicy policy;
    public final HostFilter filter;

    public HostCacheUpdater(Context ctx) {
        this.manager = CacheManager.getInstance(ctx);
        this.cache = manager.memoryCache;
        this.policy = manager.policy;
        this.filter = manager.filter;
    }

    public void applyUpdate(int status, HostFilter.HostFilterMode mode, Map<String, HostFilter.HostEntry> memoryCaches, String hosts) {
        MemoryCache.Entry entry;
        switch (status) {
        case 0:
            for (Map.Entry<String, HostFilter.HostEntry> cacheEntry : memoryCaches.entrySet()) {
                String domain = cacheEntry.getKey();
                HostFilter.HostEntry sioCache = cacheEntry.getValue();
                if (sioCache != null) {
                    entry = new MemoryCache.Entry();
                    entry.ttlSeconds = sioCache.ttlSeconds;
                    // The timestamp is in whole seconds to match isExpired, which adds ttlSeconds
                    // to it.
                    entry.timestamp = System.currentTimeMillis() / 1000;
                    entry.domains = sioCache.domains;
                    entry.addresses = sioCache.addresses;
                    // add new entries without flushing the whole cache
                    cache.putEntry(domain, entry);
                } else if (policy == CacheManager.CachePolicy.POLICY_TOLERANT) {
                    // delete the expired lookup result under the tolerant policy
                    entry = cache.lookup(domain);
                    if (entry != null && entry.isExpired())
                        cache.entries.remove(domain);
                }
            }
            break;
        case -1:
            // mode must be non-null whenever status is -1.
            if (mode.equals(HostFilter.HostFilterMode.DNLIST_HOSTS) && policy == CacheManager.CachePolicy.POLICY_TOLERANT) {
                String[] updatedHosts = hosts.split(",");

                // delete the expired lookup results under the tolerant policy
                for (String host : updatedHosts) {
                    entry = cache.lookup(host);
                    if (entry != null && entry.isExpired())
                        cache.entries.remove(host);

                }
            }
        }

        if (manager.updateCount > 0) {
            if (!filter.removeExpired)
                filter.removeExpired = true;
        }
    }
}
