// Stands in for the Kuaishou SDK's switch flags (com.kwad.sdk.context.i): a bit set of switched-on features.
package com.kwad.sdk.context;

public class i {
    public static volatile int flags;

    public static boolean eM(int flag) { return (flags & flag) != 0; }
}
