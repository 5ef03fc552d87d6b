/*
 * Holds two strings read from a response: adSwitch from key "ad_switch" and djId by its own field
 * name.
 */
package com.briberix.tianqi.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QTInstalBean implements Serializable {
    @SerializedName("ad_switch")
    public String adSwitch;//广告开关
    /**
     * Without an annotation, the JSON key is the field name "djId", so renaming this field changes
     * the key.
     */
    public String djId;

    public String getAdSwitch() {
        return adSwitch;
    }

    public String getDjId() {
        return djId;
    }

    public void setAdSwitch(String adSwitch) {
        this.adSwitch = adSwitch;
    }

    public void setDjId(String djId) {
        this.djId = djId;
    }
}
