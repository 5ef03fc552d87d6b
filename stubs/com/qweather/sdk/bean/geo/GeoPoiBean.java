// Stands in for the QWeather SDK part com.qweather.sdk.bean.geo.GeoPoiBean (not served by any registry): point-of-interest lookup result
package com.qweather.sdk.bean.geo;

import com.qweather.sdk.bean.BaseBean;
import java.util.List;

public class GeoPoiBean extends BaseBean {
    private List<Poi> poiList; public List<Poi> getPoiList() { return poiList; } public void setPoiList(List<Poi> poiList) { this.poiList = poiList; }

    public static class Poi {
        private String name; public String getName() { return name; } public void setName(String name) { this.name = name; }
        private String id; public String getId() { return id; } public void setId(String id) { this.id = id; }
        private String lat; public String getLat() { return lat; } public void setLat(String lat) { this.lat = lat; }
        private String lon; public String getLon() { return lon; } public void setLon(String lon) { this.lon = lon; }
        private String adm2; public String getAdm2() { return adm2; } public void setAdm2(String adm2) { this.adm2 = adm2; }
        private String adm1; public String getAdm1() { return adm1; } public void setAdm1(String adm1) { this.adm1 = adm1; }
        private String country; public String getCountry() { return country; } public void setCountry(String country) { this.country = country; }
        private String tz; public String getTz() { return tz; } public void setTz(String tz) { this.tz = tz; }
        private String utcOffset; public String getUtcOffset() { return utcOffset; } public void setUtcOffset(String utcOffset) { this.utcOffset = utcOffset; }
        private String isDst; public String getIsDst() { return isDst; } public void setIsDst(String isDst) { this.isDst = isDst; }
        private String type; public String getType() { return type; } public void setType(String type) { this.type = type; }
        private String rank; public String getRank() { return rank; } public void setRank(String rank) { this.rank = rank; }
    }
}
