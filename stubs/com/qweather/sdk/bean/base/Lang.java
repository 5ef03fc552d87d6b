// Stands in for the QWeather SDK part com.qweather.sdk.bean.base.Lang (not served by any registry): the answer language
package com.qweather.sdk.bean.base;

public enum Lang {
    ZH_HANS("zh"), EN("en");

    private final String code;
    Lang(String code) { this.code = code; }
    public String getCode() { return code; }
}
