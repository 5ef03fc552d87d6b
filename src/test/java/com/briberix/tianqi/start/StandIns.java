package com.briberix.tianqi.start;

/** Starts the stand-in servers of stubs/ on loopback and points the app's settings at them. */
final class StandIns {
    private StandIns() {}

    static void start() {
    }
}
