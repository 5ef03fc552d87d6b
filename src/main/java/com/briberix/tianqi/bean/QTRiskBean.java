/*
 * Carries one string, read from a JSON key named "type".
 */
package com.briberix.tianqi.bean;

public class QTRiskBean {
    public String type;
}
