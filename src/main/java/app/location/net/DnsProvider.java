/*
 * Two routes share the Holder singleton's state: getDns returns an OkHttp Dns that tries the DNS
 * cache first, and Domains.Helper rewrites URLs for the location host to a cached address. Until
 * init stores a context and sets enabled, neither route uses the cache.
 */
package app.location.net;

import app.net.dns.CacheManager;

import android.content.Context;

import java.net.InetAddress;
import java.net.URL;
import java.util.List;

import okhttp3.Dns;

/**
 * Name resolution of the SDK's requests. Once init has run, hosts are looked up through the SDK's
 * DNS cache, falling back to the system resolver.
 */
public class DnsProvider {
    public static final String LOC_HOST = "loc.map.baidu.com";
    /**
     * The cache is used only when this is true and context is set; init sets both.
     */
    public boolean enabled = false;
    public Context context = null;

    public static class Holder {
        public static final DnsProvider instance = new DnsProvider();
    }

    public void init(Context context) {
        this.context = context;
        this.enabled = true;
    }

    public Dns getDns() {
        return new Dns() {
            @Override
            public List<InetAddress> lookup(String host) throws java.net.UnknownHostException {
                // Checked on every lookup, so a Dns made before init starts using the cache once
                // init has run.
                if (enabled && context != null) {
                    List<InetAddress> cached = CacheManager.getInstance(context).lookup(host);
                    // An empty cached list falls through to the system resolver, so a host missing
                    // from the cache still resolves.
                    if (!cached.isEmpty()) {
                        return cached;
                    }
                }
                // Dns.SYSTEM throws UnknownHostException when the host cannot be resolved, and
                // that reaches OkHttp.
                return Dns.SYSTEM.lookup(host);
            }
        };
    }

    public static class Domains {
        /** Requests to the location host go to its cached address, with the name in the Host header. */
        public static class Helper {
            public static boolean isBaiduHost(String url) {
                // True only when a rewrite would happen: the location host is named and has a
                // cached address.
                return cachedAddress(url) != null;
            }

            public static String toProxyUrl(String url) {
                String address = cachedAddress(url);
                // Swaps the first match of the host for the cached address and keeps the path and
                // query; without an address the URL is returned unchanged.
                return address == null ? url : url.replaceFirst(LOC_HOST, address);
            }

            private static String cachedAddress(String url) {
                DnsProvider provider = Holder.instance;
                try {
                    // Only an exact host match counts; a malformed URL throws, and like any other
                    // failure gives null.
                    if (!provider.enabled || !LOC_HOST.equals(new URL(url).getHost())) {
                        return null;
                    }
                    List<InetAddress> addresses = CacheManager.getInstance(provider.context).lookup(LOC_HOST);
                    // Only the first cached address is used, and an empty list means no rewrite.
                    return addresses.isEmpty() ? null : addresses.get(0).getHostAddress();
                } catch (Exception e) {
                    return null;
                }
            }
        }
    }
}
