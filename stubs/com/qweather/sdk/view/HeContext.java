// Stands in for the QWeather SDK part com.qweather.sdk.view.HeContext (not served by any registry): the application context the clients keep
package com.qweather.sdk.view;

import android.content.Context;

public class HeContext {
    public static Context context;
}
