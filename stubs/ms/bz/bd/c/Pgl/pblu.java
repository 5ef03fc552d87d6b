// Stand-in for the ByteDance security SDK's config class (ms.bz.bd.c.Pgl.pblu), which cannot be had.
package ms.bz.bd.c.Pgl;

public class pblu {
    /** Builder of a config: the app id, device id, app version and channel it is made for. */
    public static class pgla<T extends pgla<T>> extends pblu {
        public final String appId;
        public final String deviceId;
        public final String appVersion;
        public final int channelId;

        public pgla(String appId, String deviceId, String appVersion, int channelId) {
            this.appId = appId;
            this.deviceId = deviceId;
            this.appVersion = appVersion;
            this.channelId = channelId;
        }
    }
}
