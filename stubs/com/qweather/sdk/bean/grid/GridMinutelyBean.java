// Stands in for the QWeather SDK part com.qweather.sdk.bean.grid.GridMinutelyBean (not served by any registry): minutely precipitation
package com.qweather.sdk.bean.grid;

import com.qweather.sdk.bean.BaseBean;
import java.util.List;

public class GridMinutelyBean extends BaseBean {
    private String summary; public String getSummary() { return summary; } public void setSummary(String summary) { this.summary = summary; }
    private List<Minutely> minutelyList; public List<Minutely> getMinutelyList() { return minutelyList; } public void setMinutelyList(List<Minutely> minutelyList) { this.minutelyList = minutelyList; }

    public static class Minutely {
        private String fxTime; public String getFxTime() { return fxTime; } public void setFxTime(String fxTime) { this.fxTime = fxTime; }
        private String precip; public String getPrecip() { return precip; } public void setPrecip(String precip) { this.precip = precip; }
        private String type; public String getType() { return type; } public void setType(String type) { this.type = type; }
    }
}
