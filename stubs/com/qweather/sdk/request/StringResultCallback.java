// Stands in for the QWeather SDK part com.qweather.sdk.request.StringResultCallback (not served by any registry): the answer body of an HttpClient request
package com.qweather.sdk.request;

public interface StringResultCallback {
    void onError(Throwable throwable);

    void onSuccess(String result);
}
