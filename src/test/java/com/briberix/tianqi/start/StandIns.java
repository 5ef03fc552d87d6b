package com.briberix.tianqi.start;

import app.util.AppConfig;

/** Starts the stand-in servers of stubs/ on loopback and points the app's settings at them. */
final class StandIns {
    private StandIns() {}

    static void start() throws Exception {
        String base = standin.TestBackend.url();
        AppConfig.baseUrl = base;
        AppConfig.clientIpUrl = base + "/get_client_ip";
        AppConfig.ipInfoUrl = base + "/ip.jsp";
        System.out.println("START: backend stand-in at " + base);
    }
}
