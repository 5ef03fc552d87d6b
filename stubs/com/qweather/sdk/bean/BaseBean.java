// Stands in for the QWeather SDK part com.qweather.sdk.bean beans (not served by any registry): the status code, basic and refer parts every answer bean carries
package com.qweather.sdk.bean;

import com.qweather.sdk.bean.base.Code;

public class BaseBean {
    private Code code; public Code getCode() { return code; } public void setCode(Code code) { this.code = code; }
    private Basic basic; public Basic getBasic() { return basic; } public void setBasic(Basic basic) { this.basic = basic; }
    private Refer refer; public Refer getRefer() { return refer; } public void setRefer(Refer refer) { this.refer = refer; }
}
