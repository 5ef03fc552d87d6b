package com.briberix.tianqi.bean;

/**
 * Answer of vip/afterSalesForm: the id the server gave the form.
 */
public class QTOpenMemberBean {
    public String id;
}
