// Stands in for the QWeather SDK part com.qweather.sdk.bean.warning.WarningBean (not served by any registry): weather warnings of a location
package com.qweather.sdk.bean.warning;

import com.qweather.sdk.bean.BaseBean;
import java.util.List;

public class WarningBean extends BaseBean {
    private List<WarningBeanBase> warningList; public List<WarningBeanBase> getWarningList() { return warningList; } public void setWarningList(List<WarningBeanBase> warningList) { this.warningList = warningList; }

    public static class WarningBeanBase {
        private String id; public String getId() { return id; } public void setId(String id) { this.id = id; }
        private String pubTime; public String getPubTime() { return pubTime; } public void setPubTime(String pubTime) { this.pubTime = pubTime; }
        private String title; public String getTitle() { return title; } public void setTitle(String title) { this.title = title; }
        private String startTime; public String getStartTime() { return startTime; } public void setStartTime(String startTime) { this.startTime = startTime; }
        private String endTime; public String getEndTime() { return endTime; } public void setEndTime(String endTime) { this.endTime = endTime; }
        private String status; public String getStatus() { return status; } public void setStatus(String status) { this.status = status; }
        private String level; public String getLevel() { return level; } public void setLevel(String level) { this.level = level; }
        private String type; public String getType() { return type; } public void setType(String type) { this.type = type; }
        private String text; public String getText() { return text; } public void setText(String text) { this.text = text; }
        private String sender; public String getSender() { return sender; } public void setSender(String sender) { this.sender = sender; }
        private String typeName; public String getTypeName() { return typeName; } public void setTypeName(String typeName) { this.typeName = typeName; }
        private String related; public String getRelated() { return related; } public void setRelated(String related) { this.related = related; }
        private String urgency; public String getUrgency() { return urgency; } public void setUrgency(String urgency) { this.urgency = urgency; }
        private String certainty; public String getCertainty() { return certainty; } public void setCertainty(String certainty) { this.certainty = certainty; }
        private String severity; public String getSeverity() { return severity; } public void setSeverity(String severity) { this.severity = severity; }
        private String severityColor; public String getSeverityColor() { return severityColor; } public void setSeverityColor(String severityColor) { this.severityColor = severityColor; }
    }
}
