// Stands in for the QWeather SDK part com.qweather.sdk.bean.tropical.StormListBean (not served by any registry): tropical storm list
package com.qweather.sdk.bean.tropical;

import com.qweather.sdk.bean.BaseBean;
import java.util.List;

public class StormListBean extends BaseBean {
    private List<StormBean> stormList; public List<StormBean> getStormList() { return stormList; } public void setStormList(List<StormBean> stormList) { this.stormList = stormList; }

    public static class StormBean {
        private String id; public String getId() { return id; } public void setId(String id) { this.id = id; }
        private String name; public String getName() { return name; } public void setName(String name) { this.name = name; }
        private String basin; public String getBasin() { return basin; } public void setBasin(String basin) { this.basin = basin; }
        private String year; public String getYear() { return year; } public void setYear(String year) { this.year = year; }
        private String active; public String getActive() { return active; } public void setActive(String active) { this.active = active; }
    }
}
