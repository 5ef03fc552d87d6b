// Stands in for the QWeather SDK part com.qweather.sdk.bean.tropical.StormForecastBean (not served by any registry): tropical storm forecast
package com.qweather.sdk.bean.tropical;

import com.qweather.sdk.bean.BaseBean;
import java.util.List;

public class StormForecastBean extends BaseBean {
    private List<StormForecastBaseBean> forecastList; public List<StormForecastBaseBean> getForecastList() { return forecastList; } public void setForecastList(List<StormForecastBaseBean> forecastList) { this.forecastList = forecastList; }

    public static class StormForecastBaseBean {
        private String fxTime; public String getFxTime() { return fxTime; } public void setFxTime(String fxTime) { this.fxTime = fxTime; }
        private String lat; public String getLat() { return lat; } public void setLat(String lat) { this.lat = lat; }
        private String lon; public String getLon() { return lon; } public void setLon(String lon) { this.lon = lon; }
        private String type; public String getType() { return type; } public void setType(String type) { this.type = type; }
        private String pressure; public String getPressure() { return pressure; } public void setPressure(String pressure) { this.pressure = pressure; }
        private String windSpeed; public String getWindSpeed() { return windSpeed; } public void setWindSpeed(String windSpeed) { this.windSpeed = windSpeed; }
        private String moveSpeed; public String getMoveSpeed() { return moveSpeed; } public void setMoveSpeed(String moveSpeed) { this.moveSpeed = moveSpeed; }
        private String moveDir; public String getMoveDir() { return moveDir; } public void setMoveDir(String moveDir) { this.moveDir = moveDir; }
        private String move360; public String getMove360() { return move360; } public void setMove360(String move360) { this.move360 = move360; }
    }
}
