// Stands in for the Kuaishou SDK's splash monitor record (com.kwad.components.ad.splashscreen.monitor.SplashMonitorInfo).
package com.kwad.components.ad.splashscreen.monitor;

public class SplashMonitorInfo {
    public int status;

    public SplashMonitorInfo setStatus(int status) {
        this.status = status;
        return this;
    }
}
