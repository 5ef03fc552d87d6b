// Stands in for the Baidu Mobads SDK's request parameters (com.baidu.mobads.sdk.api.RequestParameters).
package com.baidu.mobads.sdk.api;

public final class RequestParameters {
    public static class Builder {
        public RequestParameters build() { return new RequestParameters(); }
    }
}
