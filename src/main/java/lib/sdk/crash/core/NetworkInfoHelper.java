/*
 * Only a nested enum of connection kinds, with mobile split into one plain value and three
 * generations.
 */
package lib.sdk.crash.core;

/**
 * Network kinds a report names.
 */
public final class NetworkInfoHelper {
    public static final class Connectivity {
        public enum NetworkType { NONE, WIFI, MOBILE, MOBILE_2G, MOBILE_3G, MOBILE_4G }
    }
}
