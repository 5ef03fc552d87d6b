// Stands in for the QWeather SDK part com.qweather.sdk.bean.Basic (not served by any registry): update time and link of an answer
package com.qweather.sdk.bean;

public class Basic {
    private String updateTime; public String getUpdateTime() { return updateTime; } public void setUpdateTime(String updateTime) { this.updateTime = updateTime; }
    private String fxLink; public String getFxLink() { return fxLink; } public void setFxLink(String fxLink) { this.fxLink = fxLink; }
}
