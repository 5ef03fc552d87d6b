// Stands in for the QWeather SDK part com.qweather.sdk.bean.base.Unit (not served by any registry): metric or imperial units
package com.qweather.sdk.bean.base;

public enum Unit {
    METRIC("m"), IMPERIAL("i");

    private final String code;
    Unit(String code) { this.code = code; }
    public String getCode() { return code; }
}
