// Stands in for the QWeather SDK part com.qweather.sdk.bean.sunmoon.SolarElevationAngleBean (not served by any registry): solar elevation and azimuth
package com.qweather.sdk.bean.sunmoon;

import com.qweather.sdk.bean.BaseBean;

public class SolarElevationAngleBean extends BaseBean {
    private String solarElevationAngle; public String getSolarElevationAngle() { return solarElevationAngle; } public void setSolarElevationAngle(String solarElevationAngle) { this.solarElevationAngle = solarElevationAngle; }
    private String solarAzimuthAngle; public String getSolarAzimuthAngle() { return solarAzimuthAngle; } public void setSolarAzimuthAngle(String solarAzimuthAngle) { this.solarAzimuthAngle = solarAzimuthAngle; }
    private String solarHour; public String getSolarHour() { return solarHour; } public void setSolarHour(String solarHour) { this.solarHour = solarHour; }
    private String hourAngle; public String getHourAngle() { return hourAngle; } public void setHourAngle(String hourAngle) { this.hourAngle = hourAngle; }
}
