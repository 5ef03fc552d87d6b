/*
 * Mirrors one month-view calendar response as Gson binds it. The outer fields describe the month
 * as a whole, data holds one DataDTO per JSON entry, and yues holds YuesDTO entries. Each
 * @SerializedName ties a field to a JSON key, so a Java field can be renamed freely while the
 * annotation string must keep matching the response. Fields are public and the accessors only read
 * or assign them, so callers may use either route with the same effect.
 */
package com.briberix.tianqi.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding or removing
 * a field makes earlier serialized copies fail to load with InvalidClassException.
 */
public class QTCalendarDataBean implements Serializable {
    /**
     * Gson builds an ArrayList for this List field; an absent key or JSON null leaves it null,
     * while [] gives an empty list, so callers must handle both cases before iterating.
     */
    @SerializedName("data")
    public List<DataDTO> data;
    /**
     * Integer rather than int, so a missing key stays null; unboxing it into an int then throws
     * NullPointerException. Gson also accepts a numeric string such as "5" and yields 5, but text
     * like "abc" raises JsonSyntaxException.
     */
    @SerializedName("month")
    public Integer month;
    /**
     * The four nian_* keys all bind to plain strings, so Gson stores whatever text arrives without
     * checking its format.
     */
    @SerializedName("nian_next")
    public String nianNext;
    @SerializedName("nian_prev")
    public String nianPrev;
    @SerializedName("nian_yue")
    public String nianYue;
    @SerializedName("nian_yue_next")
    public String nianYueNext;
    @SerializedName("nian_yue_prev")
    public String nianYuePrev;
    /**
     * url_hou and url_qian are stored as raw strings; nothing here checks or builds them.
     */
    @SerializedName("url_hou")
    public String urlHou;
    @SerializedName("url_qian")
    public String urlQian;
    @SerializedName("year")
    public Integer year;
    @SerializedName("yues")
    public List<YuesDTO> yues;
    /**
     * Held as an Integer like month and year, with the same null-on-absence behaviour.
     */
    @SerializedName("zhoucount")
    public Integer zhoucount;

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from it changes this
     * bean.
     */
    public List<DataDTO> getData() {
        return data;
    }

    public Integer getMonth() {
        return month;
    }

    public String getNianNext() {
        return nianNext;
    }

    public String getNianPrev() {
        return nianPrev;
    }

    public String getNianYue() {
        return nianYue;
    }

    public String getNianYueNext() {
        return nianYueNext;
    }

    public String getNianYuePrev() {
        return nianYuePrev;
    }

    public String getUrlHou() {
        return urlHou;
    }

    public String getUrlQian() {
        return urlQian;
    }

    public Integer getYear() {
        return year;
    }

    public List<YuesDTO> getYues() {
        return yues;
    }

    public Integer getZhoucount() {
        return zhoucount;
    }

    /**
     * Keeps the caller's list reference; later changes the caller makes to that list show up
     * through getData.
     */
    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public void setMonth(Integer month) {
        this.month = month;
    }

    public void setNianNext(String nianNext) {
        this.nianNext = nianNext;
    }

    public void setNianPrev(String nianPrev) {
        this.nianPrev = nianPrev;
    }

    public void setNianYue(String nianYue) {
        this.nianYue = nianYue;
    }

    public void setNianYueNext(String nianYueNext) {
        this.nianYueNext = nianYueNext;
    }

    public void setNianYuePrev(String nianYuePrev) {
        this.nianYuePrev = nianYuePrev;
    }

    public void setUrlHou(String urlHou) {
        this.urlHou = urlHou;
    }

    public void setUrlQian(String urlQian) {
        this.urlQian = urlQian;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public void setYues(List<YuesDTO> yues) {
        this.yues = yues;
    }

    public void setZhoucount(Integer zhoucount) {
        this.zhoucount = zhoucount;
    }

    /**
     * Small entry type inside yues. Its nian_yue key is bound separately from the outer bean's
     * field of the same key, so the two values never overwrite each other. It implements
     * Serializable so the outer list can be serialized.
     */
    public static class YuesDTO implements Serializable {
        @SerializedName("nian_yue")
        public String nianYue;
        /**
         * Boxed Integer; null when the entry lacks the key.
         */
        @SerializedName("yue")
        public Integer yue;

        public String getNianYue() {
            return nianYue;
        }

        public Integer getYue() {
            return yue;
        }

        public void setNianYue(String nianYue) {
            this.nianYue = nianYue;
        }

        public void setYue(Integer yue) {
            this.yue = yue;
        }
    }

    /**
     * One element of data, a flat record of strings, boxed integers and two string lists. Gson
     * fills only the keys present in each JSON object, so any field may be null for a given entry.
     * Serializable is required for the same reason as YuesDTO.
     */
    public static class DataDTO implements Serializable {
        @SerializedName("ddd")
        public String ddd;
        @SerializedName("dddd")
        public String dddd;
        /**
         * gz_nian, gz_ri and gz_yue form a trio of strings bound one to one; Gson does not turn
         * snake_case keys into camelCase by itself, so the annotation is what links each key to
         * its field.
         */
        @SerializedName("gz_nian")
        public String gzNian;
        @SerializedName("gz_ri")
        public String gzRi;
        @SerializedName("gz_yue")
        public String gzYue;
        /**
         * Like yi further down, a string list that is null when the key is missing and empty when
         * the JSON array is empty.
         */
        @SerializedName("ji")
        public List<String> ji;
        /**
         * jia is boxed, so it must be null-checked before it is compared as a number.
         */
        @SerializedName("jia")
        public Integer jia;
        @SerializedName("jie")
        public String jie;
        /**
         * jieqi is text, while jieqi_next and jieqi_pass below are Integers, so a numeric value
         * arriving under jieqi is stored as its digits, e.g. 3 becomes "3".
         */
        @SerializedName("jieqi")
        public String jieqi;
        @SerializedName("jieqi_link")
        public String jieqiLink;
        /**
         * Boxed like jieqi_pass; null when absent, and a non-numeric string here makes parsing of
         * the whole response fail.
         */
        @SerializedName("jieqi_next")
        public Integer jieqiNext;
        @SerializedName("jieqi_next_link")
        public String jieqiNextLink;
        @SerializedName("jieqi_pass")
        public Integer jieqiPass;
        @SerializedName("jieri")
        public String jieri;
        /**
         * jj_index, jj_next and jj_pass are Integers, while jj_key is a String; only the key field
         * tolerates arbitrary text.
         */
        @SerializedName("jj_index")
        public Integer jjIndex;
        @SerializedName("jj_key")
        public String jjKey;
        @SerializedName("jj_next")
        public Integer jjNext;
        @SerializedName("jj_pass")
        public Integer jjPass;
        /**
         * The lowercase n after the get/set prefix in getnYueri and setnYueri keeps the field's
         * own first letter unchanged; renaming the accessors does not affect Gson, which binds the
         * field directly.
         */
        @SerializedName("n_yueri")
        public String nYueri;
        @SerializedName("nian")
        public Integer nian;
        @SerializedName("r2")
        public String r2;
        /**
         * ri, week, yue, yuethis and zhouindex are all boxed Integers, so a day entry lacking any
         * of them yields null rather than 0.
         */
        @SerializedName("ri")
        public Integer ri;
        @SerializedName("shengxiao")
        public String shengxiao;
        @SerializedName("week")
        public Integer week;
        /**
         * wx_nian, wx_ri and wx_yue, like the gz_* trio, are plain strings bound one to one.
         */
        @SerializedName("wx_nian")
        public String wxNian;
        @SerializedName("wx_ri")
        public String wxRi;
        @SerializedName("wx_yue")
        public String wxYue;
        @SerializedName("xingxiu")
        public String xingxiu;
        /**
         * The xingzuo_* and yuexiang_* keys bind to separate string fields, so each can be present
         * or absent on its own.
         */
        @SerializedName("xingzuo_link")
        public String xingzuoLink;
        @SerializedName("xingzuo_pinyin")
        public String xingzuoPinyin;
        @SerializedName("yi")
        public List<String> yi;
        @SerializedName("yue")
        public Integer yue;
        @SerializedName("yuethis")
        public Integer yuethis;
        @SerializedName("yuexiang")
        public String yuexiang;
        @SerializedName("yuexiang_pinyin")
        public String yuexiangPinyin;
        @SerializedName("zhouindex")
        public Integer zhouindex;

        public String getDdd() {
            return ddd;
        }

        public String getDddd() {
            return dddd;
        }

        public String getGzNian() {
            return gzNian;
        }

        public String getGzRi() {
            return gzRi;
        }

        public String getGzYue() {
            return gzYue;
        }

        /**
         * Returns the live list held by the entry; editing it edits the entry.
         */
        public List<String> getJi() {
            return ji;
        }

        public Integer getJia() {
            return jia;
        }

        public String getJie() {
            return jie;
        }

        public String getJieqi() {
            return jieqi;
        }

        public String getJieqiLink() {
            return jieqiLink;
        }

        public Integer getJieqiNext() {
            return jieqiNext;
        }

        public String getJieqiNextLink() {
            return jieqiNextLink;
        }

        public Integer getJieqiPass() {
            return jieqiPass;
        }

        public String getJieri() {
            return jieri;
        }

        public Integer getJjIndex() {
            return jjIndex;
        }

        public String getJjKey() {
            return jjKey;
        }

        public Integer getJjNext() {
            return jjNext;
        }

        public Integer getJjPass() {
            return jjPass;
        }

        public Integer getNian() {
            return nian;
        }

        public String getR2() {
            return r2;
        }

        public Integer getRi() {
            return ri;
        }

        public String getShengxiao() {
            return shengxiao;
        }

        public Integer getWeek() {
            return week;
        }

        public String getWxNian() {
            return wxNian;
        }

        public String getWxRi() {
            return wxRi;
        }

        public String getWxYue() {
            return wxYue;
        }

        public String getXingxiu() {
            return xingxiu;
        }

        public String getXingzuoLink() {
            return xingzuoLink;
        }

        public String getXingzuoPinyin() {
            return xingzuoPinyin;
        }

        public List<String> getYi() {
            return yi;
        }

        public Integer getYue() {
            return yue;
        }

        public Integer getYuethis() {
            return yuethis;
        }

        public String getYuexiang() {
            return yuexiang;
        }

        public String getYuexiangPinyin() {
            return yuexiangPinyin;
        }

        public Integer getZhouindex() {
            return zhouindex;
        }

        /**
         * Accessor for n_yueri, spelled with a lowercase n after the get/set prefix.
         */
        public String getnYueri() {
            return nYueri;
        }

        public void setDdd(String ddd) {
            this.ddd = ddd;
        }

        public void setDddd(String dddd) {
            this.dddd = dddd;
        }

        public void setGzNian(String gzNian) {
            this.gzNian = gzNian;
        }

        public void setGzRi(String gzRi) {
            this.gzRi = gzRi;
        }

        public void setGzYue(String gzYue) {
            this.gzYue = gzYue;
        }

        public void setJi(List<String> ji) {
            this.ji = ji;
        }

        public void setJia(Integer jia) {
            this.jia = jia;
        }

        public void setJie(String jie) {
            this.jie = jie;
        }

        public void setJieqi(String jieqi) {
            this.jieqi = jieqi;
        }

        public void setJieqiLink(String jieqiLink) {
            this.jieqiLink = jieqiLink;
        }

        public void setJieqiNext(Integer jieqiNext) {
            this.jieqiNext = jieqiNext;
        }

        public void setJieqiNextLink(String jieqiNextLink) {
            this.jieqiNextLink = jieqiNextLink;
        }

        public void setJieqiPass(Integer jieqiPass) {
            this.jieqiPass = jieqiPass;
        }

        public void setJieri(String jieri) {
            this.jieri = jieri;
        }

        public void setJjIndex(Integer jjIndex) {
            this.jjIndex = jjIndex;
        }

        public void setJjKey(String jjKey) {
            this.jjKey = jjKey;
        }

        public void setJjNext(Integer jjNext) {
            this.jjNext = jjNext;
        }

        public void setJjPass(Integer jjPass) {
            this.jjPass = jjPass;
        }

        public void setNian(Integer nian) {
            this.nian = nian;
        }

        public void setR2(String r2) {
            this.r2 = r2;
        }

        public void setRi(Integer ri) {
            this.ri = ri;
        }

        public void setShengxiao(String shengxiao) {
            this.shengxiao = shengxiao;
        }

        public void setWeek(Integer week) {
            this.week = week;
        }

        public void setWxNian(String wxNian) {
            this.wxNian = wxNian;
        }

        public void setWxRi(String wxRi) {
            this.wxRi = wxRi;
        }

        public void setWxYue(String wxYue) {
            this.wxYue = wxYue;
        }

        public void setXingxiu(String xingxiu) {
            this.xingxiu = xingxiu;
        }

        public void setXingzuoLink(String xingzuoLink) {
            this.xingzuoLink = xingzuoLink;
        }

        public void setXingzuoPinyin(String xingzuoPinyin) {
            this.xingzuoPinyin = xingzuoPinyin;
        }

        public void setYi(List<String> yi) {
            this.yi = yi;
        }

        public void setYue(Integer yue) {
            this.yue = yue;
        }

        public void setYuethis(Integer yuethis) {
            this.yuethis = yuethis;
        }

        public void setYuexiang(String yuexiang) {
            this.yuexiang = yuexiang;
        }

        public void setYuexiangPinyin(String yuexiangPinyin) {
            this.yuexiangPinyin = yuexiangPinyin;
        }

        public void setZhouindex(Integer zhouindex) {
            this.zhouindex = zhouindex;
        }

        public void setnYueri(String nYueri) {
            this.nYueri = nYueri;
        }
    }
}
