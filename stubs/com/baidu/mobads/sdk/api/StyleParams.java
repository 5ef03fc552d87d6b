// Stands in for the Baidu Mobads SDK's native style parameters (com.baidu.mobads.sdk.api.StyleParams).
package com.baidu.mobads.sdk.api;

public final class StyleParams {
    public static class Builder {
        public StyleParams build() { return new StyleParams(); }
    }
}
