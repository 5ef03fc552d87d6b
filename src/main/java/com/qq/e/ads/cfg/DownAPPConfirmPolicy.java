/*
 * Deprecated enum mapping each confirmation policy to a fixed integer code.
 */
package com.qq.e.ads.cfg;

@Deprecated public enum DownAPPConfirmPolicy {
    Default(0),
    NOConfirm(2);

    public final int value;

    DownAPPConfirmPolicy(int v) {
        value = v;
    }

    public int value() {
        return value;
    }

}
