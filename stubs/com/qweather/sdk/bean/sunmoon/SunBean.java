// Stands in for the QWeather SDK part com.qweather.sdk.bean.sunmoon.SunBean (not served by any registry): sunrise and sunset
package com.qweather.sdk.bean.sunmoon;

import com.qweather.sdk.bean.BaseBean;

public class SunBean extends BaseBean {
    private String sunrise; public String getSunrise() { return sunrise; } public void setSunrise(String sunrise) { this.sunrise = sunrise; }
    private String sunset; public String getSunset() { return sunset; } public void setSunset(String sunset) { this.sunset = sunset; }
}
