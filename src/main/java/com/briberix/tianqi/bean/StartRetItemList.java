/*
 * Holds four strings that Gson binds from the keys number, interval, id and adType, each with a
 * plain getter and setter. Being Serializable, instances can also pass through Java object
 * serialization.
 */
package com.briberix.tianqi.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StartRetItemList implements Serializable {

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInterval() {
        return interval;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * The fields follow the accessors. A key missing from the payload leaves its field null.
     */
    @SerializedName("number")
    public String number;
    @SerializedName("interval")
    public String interval;
    @SerializedName("id")
    public String id;
    @SerializedName("adType")
    public String adType;


}
