/*
 * Holds a list of per-year calendar configurations, each with a year string and two string lists.
 * The nested class also implements Serializable; without that, serializing the outer bean fails
 * when it reaches the list's elements.
 */
package com.briberix.tianqi.bean;

import java.io.Serializable;
import java.util.List;

public class QTCalendarConfigBean implements Serializable {
    /**
     * There is no serialized-name annotation, so a reflective JSON binder looks for a key spelled
     * exactly like this field, and renaming the field changes that key.
     */
    public List<CalendarCfgVOListDTO> calendarCfgVOList;

    public List<CalendarCfgVOListDTO> getCalendarCfgVOList() {
        return calendarCfgVOList;
    }

    public void setCalendarCfgVOList(List<CalendarCfgVOListDTO> calendarCfgVOList) {
        this.calendarCfgVOList = calendarCfgVOList;
    }

    public static class CalendarCfgVOListDTO implements Serializable {
        public List<String> restList;
        public List<String> workList;
        /**
         * The year is kept as text, so comparing it with a number needs parsing first.
         */
        public String year;

        public List<String> getRestList() {
            return restList;
        }

        public List<String> getWorkList() {
            return workList;
        }

        public String getYear() {
            return year;
        }

        public void setRestList(List<String> restList) {
            this.restList = restList;
        }

        public void setWorkList(List<String> workList) {
            this.workList = workList;
        }

        public void setYear(String year) {
            this.year = year;
        }
    }

}
