// Stands in for the QWeather SDK part com.qweather.sdk.bean.history.HistoricalWeatherBean (not served by any registry): historical weather of one day
package com.qweather.sdk.bean.history;

import com.qweather.sdk.bean.BaseBean;
import java.util.List;

public class HistoricalWeatherBean extends BaseBean {
    private DailyBean dailyBean; public DailyBean getDailyBean() { return dailyBean; } public void setDailyBean(DailyBean dailyBean) { this.dailyBean = dailyBean; }
    private List<HourlyBean> hourlyBeans; public List<HourlyBean> getHourlyBeans() { return hourlyBeans; } public void setHourlyBeans(List<HourlyBean> hourlyBeans) { this.hourlyBeans = hourlyBeans; }

    public static class DailyBean {
        private String date; public String getDate() { return date; } public void setDate(String date) { this.date = date; }
        private String sunrise; public String getSunrise() { return sunrise; } public void setSunrise(String sunrise) { this.sunrise = sunrise; }
        private String sunset; public String getSunset() { return sunset; } public void setSunset(String sunset) { this.sunset = sunset; }
        private String moonRise; public String getMoonRise() { return moonRise; } public void setMoonRise(String moonRise) { this.moonRise = moonRise; }
        private String moonSet; public String getMoonSet() { return moonSet; } public void setMoonSet(String moonSet) { this.moonSet = moonSet; }
        private String moonPhase; public String getMoonPhase() { return moonPhase; } public void setMoonPhase(String moonPhase) { this.moonPhase = moonPhase; }
        private String tempMax; public String getTempMax() { return tempMax; } public void setTempMax(String tempMax) { this.tempMax = tempMax; }
        private String tempMin; public String getTempMin() { return tempMin; } public void setTempMin(String tempMin) { this.tempMin = tempMin; }
        private String humidity; public String getHumidity() { return humidity; } public void setHumidity(String humidity) { this.humidity = humidity; }
        private String precip; public String getPrecip() { return precip; } public void setPrecip(String precip) { this.precip = precip; }
        private String pressure; public String getPressure() { return pressure; } public void setPressure(String pressure) { this.pressure = pressure; }
    }

    public static class HourlyBean {
        private String time; public String getTime() { return time; } public void setTime(String time) { this.time = time; }
        private String temp; public String getTemp() { return temp; } public void setTemp(String temp) { this.temp = temp; }
        private String icon; public String getIcon() { return icon; } public void setIcon(String icon) { this.icon = icon; }
        private String text; public String getText() { return text; } public void setText(String text) { this.text = text; }
        private String precip; public String getPrecip() { return precip; } public void setPrecip(String precip) { this.precip = precip; }
        private String wind360; public String getWind360() { return wind360; } public void setWind360(String wind360) { this.wind360 = wind360; }
        private String windDir; public String getWindDir() { return windDir; } public void setWindDir(String windDir) { this.windDir = windDir; }
        private String windScale; public String getWindScale() { return windScale; } public void setWindScale(String windScale) { this.windScale = windScale; }
        private String windSpeed; public String getWindSpeed() { return windSpeed; } public void setWindSpeed(String windSpeed) { this.windSpeed = windSpeed; }
        private String humidity; public String getHumidity() { return humidity; } public void setHumidity(String humidity) { this.humidity = humidity; }
        private String pressure; public String getPressure() { return pressure; } public void setPressure(String pressure) { this.pressure = pressure; }
    }
}
