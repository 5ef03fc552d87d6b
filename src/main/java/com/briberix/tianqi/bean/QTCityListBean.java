/*
 * Holds a city list as Gson binds it, one CityListDTO per JSON object, with each field tied to its
 * key by @SerializedName. Neither class implements Serializable, unlike the other beans here, so
 * Java serialization of either throws NotSerializableException.
 */
package com.briberix.tianqi.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QTCityListBean {
    /**
     * Null when the response lacks cityList, empty when it is []; the getter hands out this same
     * list, not a copy.
     */
    @SerializedName("cityList")
    public List<CityListDTO> cityList;

    public List<CityListDTO> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityListDTO> cityList) {
        this.cityList = cityList;
    }

    /**
     * Each location is described by paired En/Zh strings for city, country, province and leader,
     * plus an id and coordinates. Every field is a String, so Gson stores numeric JSON values as
     * their text.
     */
    public static class CityListDTO {
        @SerializedName("cityEn")
        public String cityEn;
        @SerializedName("cityZh")
        public String cityZh;
        @SerializedName("countryEn")
        public String countryEn;
        @SerializedName("countryZh")
        public String countryZh;
        /**
         * The id is a String, so comparing ids uses equals, not ==.
         */
        @SerializedName("id")
        public String id;
        /**
         * Latitude and longitude are kept as text; Double.parseDouble on them throws
         * NumberFormatException for non-numeric text and NullPointerException when the key was
         * absent.
         */
        @SerializedName("lat")
        public String lat;
        @SerializedName("leaderEn")
        public String leaderEn;
        @SerializedName("leaderZh")
        public String leaderZh;
        @SerializedName("lon")
        public String lon;
        @SerializedName("provinceEn")
        public String provinceEn;
        @SerializedName("provinceZh")
        public String provinceZh;

        public String getCityEn() {
            return cityEn;
        }

        public String getCityZh() {
            return cityZh;
        }

        public String getCountryEn() {
            return countryEn;
        }

        public String getCountryZh() {
            return countryZh;
        }

        public String getId() {
            return id;
        }

        public String getLat() {
            return lat;
        }

        public String getLeaderEn() {
            return leaderEn;
        }

        public String getLeaderZh() {
            return leaderZh;
        }

        public String getLon() {
            return lon;
        }

        public String getProvinceEn() {
            return provinceEn;
        }

        public String getProvinceZh() {
            return provinceZh;
        }

        public void setCityEn(String cityEn) {
            this.cityEn = cityEn;
        }

        public void setCityZh(String cityZh) {
            this.cityZh = cityZh;
        }

        public void setCountryEn(String countryEn) {
            this.countryEn = countryEn;
        }

        public void setCountryZh(String countryZh) {
            this.countryZh = countryZh;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLeaderEn(String leaderEn) {
            this.leaderEn = leaderEn;
        }

        public void setLeaderZh(String leaderZh) {
            this.leaderZh = leaderZh;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public void setProvinceEn(String provinceEn) {
            this.provinceEn = provinceEn;
        }

        public void setProvinceZh(String provinceZh) {
            this.provinceZh = provinceZh;
        }
    }
}
