/*
 * Wraps a QTConstellationData under the JSON key "result", which stays null when the response
 * omits that key.
 */
package com.briberix.tianqi.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QTConstellationFortune implements Serializable {

    @SerializedName("result")
    public QTConstellationData result;

    public QTConstellationData getResult() {
        return result;
    }

    public void setResult(QTConstellationData result) {
        this.result = result;
    }

}
