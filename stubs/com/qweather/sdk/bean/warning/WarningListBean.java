// Stands in for the QWeather SDK part com.qweather.sdk.bean.warning.WarningListBean (not served by any registry): locations with warnings
package com.qweather.sdk.bean.warning;

import com.qweather.sdk.bean.BaseBean;
import java.util.List;

public class WarningListBean extends BaseBean {
    private String updateTime; public String getUpdateTime() { return updateTime; } public void setUpdateTime(String updateTime) { this.updateTime = updateTime; }
    private List<WarningListBeanBase> warningBean; public List<WarningListBeanBase> getWarningBean() { return warningBean; } public void setWarningBean(List<WarningListBeanBase> warningBean) { this.warningBean = warningBean; }

    public static class WarningListBeanBase {
        private String locationId; public String getLocationId() { return locationId; } public void setLocationId(String locationId) { this.locationId = locationId; }
    }
}
