// Stands in for the QWeather SDK part com.qweather.sdk.request.ResultCallback (not served by any registry): the answer of an HttpClient request
package com.qweather.sdk.request;

import java.util.List;

public interface ResultCallback<T> {
    void onError(Throwable throwable);

    void onSuccess(List<T> result);
}
