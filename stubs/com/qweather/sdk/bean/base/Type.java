// Stands in for the QWeather SDK part com.qweather.sdk.bean.base.Type (not served by any registry): the kind of point of interest
package com.qweather.sdk.bean.base;

public enum Type {
    SCENIC("scenic"), CSTA("CSTA"), TSTA("TSTA");

    private final String code;
    Type(String code) { this.code = code; }
    public String getCode() { return code; }
}
