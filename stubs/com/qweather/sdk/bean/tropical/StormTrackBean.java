// Stands in for the QWeather SDK part com.qweather.sdk.bean.tropical.StormTrackBean (not served by any registry): tropical storm track
package com.qweather.sdk.bean.tropical;

import com.qweather.sdk.bean.BaseBean;
import java.util.List;

public class StormTrackBean extends BaseBean {
    private String isActive; public String getIsActive() { return isActive; } public void setIsActive(String isActive) { this.isActive = isActive; }
    private StormTrackNowBean now; public StormTrackNowBean getNow() { return now; } public void setNow(StormTrackNowBean now) { this.now = now; }
    private List<StormTrackBaseBean> trackList; public List<StormTrackBaseBean> getTrackList() { return trackList; } public void setTrackList(List<StormTrackBaseBean> trackList) { this.trackList = trackList; }

    public static class StormTrackNowBean {
        private String pubTime; public String getPubTime() { return pubTime; } public void setPubTime(String pubTime) { this.pubTime = pubTime; }
        private String lat; public String getLat() { return lat; } public void setLat(String lat) { this.lat = lat; }
        private String lon; public String getLon() { return lon; } public void setLon(String lon) { this.lon = lon; }
        private String type; public String getType() { return type; } public void setType(String type) { this.type = type; }
        private String pressure; public String getPressure() { return pressure; } public void setPressure(String pressure) { this.pressure = pressure; }
        private String windSpeed; public String getWindSpeed() { return windSpeed; } public void setWindSpeed(String windSpeed) { this.windSpeed = windSpeed; }
        private String moveSpeed; public String getMoveSpeed() { return moveSpeed; } public void setMoveSpeed(String moveSpeed) { this.moveSpeed = moveSpeed; }
        private String moveDir; public String getMoveDir() { return moveDir; } public void setMoveDir(String moveDir) { this.moveDir = moveDir; }
        private String move360; public String getMove360() { return move360; } public void setMove360(String move360) { this.move360 = move360; }
        private StormTrackWindBean windRadius30; public StormTrackWindBean getWindRadius30() { return windRadius30; } public void setWindRadius30(StormTrackWindBean windRadius30) { this.windRadius30 = windRadius30; }
        private StormTrackWindBean windRadius50; public StormTrackWindBean getWindRadius50() { return windRadius50; } public void setWindRadius50(StormTrackWindBean windRadius50) { this.windRadius50 = windRadius50; }
        private StormTrackWindBean windRadius64; public StormTrackWindBean getWindRadius64() { return windRadius64; } public void setWindRadius64(StormTrackWindBean windRadius64) { this.windRadius64 = windRadius64; }
    }

    public static class StormTrackBaseBean {
        private String time; public String getTime() { return time; } public void setTime(String time) { this.time = time; }
        private String lat; public String getLat() { return lat; } public void setLat(String lat) { this.lat = lat; }
        private String lon; public String getLon() { return lon; } public void setLon(String lon) { this.lon = lon; }
        private String type; public String getType() { return type; } public void setType(String type) { this.type = type; }
        private String pressure; public String getPressure() { return pressure; } public void setPressure(String pressure) { this.pressure = pressure; }
        private String windSpeed; public String getWindSpeed() { return windSpeed; } public void setWindSpeed(String windSpeed) { this.windSpeed = windSpeed; }
        private String moveSpeed; public String getMoveSpeed() { return moveSpeed; } public void setMoveSpeed(String moveSpeed) { this.moveSpeed = moveSpeed; }
        private String moveDir; public String getMoveDir() { return moveDir; } public void setMoveDir(String moveDir) { this.moveDir = moveDir; }
        private String move360; public String getMove360() { return move360; } public void setMove360(String move360) { this.move360 = move360; }
        private StormTrackWindBean windRadius30; public StormTrackWindBean getWindRadius30() { return windRadius30; } public void setWindRadius30(StormTrackWindBean windRadius30) { this.windRadius30 = windRadius30; }
        private StormTrackWindBean windRadius50; public StormTrackWindBean getWindRadius50() { return windRadius50; } public void setWindRadius50(StormTrackWindBean windRadius50) { this.windRadius50 = windRadius50; }
        private StormTrackWindBean windRadius64; public StormTrackWindBean getWindRadius64() { return windRadius64; } public void setWindRadius64(StormTrackWindBean windRadius64) { this.windRadius64 = windRadius64; }
    }

    public static class StormTrackWindBean {
        private String neRadius; public String getNeRadius() { return neRadius; } public void setNeRadius(String neRadius) { this.neRadius = neRadius; }
        private String seRadius; public String getSeRadius() { return seRadius; } public void setSeRadius(String seRadius) { this.seRadius = seRadius; }
        private String swRadius; public String getSwRadius() { return swRadius; } public void setSwRadius(String swRadius) { this.swRadius = swRadius; }
        private String nwRadius; public String getNwRadius() { return nwRadius; } public void setNwRadius(String nwRadius) { this.nwRadius = nwRadius; }
    }
}
