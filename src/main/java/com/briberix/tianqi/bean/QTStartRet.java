package com.briberix.tianqi.bean;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

/**
 * Start-up data of config and install. appId is the X-Up-Key of every later request; the switches
 * are "1" for on.
 */
public class QTStartRet {
    public String appId;
    public String djId;
    public String riseId;
    @SerializedName("ad_switch")
    public String adSwitch;
    public String checkFlag;
    public String whiteListState;
    public String channel;
    public String permissionState;
    /** The ad units, kept as the pref save_ad_json that AdUnitCache reads. */
    public JsonElement adList;
}
