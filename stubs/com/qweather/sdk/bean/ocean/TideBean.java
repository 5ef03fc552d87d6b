// Stands in for the QWeather SDK part com.qweather.sdk.bean.ocean.TideBean (not served by any registry): tide table and hourly tide
package com.qweather.sdk.bean.ocean;

import com.qweather.sdk.bean.BaseBean;
import java.util.List;

public class TideBean extends BaseBean {
    private List<TideTableBase> tideTable; public List<TideTableBase> getTideTable() { return tideTable; } public void setTideTable(List<TideTableBase> tideTable) { this.tideTable = tideTable; }
    private List<TideHourlyBase> tideHourlyList; public List<TideHourlyBase> getTideHourlyList() { return tideHourlyList; } public void setTideHourlyList(List<TideHourlyBase> tideHourlyList) { this.tideHourlyList = tideHourlyList; }

    public static class TideTableBase {
        private String fxTime; public String getFxTime() { return fxTime; } public void setFxTime(String fxTime) { this.fxTime = fxTime; }
        private String height; public String getHeight() { return height; } public void setHeight(String height) { this.height = height; }
        private String type; public String getType() { return type; } public void setType(String type) { this.type = type; }
    }

    public static class TideHourlyBase {
        private String fxTime; public String getFxTime() { return fxTime; } public void setFxTime(String fxTime) { this.fxTime = fxTime; }
        private String height; public String getHeight() { return height; } public void setHeight(String height) { this.height = height; }
    }
}
