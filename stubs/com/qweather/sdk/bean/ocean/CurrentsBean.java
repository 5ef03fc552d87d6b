// Stands in for the QWeather SDK part com.qweather.sdk.bean.ocean.CurrentsBean (not served by any registry): currents table and hourly currents
package com.qweather.sdk.bean.ocean;

import com.qweather.sdk.bean.BaseBean;
import java.util.List;

public class CurrentsBean extends BaseBean {
    private List<CurrentsTableBase> tableList; public List<CurrentsTableBase> getTableList() { return tableList; } public void setTableList(List<CurrentsTableBase> tableList) { this.tableList = tableList; }
    private List<CurrentsHourlyBase> hourlyList; public List<CurrentsHourlyBase> getHourlyList() { return hourlyList; } public void setHourlyList(List<CurrentsHourlyBase> hourlyList) { this.hourlyList = hourlyList; }

    public static class CurrentsTableBase {
        private String fxTime; public String getFxTime() { return fxTime; } public void setFxTime(String fxTime) { this.fxTime = fxTime; }
        private String speedMax; public String getSpeedMax() { return speedMax; } public void setSpeedMax(String speedMax) { this.speedMax = speedMax; }
        private String dir360; public String getDir360() { return dir360; } public void setDir360(String dir360) { this.dir360 = dir360; }
    }

    public static class CurrentsHourlyBase {
        private String fxTime; public String getFxTime() { return fxTime; } public void setFxTime(String fxTime) { this.fxTime = fxTime; }
        private String speed; public String getSpeed() { return speed; } public void setSpeed(String speed) { this.speed = speed; }
        private String dir360; public String getDir360() { return dir360; } public void setDir360(String dir360) { this.dir360 = dir360; }
    }
}
