// Stands in for the QWeather SDK part com.qweather.sdk.bean.grid.GridWeatherNowBean (not served by any registry): current grid weather
package com.qweather.sdk.bean.grid;

import com.qweather.sdk.bean.BaseBean;

public class GridWeatherNowBean extends BaseBean {
    private NowBean now; public NowBean getNow() { return now; } public void setNow(NowBean now) { this.now = now; }

    public static class NowBean {
        private String obsTime; public String getObsTime() { return obsTime; } public void setObsTime(String obsTime) { this.obsTime = obsTime; }
        private String temp; public String getTemp() { return temp; } public void setTemp(String temp) { this.temp = temp; }
        private String icon; public String getIcon() { return icon; } public void setIcon(String icon) { this.icon = icon; }
        private String text; public String getText() { return text; } public void setText(String text) { this.text = text; }
        private String windDir; public String getWindDir() { return windDir; } public void setWindDir(String windDir) { this.windDir = windDir; }
        private String windScale; public String getWindScale() { return windScale; } public void setWindScale(String windScale) { this.windScale = windScale; }
        private String humidity; public String getHumidity() { return humidity; } public void setHumidity(String humidity) { this.humidity = humidity; }
        private String precip; public String getPrecip() { return precip; } public void setPrecip(String precip) { this.precip = precip; }
        private String pressure; public String getPressure() { return pressure; } public void setPressure(String pressure) { this.pressure = pressure; }
        private String feelsLike; public String getFeelsLike() { return feelsLike; } public void setFeelsLike(String feelsLike) { this.feelsLike = feelsLike; }
        private String wind360; public String getWind360() { return wind360; } public void setWind360(String wind360) { this.wind360 = wind360; }
        private String windSpeed; public String getWindSpeed() { return windSpeed; } public void setWindSpeed(String windSpeed) { this.windSpeed = windSpeed; }
        private String cloud; public String getCloud() { return cloud; } public void setCloud(String cloud) { this.cloud = cloud; }
        private String dew; public String getDew() { return dew; } public void setDew(String dew) { this.dew = dew; }
    }
}
