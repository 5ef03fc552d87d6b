// Stands in for the QWeather SDK part com.qweather.sdk.bean.base.Range (not served by any registry): the region a lookup covers
package com.qweather.sdk.bean.base;

public enum Range {
    CN("cn"), WORLD("world");

    private final String code;
    Range(String code) { this.code = code; }
    public String getCode() { return code; }
}
