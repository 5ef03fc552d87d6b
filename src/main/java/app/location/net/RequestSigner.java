/*
 * One shared instance, created when Holder is first touched, wraps the Jni.OooO0o0 call for
 * request text.
 */
package app.location.net;

import com.baidu.location.Jni;

/**
 * Signs request fields with the SDK's native encoder; null stays null.
 */
public class RequestSigner {
    public static class Holder {
        public static final RequestSigner instance = new RequestSigner();
    }

    public String sign(String text) {
        return text == null ? null : Jni.OooO0o0(text);
    }
}
