/*
 * Holds a horoscope-style result record as Gson binds it, with every value kept as a String. Gson
 * reads a JSON number into a String field as its text, so numeric keys such as resultcode,
 * error_code, number or month arrive as e.g. "200" rather than failing. QTConstellationFortune
 * embeds this type under its "result" key, and toString renders every field for logging.
 */
package com.briberix.tianqi.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QTConstellationData implements Serializable {

    @SerializedName("date")
    public String date;
    @SerializedName("name")
    public String name;
    /**
     * The key and field both start with a capital Q, which is why the accessors are getQFriend and
     * setQFriend.
     */
    @SerializedName("QFriend")
    public String QFriend;
    @SerializedName("color")
    public String color;
    @SerializedName("datetime")
    public String datetime;
    @SerializedName("health")
    public String health;
    @SerializedName("love")
    public String love;
    @SerializedName("work")
    public String work;
    @SerializedName("money")
    public String money;
    @SerializedName("number")
    public String number;
    @SerializedName("summary")
    public String summary;
    @SerializedName("all")
    public String all;
    /**
     * Stored as text, so checking a result code means comparing strings, e.g.
     * "200".equals(resultcode), not numbers.
     */
    @SerializedName("resultcode")
    public String resultcode;
    /**
     * The snake_case name is used for the field and its getError_code/setError_code accessors as
     * well as for the key.
     */
    @SerializedName("error_code")
    public String error_code;
    @SerializedName("weekth")
    public String weekth;
    @SerializedName("job")
    public String job;
    @SerializedName("month")
    public String month;

    public String getAll() {
        return all;
    }

    public String getColor() {
        return color;
    }

    public String getDate() {
        return date;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getError_code() {
        return error_code;
    }

    public String getHealth() {
        return health;
    }

    public String getJob() {
        return job;
    }

    public String getLove() {
        return love;
    }

    public String getMoney() {
        return money;
    }

    public String getMonth() {
        return month;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getQFriend() {
        return QFriend;
    }

    public String getResultcode() {
        return resultcode;
    }

    public String getSummary() {
        return summary;
    }

    public String getWeekth() {
        return weekth;
    }

    public String getWork() {
        return work;
    }

    public void setAll(String all) {
        this.all = all;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public void setError_code(String error_code) {
        this.error_code = error_code;
    }

    public void setHealth(String health) {
        this.health = health;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public void setLove(String love) {
        this.love = love;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setQFriend(String QFriend) {
        this.QFriend = QFriend;
    }

    public void setResultcode(String resultcode) {
        this.resultcode = resultcode;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setWeekth(String weekth) {
        this.weekth = weekth;
    }

    public void setWork(String work) {
        this.work = work;
    }

    /**
     * Prints every field in declaration order, each quoted with single quotes; a missing value is
     * concatenated as null. With only date "x" set, the output starts
     * BDConstellationData{date='x', name='null', and ends month='null'}. The prefix is a fixed
     * string and does not follow the class name.
     */
    @Override
    public String toString() {
        return "BDConstellationData{date='" + date + '\'' +
                ", name='" + name + '\'' +
                ", QFriend='" + QFriend + '\'' +
                ", color='" + color + '\'' +
                ", datetime='" + datetime + '\'' +
                ", health='" + health + '\'' +
                ", love='" + love + '\'' +
                ", work='" + work + '\'' +
                ", money='" + money + '\'' +
                ", number='" + number + '\'' +
                ", summary='" + summary + '\'' +
                ", all='" + all + '\'' +
                ", resultcode='" + resultcode + '\'' +
                ", error_code='" + error_code + '\'' +
                ", weekth='" + weekth + '\'' +
                ", job='" + job + '\'' +
                ", month='" + month + '\'' +
                '}';
    }
}
