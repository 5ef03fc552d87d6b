package com.briberix.tianqi.bean;

import java.util.List;

/**
 * Events of today's date in past years (app/today/History).
 */
public class QTTodayHistoryBean {
    public List<ResultDTO> result;

    public static class ResultDTO {
        public String date;
        public String title;
    }
}
