package com.briberix.tianqi.bean;

/**
 * Life indices of one city and day (getLifePro); each entry has a name, a level and a text.
 */
public class LifrProBean {
    public DataDTO data;

    public static class DataDTO {
        public IndexDTO chenlian, chuanyi, diaoyu, fangshai, fenghan, fengzheng, ganmao, ganzao, guangjie,
                guomin, huazhuang, kouzhao, lvyou, shushidu, xiche, yundong, yusan, ziwaixian;
    }

    public static class IndexDTO {
        public String name;
        public String level;
        public String desc;
    }
}
