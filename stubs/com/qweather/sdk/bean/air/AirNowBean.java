// Stands in for the QWeather SDK part com.qweather.sdk.bean.air.AirNowBean (not served by any registry): current air quality with its stations
package com.qweather.sdk.bean.air;

import com.qweather.sdk.bean.BaseBean;
import java.util.List;

public class AirNowBean extends BaseBean {
    private NowBean now; public NowBean getNow() { return now; } public void setNow(NowBean now) { this.now = now; }
    private List<AirNowStationBean> airNowStationBean; public List<AirNowStationBean> getAirNowStationBean() { return airNowStationBean; } public void setAirNowStationBean(List<AirNowStationBean> airNowStationBean) { this.airNowStationBean = airNowStationBean; }

    public static class NowBean {
        private String pubTime; public String getPubTime() { return pubTime; } public void setPubTime(String pubTime) { this.pubTime = pubTime; }
        private String aqi; public String getAqi() { return aqi; } public void setAqi(String aqi) { this.aqi = aqi; }
        private String level; public String getLevel() { return level; } public void setLevel(String level) { this.level = level; }
        private String category; public String getCategory() { return category; } public void setCategory(String category) { this.category = category; }
        private String primary; public String getPrimary() { return primary; } public void setPrimary(String primary) { this.primary = primary; }
        private String pm10; public String getPm10() { return pm10; } public void setPm10(String pm10) { this.pm10 = pm10; }
        private String pm2p5; public String getPm2p5() { return pm2p5; } public void setPm2p5(String pm2p5) { this.pm2p5 = pm2p5; }
        private String no2; public String getNo2() { return no2; } public void setNo2(String no2) { this.no2 = no2; }
        private String so2; public String getSo2() { return so2; } public void setSo2(String so2) { this.so2 = so2; }
        private String co; public String getCo() { return co; } public void setCo(String co) { this.co = co; }
        private String o3; public String getO3() { return o3; } public void setO3(String o3) { this.o3 = o3; }
    }

    public static class AirNowStationBean {
        private String pubTime; public String getPubTime() { return pubTime; } public void setPubTime(String pubTime) { this.pubTime = pubTime; }
        private String name; public String getName() { return name; } public void setName(String name) { this.name = name; }
        private String id; public String getId() { return id; } public void setId(String id) { this.id = id; }
        private String aqi; public String getAqi() { return aqi; } public void setAqi(String aqi) { this.aqi = aqi; }
        private String level; public String getLevel() { return level; } public void setLevel(String level) { this.level = level; }
        private String category; public String getCategory() { return category; } public void setCategory(String category) { this.category = category; }
        private String primary; public String getPrimary() { return primary; } public void setPrimary(String primary) { this.primary = primary; }
        private String pm10; public String getPm10() { return pm10; } public void setPm10(String pm10) { this.pm10 = pm10; }
        private String pm2p5; public String getPm2p5() { return pm2p5; } public void setPm2p5(String pm2p5) { this.pm2p5 = pm2p5; }
        private String no2; public String getNo2() { return no2; } public void setNo2(String no2) { this.no2 = no2; }
        private String so2; public String getSo2() { return so2; } public void setSo2(String so2) { this.so2 = so2; }
        private String co; public String getCo() { return co; } public void setCo(String co) { this.co = co; }
        private String o3; public String getO3() { return o3; } public void setO3(String o3) { this.o3 = o3; }
    }
}
