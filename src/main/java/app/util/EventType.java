package app.util;

/**
 * Analytics event kinds, each carrying the event name string that gets reported; the description
 * argument is not kept.
 */
public enum EventType {

    //点击日志
    click_ADExposure("DJ_Event_ADExposure", "广告曝光"),
    click_ADClick("DJ_Event_ADClick", "广告点击"),
    click_ADSuc("DJ_Event_ADSuc", "广告请求"),
    click_BtnClick("DJ_Event_BtnClick", "按钮点击");

    public String eventName;
    EventType(String eventName, String eventDesc) {
        this.eventName = eventName;
    }
}
