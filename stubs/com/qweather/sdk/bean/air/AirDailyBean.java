// Stands in for the QWeather SDK part com.qweather.sdk.bean.air.AirDailyBean (not served by any registry): daily air quality forecast
package com.qweather.sdk.bean.air;

import com.qweather.sdk.bean.BaseBean;
import java.util.List;

public class AirDailyBean extends BaseBean {
    private List<DailyBean> airDaily; public List<DailyBean> getAirDaily() { return airDaily; } public void setAirDaily(List<DailyBean> airDaily) { this.airDaily = airDaily; }

    public static class DailyBean {
        private String fxDate; public String getFxDate() { return fxDate; } public void setFxDate(String fxDate) { this.fxDate = fxDate; }
        private String aqi; public String getAqi() { return aqi; } public void setAqi(String aqi) { this.aqi = aqi; }
        private String level; public String getLevel() { return level; } public void setLevel(String level) { this.level = level; }
        private String category; public String getCategory() { return category; } public void setCategory(String category) { this.category = category; }
        private String primary; public String getPrimary() { return primary; } public void setPrimary(String primary) { this.primary = primary; }
    }
}
