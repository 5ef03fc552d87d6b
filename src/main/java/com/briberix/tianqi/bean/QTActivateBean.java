package com.briberix.tianqi.bean;

/**
 * Answer of set/up and of the unusual-action report.
 */
public class QTActivateBean {
    public String djId;
    public String state;
}
