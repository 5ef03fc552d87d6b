package com.briberix.tianqi.bean;

/**
 * Answer of addWhiteList; state "1" puts the device on the white list.
 */
public class QTWhiteListBean {
    public String state;
}
