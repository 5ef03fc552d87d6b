/*
 * Holds a list of festival entries as Gson binds them. Each entry carries four strings: dayOfWeek,
 * md, name and ymd.
 */
package com.briberix.tianqi.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class QTFestivalsBean implements Serializable {
    /**
     * Null if the response lacks festivalVOList; the getter returns this list itself, so edits
     * through it change the bean.
     */
    @SerializedName("festivalVOList")
    public List<FestivalVOListDTO> festivalVOList;

    public List<FestivalVOListDTO> getFestivalVOList() {
        return festivalVOList;
    }

    public void setFestivalVOList(List<FestivalVOListDTO> festivalVOList) {
        this.festivalVOList = festivalVOList;
    }

    /**
     * Implements Serializable so that serializing the outer bean can also write every list
     * element.
     */
    public static class FestivalVOListDTO implements Serializable {
        /**
         * dayOfWeek is text, not an int or DayOfWeek, so whatever string the response sends is
         * kept as is.
         */
        @SerializedName("dayOfWeek")
        public String dayOfWeek;
        @SerializedName("md")
        public String md;
        @SerializedName("name")
        public String name;
        @SerializedName("ymd")
        public String ymd;

        public String getDayOfWeek() {
            return dayOfWeek;
        }

        public String getMd() {
            return md;
        }

        public String getName() {
            return name;
        }

        public String getYmd() {
            return ymd;
        }

        public void setDayOfWeek(String dayOfWeek) {
            this.dayOfWeek = dayOfWeek;
        }

        public void setMd(String md) {
            this.md = md;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setYmd(String ymd) {
            this.ymd = ymd;
        }
    }
}
