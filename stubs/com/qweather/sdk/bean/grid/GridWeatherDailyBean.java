// Stands in for the QWeather SDK part com.qweather.sdk.bean.grid.GridWeatherDailyBean (not served by any registry): daily grid weather
package com.qweather.sdk.bean.grid;

import com.qweather.sdk.bean.BaseBean;
import java.util.List;

public class GridWeatherDailyBean extends BaseBean {
    private List<DailyBean> daily; public List<DailyBean> getDaily() { return daily; } public void setDaily(List<DailyBean> daily) { this.daily = daily; }

    public static class DailyBean {
        private String fxDate; public String getFxDate() { return fxDate; } public void setFxDate(String fxDate) { this.fxDate = fxDate; }
        private String tempMax; public String getTempMax() { return tempMax; } public void setTempMax(String tempMax) { this.tempMax = tempMax; }
        private String tempMin; public String getTempMin() { return tempMin; } public void setTempMin(String tempMin) { this.tempMin = tempMin; }
        private String iconDay; public String getIconDay() { return iconDay; } public void setIconDay(String iconDay) { this.iconDay = iconDay; }
        private String iconNight; public String getIconNight() { return iconNight; } public void setIconNight(String iconNight) { this.iconNight = iconNight; }
        private String textDay; public String getTextDay() { return textDay; } public void setTextDay(String textDay) { this.textDay = textDay; }
        private String textNight; public String getTextNight() { return textNight; } public void setTextNight(String textNight) { this.textNight = textNight; }
        private String windDirDay; public String getWindDirDay() { return windDirDay; } public void setWindDirDay(String windDirDay) { this.windDirDay = windDirDay; }
        private String windDirNight; public String getWindDirNight() { return windDirNight; } public void setWindDirNight(String windDirNight) { this.windDirNight = windDirNight; }
        private String windScaleDay; public String getWindScaleDay() { return windScaleDay; } public void setWindScaleDay(String windScaleDay) { this.windScaleDay = windScaleDay; }
        private String windScaleNight; public String getWindScaleNight() { return windScaleNight; } public void setWindScaleNight(String windScaleNight) { this.windScaleNight = windScaleNight; }
        private String wind360Day; public String getWind360Day() { return wind360Day; } public void setWind360Day(String wind360Day) { this.wind360Day = wind360Day; }
        private String wind360Night; public String getWind360Night() { return wind360Night; } public void setWind360Night(String wind360Night) { this.wind360Night = wind360Night; }
        private String windSpeedDay; public String getWindSpeedDay() { return windSpeedDay; } public void setWindSpeedDay(String windSpeedDay) { this.windSpeedDay = windSpeedDay; }
        private String windSpeedNight; public String getWindSpeedNight() { return windSpeedNight; } public void setWindSpeedNight(String windSpeedNight) { this.windSpeedNight = windSpeedNight; }
        private String humidity; public String getHumidity() { return humidity; } public void setHumidity(String humidity) { this.humidity = humidity; }
        private String precip; public String getPrecip() { return precip; } public void setPrecip(String precip) { this.precip = precip; }
        private String pressure; public String getPressure() { return pressure; } public void setPressure(String pressure) { this.pressure = pressure; }
        private String cloud; public String getCloud() { return cloud; } public void setCloud(String cloud) { this.cloud = cloud; }
    }
}
