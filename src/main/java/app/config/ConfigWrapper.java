/*
 * Wraps a pblu configuration: the nested builder hands the app id, device id, app version and
 * channel id to pgla, and the wrapper keeps that builder as its config.
 */
package app.config;

import ms.bz.bd.c.Pgl.pblu;

/**
 * 描述：配置包装类
 */
public final class ConfigWrapper extends pblu {

    public final pblu config;

    /**
     * Builder
     */
    public static class ConfigBuilder extends pblu.pgla<ConfigBuilder> {
        public ConfigBuilder(String appId, String deviceId, String appVersion, int channelId) {
            super(appId, deviceId, appVersion, channelId);
        }
    }

    public ConfigWrapper(pblu.pgla builder, int flags) {
        this.config = builder;
    }
}
