// Stands in for the QWeather SDK part com.qweather.sdk.bean.sunmoon.MoonBean (not served by any registry): moonrise, moonset and moon phases
package com.qweather.sdk.bean.sunmoon;

import com.qweather.sdk.bean.BaseBean;
import java.util.List;

public class MoonBean extends BaseBean {
    private String moonrise; public String getMoonrise() { return moonrise; } public void setMoonrise(String moonrise) { this.moonrise = moonrise; }
    private String moonset; public String getMoonset() { return moonset; } public void setMoonset(String moonset) { this.moonset = moonset; }
    private List<MoonPhaseBean> moonPhaseBeanList; public List<MoonPhaseBean> getMoonPhaseBeanList() { return moonPhaseBeanList; } public void setMoonPhaseBeanList(List<MoonPhaseBean> moonPhaseBeanList) { this.moonPhaseBeanList = moonPhaseBeanList; }

    public static class MoonPhaseBean {
        private String fxTime; public String getFxTime() { return fxTime; } public void setFxTime(String fxTime) { this.fxTime = fxTime; }
        private String value; public String getValue() { return value; } public void setValue(String value) { this.value = value; }
        private String name; public String getName() { return name; } public void setName(String name) { this.name = name; }
        private String illumination; public String getIllumination() { return illumination; } public void setIllumination(String illumination) { this.illumination = illumination; }
        private String icon; public String getIcon() { return icon; } public void setIcon(String icon) { this.icon = icon; }
    }
}
