// Stands in for the GroMore mediation SDK's error object (com.bytedance.msdk.ol.jt): a code and a message.
package com.bytedance.msdk.ol;

public class jt {
    public final int code;
    public final String message;

    public jt(int code, String message) { this.code = code; this.message = message; }

    @Override
    public String toString() { return code + ": " + message; }
}
