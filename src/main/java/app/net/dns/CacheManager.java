/*
 * Resolves host names for the location SDK from a memory cache. On a miss it asks HostFilter to
 * resolve the host and then reads the cache again. getInstance wires HostCacheUpdater as the
 * filter's listener once, using the first caller's context.
 */
package app.net.dns;

import android.content.Context;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

/**
 * DNS cache of the location SDK: lookups are served from the memory cache and otherwise resolved
 * through the host filter, whose results HostCacheUpdater writes back.
 */
public class CacheManager {
    public enum CachePolicy {
        POLICY_STRICT,
        POLICY_TOLERANT
    }

    private static CacheManager instance;
    public final MemoryCache memoryCache = new MemoryCache("loc_dns", false);
    public final HostFilter filter = new HostFilter();
    public CachePolicy policy = CachePolicy.POLICY_TOLERANT;
    public int updateCount = 0;

    public static synchronized CacheManager getInstance(Context context) {
        if (instance == null) {
            instance = new CacheManager();
            instance.filter.listener = new HostCacheUpdater(context);
        }
        return instance;
    }

    /** Cached addresses of the host, resolving it first when none are cached. */
    public List<InetAddress> lookup(String host) throws java.net.UnknownHostException {
        // Copies the filter's removeExpired setting before each lookup, so the cache follows the
        // filter.
        memoryCache.removeExpired = filter.removeExpired;
        MemoryCache.Entry entry = memoryCache.lookup(host);
        if (entry == null || entry.addresses == null) {
            // Counts lookups that missed the cache and triggered a resolve.
            updateCount++;
            filter.resolve(HostFilter.HostFilterMode.SINGLE_HOST, host);
            // If the resolve wrote nothing back, entry is still empty and an empty list is
            // returned.
            entry = memoryCache.lookup(host);
        }
        List<InetAddress> result = new ArrayList<>();
        if (entry != null && entry.addresses != null) {
            for (String address : entry.addresses) {
                // An address string that cannot be parsed or resolved throws UnknownHostException,
                // and no partial list is returned.
                result.add(InetAddress.getByName(address));
            }
        }
        return result;
    }
}
