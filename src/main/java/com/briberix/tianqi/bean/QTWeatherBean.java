/*
 * Describes the shape of a weather JSON payload so Gson can bind it by reflection. The top level
 * holds identifying strings, a count, one DayDTO and a list of MonthDTO entries. DayDTO nests an
 * AqiDTO object plus lists of AlarmDTO and HoursDTO, so the tree is three class levels deep. Each
 * field carries @SerializedName, so Gson matches JSON keys to that string rather than to the Java
 * name. Apart from the Integer count, every leaf is a String, which leaves any parsing of numbers
 * or times to the reader, and each accessor just reads or writes the public field it is named for.
 */
package com.briberix.tianqi.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 获取天气信息
 */
public class QTWeatherBean {
    /**
     * Gson fills this field only from the key in the annotation, and the match is case-sensitive.
     * Renaming the Java field is harmless. Editing the quoted key means the field stays null, with
     * no error, whenever the payload still uses the old key.
     */
    @SerializedName("date")
    public String date;
    @SerializedName("city")
    public String city;
    /**
     * Kept as a String, so a JSON number such as 42 is read as the text "42", and ids are compared
     * as strings.
     */
    @SerializedName("cityid")
    public String cityid;
    /**
     * The payload key uses an underscore while the Java name is camelCase. The annotation is what
     * links them, since Gson's default policy would look for a key named updateTime.
     */
    @SerializedName("update_time")
    public String updateTime;
    /**
     * Boxed Integer, so a missing or null key leaves this null rather than 0. Unboxing it, as in
     * int n = getNums(), then throws NullPointerException.
     */
    @SerializedName("nums")
    public Integer nums;
    /**
     * A single nested object. If the payload sends an array or a string under day, Gson fails the
     * whole parse instead of leaving this null.
     */
    @SerializedName("day")
    public DayDTO day;
    /**
     * Null when the key is absent and an empty list when the payload sends [], so callers must
     * handle both before iterating.
     */
    @SerializedName("month")
    public List<MonthDTO> month;

    /**
     * Getters return the public field as is, so bean.city and getCity() always give the same
     * value.
     */
    public String getCity() {
        return city;
    }

    public String getCityid() {
        return cityid;
    }

    public String getDate() {
        return date;
    }

    public DayDTO getDay() {
        return day;
    }

    /**
     * Returns the stored list object itself, not a copy, so adding or removing items through it
     * changes this bean's month list.
     */
    public List<MonthDTO> getMonth() {
        return month;
    }

    public Integer getNums() {
        return nums;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Setters store the argument without checks and accept null. Gson writes fields directly by
     * reflection and does not call them during parsing.
     */
    public void setCity(String city) {
        this.city = city;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDay(DayDTO day) {
        this.day = day;
    }

    /**
     * Keeps the caller's list reference, so later edits the caller makes to that list show through
     * getMonth().
     */
    public void setMonth(List<MonthDTO> month) {
        this.month = month;
    }

    /**
     * Passing null is allowed and leaves the bean in the same state as a payload with no nums key.
     */
    public void setNums(Integer nums) {
        this.nums = nums;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * One entry of the month list. It is a static nested class, so Gson can build it with its
     * implicit no-argument constructor without an enclosing QTWeatherBean.
     */
    public static class MonthDTO {
        @SerializedName("date")
        public String date;
        @SerializedName("week")
        public String week;
        @SerializedName("wea_day")
        public String weaDay;
        @SerializedName("wea_night")
        public String weaNight;
        /**
         * Image keys follow the same day and night pairing as the text keys, and each is copied
         * verbatim as a String.
         */
        @SerializedName("wea_day_img")
        public String weaDayImg;
        @SerializedName("wea_night_img")
        public String weaNightImg;
        /**
         * Bound independently of wea_day and wea_night above. Gson fills each from its own key
         * only, so one being present says nothing about the others.
         */
        @SerializedName("wea")
        public String wea;
        @SerializedName("wea_img")
        public String weaImg;
        @SerializedName("wea_c")
        public String weaC;
        @SerializedName("win")
        public String win;
        @SerializedName("win_day")
        public String winDay;
        @SerializedName("win_night")
        public String winNight;
        /**
         * tem1 and tem2 are Strings, so comparing them as text misorders numbers:
         * "9".compareTo("10") is positive because '9' sorts after '1'. A numeric comparison needs
         * Integer.parseInt or similar, which throws NumberFormatException on non-numeric text.
         */
        @SerializedName("tem1")
        public String tem1;
        @SerializedName("tem2")
        public String tem2;
        /**
         * Sunrise, sunset, moonrise and moonset are kept as the payload's text with no parsing, so
         * their format is whatever the payload sends.
         */
        @SerializedName("sunrise")
        public String sunrise;
        @SerializedName("sunset")
        public String sunset;
        @SerializedName("air")
        public String air;
        @SerializedName("air_level")
        public String airLevel;
        @SerializedName("humidity")
        public String humidity;
        /**
         * rain_pcpn, rain_day and rain_night map to three distinct fields, and none is derived
         * from another.
         */
        @SerializedName("rain_pcpn")
        public String rainPcpn;
        @SerializedName("rain_day")
        public String rainDay;
        @SerializedName("rain_night")
        public String rainNight;
        /**
         * This key is camelCase in the payload, unlike its snake_case neighbours. Because Gson's
         * match is case-sensitive, writing uv_index or uvindex here would leave the field null.
         */
        @SerializedName("uvIndex")
        public String uvIndex;
        @SerializedName("uvDescription")
        public String uvDescription;
        /**
         * Held apart from date, and each of the two is filled only from its own key.
         */
        @SerializedName("date_nl")
        public String dateNl;
        @SerializedName("narrative_day")
        public String narrativeDay;
        @SerializedName("narrative_night")
        public String narrativeNight;
        @SerializedName("moonrise")
        public String moonrise;
        @SerializedName("moonset")
        public String moonset;


        /**
         * The accessors below are in alphabetical order, not field order. Each touches only the
         * field it is named for, so a new field needs its getter and setter added by hand.
         */
        public String getAir() {
            return air;
        }

        public String getAirLevel() {
            return airLevel;
        }

        public String getDate() {
            return date;
        }

        public String getDateNl() {
            return dateNl;
        }

        public String getHumidity() {
            return humidity;
        }

        public String getMoonrise() {
            return moonrise;
        }

        public String getMoonset() {
            return moonset;
        }

        public String getNarrativeDay() {
            return narrativeDay;
        }

        public String getNarrativeNight() {
            return narrativeNight;
        }

        public String getRainDay() {
            return rainDay;
        }

        public String getRainNight() {
            return rainNight;
        }

        public String getRainPcpn() {
            return rainPcpn;
        }

        public String getSunrise() {
            return sunrise;
        }

        public String getSunset() {
            return sunset;
        }

        public String getTem1() {
            return tem1;
        }

        public String getTem2() {
            return tem2;
        }

        public String getUvDescription() {
            return uvDescription;
        }

        public String getUvIndex() {
            return uvIndex;
        }

        public String getWea() {
            return wea;
        }

        public String getWeaC() {
            return weaC;
        }

        public String getWeaDay() {
            return weaDay;
        }

        public String getWeaDayImg() {
            return weaDayImg;
        }

        public String getWeaImg() {
            return weaImg;
        }

        public String getWeaNight() {
            return weaNight;
        }

        public String getWeaNightImg() {
            return weaNightImg;
        }

        public String getWeek() {
            return week;
        }

        public String getWin() {
            return win;
        }

        public String getWinDay() {
            return winDay;
        }

        public String getWinNight() {
            return winNight;
        }

        /**
         * As in the outer class, these setters store whatever they are given, including null, and
         * play no part in Gson parsing.
         */
        public void setAir(String air) {
            this.air = air;
        }

        public void setAirLevel(String airLevel) {
            this.airLevel = airLevel;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setDateNl(String dateNl) {
            this.dateNl = dateNl;
        }

        public void setHumidity(String humidity) {
            this.humidity = humidity;
        }

        public void setMoonrise(String moonrise) {
            this.moonrise = moonrise;
        }

        public void setMoonset(String moonset) {
            this.moonset = moonset;
        }

        public void setNarrativeDay(String narrativeDay) {
            this.narrativeDay = narrativeDay;
        }

        public void setNarrativeNight(String narrativeNight) {
            this.narrativeNight = narrativeNight;
        }

        public void setRainDay(String rainDay) {
            this.rainDay = rainDay;
        }

        public void setRainNight(String rainNight) {
            this.rainNight = rainNight;
        }

        public void setRainPcpn(String rainPcpn) {
            this.rainPcpn = rainPcpn;
        }

        public void setSunrise(String sunrise) {
            this.sunrise = sunrise;
        }

        public void setSunset(String sunset) {
            this.sunset = sunset;
        }

        public void setTem1(String tem1) {
            this.tem1 = tem1;
        }

        public void setTem2(String tem2) {
            this.tem2 = tem2;
        }

        public void setUvDescription(String uvDescription) {
            this.uvDescription = uvDescription;
        }

        public void setUvIndex(String uvIndex) {
            this.uvIndex = uvIndex;
        }

        public void setWea(String wea) {
            this.wea = wea;
        }

        public void setWeaC(String weaC) {
            this.weaC = weaC;
        }

        public void setWeaDay(String weaDay) {
            this.weaDay = weaDay;
        }

        public void setWeaDayImg(String weaDayImg) {
            this.weaDayImg = weaDayImg;
        }

        public void setWeaImg(String weaImg) {
            this.weaImg = weaImg;
        }

        public void setWeaNight(String weaNight) {
            this.weaNight = weaNight;
        }

        public void setWeaNightImg(String weaNightImg) {
            this.weaNightImg = weaNightImg;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public void setWin(String win) {
            this.win = win;
        }

        public void setWinDay(String winDay) {
            this.winDay = winDay;
        }

        public void setWinNight(String winNight) {
            this.winNight = winNight;
        }
    }

    /**
     * Holds the single day object. It is also static, and among the nested classes it is the only
     * one that itself nests further objects: an AqiDTO and lists of AlarmDTO and HoursDTO.
     */
    public static class DayDTO {
        @SerializedName("tem1")
        public String tem1;
        @SerializedName("tem2")
        public String tem2;
        /**
         * tem sits beside tem1 and tem2 as a third, separate value, and none of the three is
         * computed from the others here.
         */
        @SerializedName("tem")
        public String tem;
        @SerializedName("wea")
        public String wea;
        @SerializedName("wea_img")
        public String weaImg;
        @SerializedName("win")
        public String win;
        @SerializedName("win_meter")
        public String winMeter;
        /**
         * win, win_meter and win_speed are three independent strings. HoursDTO reuses the keys win
         * and win_speed for its own per-entry values.
         */
        @SerializedName("win_speed")
        public String winSpeed;
        @SerializedName("sunrise")
        public String sunrise;
        @SerializedName("sunset")
        public String sunset;
        @SerializedName("air")
        public String air;
        /**
         * air_pm25 is a separate key from the pm25 inside aqi, so the two can disagree and neither
         * fills the other.
         */
        @SerializedName("air_pm25")
        public String airPm25;
        @SerializedName("air_level")
        public String airLevel;
        @SerializedName("air_tips")
        public String airTips;
        /**
         * A JSON array of alarm objects that Gson builds element by element. An empty array gives
         * an empty list, and a missing key gives null.
         */
        @SerializedName("alarm")
        public List<AlarmDTO> alarm;
        /**
         * Under this key the payload is an object, while HoursDTO maps the same key aqi to a
         * String. Moving either declaration into the other class would make Gson fail on the type
         * mismatch.
         */
        @SerializedName("aqi")
        public AqiDTO aqi;
        @SerializedName("wea_day")
        public String weaDay;
        @SerializedName("wea_day_img")
        public String weaDayImg;
        @SerializedName("wea_night")
        public String weaNight;
        @SerializedName("wea_night_img")
        public String weaNightImg;
        @SerializedName("humidity")
        public String humidity;
        @SerializedName("pressure")
        public String pressure;
        @SerializedName("rain_pcpn")
        public String rainPcpn;
        @SerializedName("uvIndex")
        public String uvIndex;
        @SerializedName("uvDescription")
        public String uvDescription;
        /**
         * visibility here and vis in HoursDTO are different keys, so each class must keep its own
         * annotation string.
         */
        @SerializedName("visibility")
        public String visibility;
        /**
         * Here hours is a list of HoursDTO, while inside HoursDTO the same key is a String. Each
         * annotation is read only within its own class, so the names do not clash.
         */
        @SerializedName("hours")
        public List<HoursDTO> hours;

        /**
         * Same pattern as MonthDTO: alphabetical accessors that return the raw field.
         */
        public String getAir() {
            return air;
        }

        public String getAirLevel() {
            return airLevel;
        }

        public String getAirPm25() {
            return airPm25;
        }

        public String getAirTips() {
            return airTips;
        }

        /**
         * Returns the live list or null. A caller that iterates without a null check fails when
         * the payload has no alarm key.
         */
        public List<AlarmDTO> getAlarm() {
            return alarm;
        }

        /**
         * Null when the payload omits aqi, so chained calls such as getAqi().getPm25() need a
         * check first.
         */
        public AqiDTO getAqi() {
            return aqi;
        }

        /**
         * Returns the list reference held by this object, without copying.
         */
        public List<HoursDTO> getHours() {
            return hours;
        }

        public String getHumidity() {
            return humidity;
        }

        public String getPressure() {
            return pressure;
        }

        public String getRainPcpn() {
            return rainPcpn;
        }

        public String getSunrise() {
            return sunrise;
        }

        public String getSunset() {
            return sunset;
        }

        public String getTem() {
            return tem;
        }

        public String getTem1() {
            return tem1;
        }

        public String getTem2() {
            return tem2;
        }

        public String getUvDescription() {
            return uvDescription;
        }

        public String getUvIndex() {
            return uvIndex;
        }

        public String getVisibility() {
            return visibility;
        }

        public String getWea() {
            return wea;
        }

        public String getWeaDay() {
            return weaDay;
        }

        public String getWeaDayImg() {
            return weaDayImg;
        }

        public String getWeaImg() {
            return weaImg;
        }

        public String getWeaNight() {
            return weaNight;
        }

        public String getWeaNightImg() {
            return weaNightImg;
        }

        public String getWin() {
            return win;
        }

        public String getWinMeter() {
            return winMeter;
        }

        public String getWinSpeed() {
            return winSpeed;
        }

        public void setAir(String air) {
            this.air = air;
        }

        public void setAirLevel(String airLevel) {
            this.airLevel = airLevel;
        }

        public void setAirPm25(String airPm25) {
            this.airPm25 = airPm25;
        }

        public void setAirTips(String airTips) {
            this.airTips = airTips;
        }

        /**
         * Stores the given list reference as is, so later changes to that list are visible through
         * getAlarm().
         */
        public void setAlarm(List<AlarmDTO> alarm) {
            this.alarm = alarm;
        }

        public void setAqi(AqiDTO aqi) {
            this.aqi = aqi;
        }

        public void setHours(List<HoursDTO> hours) {
            this.hours = hours;
        }

        public void setHumidity(String humidity) {
            this.humidity = humidity;
        }

        public void setPressure(String pressure) {
            this.pressure = pressure;
        }

        public void setRainPcpn(String rainPcpn) {
            this.rainPcpn = rainPcpn;
        }

        public void setSunrise(String sunrise) {
            this.sunrise = sunrise;
        }

        public void setSunset(String sunset) {
            this.sunset = sunset;
        }

        public void setTem(String tem) {
            this.tem = tem;
        }

        public void setTem1(String tem1) {
            this.tem1 = tem1;
        }

        public void setTem2(String tem2) {
            this.tem2 = tem2;
        }

        public void setUvDescription(String uvDescription) {
            this.uvDescription = uvDescription;
        }

        public void setUvIndex(String uvIndex) {
            this.uvIndex = uvIndex;
        }

        public void setVisibility(String visibility) {
            this.visibility = visibility;
        }

        public void setWea(String wea) {
            this.wea = wea;
        }

        public void setWeaDay(String weaDay) {
            this.weaDay = weaDay;
        }

        public void setWeaDayImg(String weaDayImg) {
            this.weaDayImg = weaDayImg;
        }

        public void setWeaImg(String weaImg) {
            this.weaImg = weaImg;
        }

        public void setWeaNight(String weaNight) {
            this.weaNight = weaNight;
        }

        public void setWeaNightImg(String weaNightImg) {
            this.weaNightImg = weaNightImg;
        }

        public void setWin(String win) {
            this.win = win;
        }

        public void setWinMeter(String winMeter) {
            this.winMeter = winMeter;
        }

        public void setWinSpeed(String winSpeed) {
            this.winSpeed = winSpeed;
        }

        /**
         * A static class nested inside DayDTO, so outside code names it
         * QTWeatherBean.DayDTO.AqiDTO. Every field is a String bound from the key in its
         * annotation.
         */
        public static class AqiDTO {
            @SerializedName("city")
            public String city;
            @SerializedName("cityid")
            public String cityid;
            /**
             * cityEn and countryEn use camelCase keys, unlike update_time and the *_desc keys, and
             * each annotation string must match the payload exactly.
             */
            @SerializedName("cityEn")
            public String cityEn;
            @SerializedName("country")
            public String country;
            @SerializedName("countryEn")
            public String countryEn;
            /**
             * This update_time belongs to the aqi object and is filled independently of the
             * top-level updateTime, so the two may differ.
             */
            @SerializedName("update_time")
            public String updateTime;
            @SerializedName("air")
            public String air;
            @SerializedName("air_level")
            public String airLevel;
            @SerializedName("air_tips")
            public String airTips;
            /**
             * Each reading has a paired *_desc key. The two are separate strings, and nothing here
             * checks that they agree.
             */
            @SerializedName("pm25")
            public String pm25;
            @SerializedName("pm25_desc")
            public String pm25Desc;
            @SerializedName("pm10")
            public String pm10;
            @SerializedName("pm10_desc")
            public String pm10Desc;
            @SerializedName("o3")
            public String o3;
            @SerializedName("o3_desc")
            public String o3Desc;
            @SerializedName("co")
            public String co;
            @SerializedName("co_desc")
            public String coDesc;
            @SerializedName("no2")
            public String no2;
            @SerializedName("no2_desc")
            public String no2Desc;
            @SerializedName("so2")
            public String so2;
            @SerializedName("so2_desc")
            public String so2Desc;
            /**
             * The keys from yundong through waichu are read as plain strings like the rest, and
             * each annotation names its key exactly as the payload spells it.
             */
            @SerializedName("yundong")
            public String yundong;
            @SerializedName("jinghuaqi")
            public String jinghuaqi;
            @SerializedName("kouzhao")
            public String kouzhao;
            @SerializedName("kaichuang")
            public String kaichuang;
            @SerializedName("waichu")
            public String waichu;

            /**
             * Getters return the stored strings without conversion, so a reading sent as the JSON
             * number 35 comes back as "35".
             */
            public String getAir() {
                return air;
            }

            public String getAirLevel() {
                return airLevel;
            }

            public String getAirTips() {
                return airTips;
            }

            public String getCity() {
                return city;
            }

            public String getCityEn() {
                return cityEn;
            }

            public String getCityid() {
                return cityid;
            }

            public String getCo() {
                return co;
            }

            public String getCoDesc() {
                return coDesc;
            }

            public String getCountry() {
                return country;
            }

            public String getCountryEn() {
                return countryEn;
            }

            public String getJinghuaqi() {
                return jinghuaqi;
            }

            public String getKaichuang() {
                return kaichuang;
            }

            public String getKouzhao() {
                return kouzhao;
            }

            public String getNo2() {
                return no2;
            }

            public String getNo2Desc() {
                return no2Desc;
            }

            public String getO3() {
                return o3;
            }

            public String getO3Desc() {
                return o3Desc;
            }

            public String getPm10() {
                return pm10;
            }

            public String getPm10Desc() {
                return pm10Desc;
            }

            public String getPm25() {
                return pm25;
            }

            public String getPm25Desc() {
                return pm25Desc;
            }

            public String getSo2() {
                return so2;
            }

            public String getSo2Desc() {
                return so2Desc;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getWaichu() {
                return waichu;
            }

            public String getYundong() {
                return yundong;
            }

            /**
             * Each setter overwrites a single field and accepts null. Gson does not use these
             * setters when it fills this object.
             */
            public void setAir(String air) {
                this.air = air;
            }

            public void setAirLevel(String airLevel) {
                this.airLevel = airLevel;
            }

            public void setAirTips(String airTips) {
                this.airTips = airTips;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setCityEn(String cityEn) {
                this.cityEn = cityEn;
            }

            public void setCityid(String cityid) {
                this.cityid = cityid;
            }

            public void setCo(String co) {
                this.co = co;
            }

            public void setCoDesc(String coDesc) {
                this.coDesc = coDesc;
            }

            public void setCountry(String country) {
                this.country = country;
            }

            public void setCountryEn(String countryEn) {
                this.countryEn = countryEn;
            }

            public void setJinghuaqi(String jinghuaqi) {
                this.jinghuaqi = jinghuaqi;
            }

            public void setKaichuang(String kaichuang) {
                this.kaichuang = kaichuang;
            }

            public void setKouzhao(String kouzhao) {
                this.kouzhao = kouzhao;
            }

            public void setNo2(String no2) {
                this.no2 = no2;
            }

            public void setNo2Desc(String no2Desc) {
                this.no2Desc = no2Desc;
            }

            public void setO3(String o3) {
                this.o3 = o3;
            }

            public void setO3Desc(String o3Desc) {
                this.o3Desc = o3Desc;
            }

            public void setPm10(String pm10) {
                this.pm10 = pm10;
            }

            public void setPm10Desc(String pm10Desc) {
                this.pm10Desc = pm10Desc;
            }

            public void setPm25(String pm25) {
                this.pm25 = pm25;
            }

            public void setPm25Desc(String pm25Desc) {
                this.pm25Desc = pm25Desc;
            }

            public void setSo2(String so2) {
                this.so2 = so2;
            }

            public void setSo2Desc(String so2Desc) {
                this.so2Desc = so2Desc;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setWaichu(String waichu) {
                this.waichu = waichu;
            }

            public void setYundong(String yundong) {
                this.yundong = yundong;
            }
        }

        /**
         * One element of the alarm list: four strings read from keys prefixed alarm_. There are no
         * defaults, so any key missing from an element leaves that field null.
         */
        public static class AlarmDTO {
            @SerializedName("alarm_type")
            public String alarmType;
            @SerializedName("alarm_level")
            public String alarmLevel;
            @SerializedName("alarm_title")
            public String alarmTitle;
            @SerializedName("alarm_content")
            public String alarmContent;

            /**
             * Accessors for the four alarm_ fields in alphabetical order, each reading exactly one
             * field.
             */
            public String getAlarmContent() {
                return alarmContent;
            }

            public String getAlarmLevel() {
                return alarmLevel;
            }

            public String getAlarmTitle() {
                return alarmTitle;
            }

            public String getAlarmType() {
                return alarmType;
            }

            /**
             * Setters accept null and leave the other three fields untouched.
             */
            public void setAlarmContent(String alarmContent) {
                this.alarmContent = alarmContent;
            }

            public void setAlarmLevel(String alarmLevel) {
                this.alarmLevel = alarmLevel;
            }

            public void setAlarmTitle(String alarmTitle) {
                this.alarmTitle = alarmTitle;
            }

            public void setAlarmType(String alarmType) {
                this.alarmType = alarmType;
            }
        }

        /**
         * One element of the hours list. It shares key names such as wea, tem and win with DayDTO,
         * but Gson fills each class only from the object it is parsing at that point.
         */
        public static class HoursDTO {
            /**
             * Although the list key in DayDTO has the same name, this hours is a single String per
             * element.
             */
            @SerializedName("hours")
            public String hours;
            @SerializedName("wea")
            public String wea;
            @SerializedName("wea_img")
            public String weaImg;
            @SerializedName("tem")
            public String tem;
            @SerializedName("win")
            public String win;
            @SerializedName("win_speed")
            public String winSpeed;
            /**
             * aqinum and aqi are separate keys. Both are strings here, so a numeric value such as
             * 57 is read as "57".
             */
            @SerializedName("aqinum")
            public String aqinum;
            @SerializedName("aqi")
            public String aqi;
            @SerializedName("vis")
            public String vis;
            @SerializedName("rain_pcpn")
            public String rainPcpn;

            /**
             * Accessors read and write single fields with no parsing. Note that aqi here returns a
             * String, not an AqiDTO.
             */
            public String getAqi() {
                return aqi;
            }

            public String getAqinum() {
                return aqinum;
            }

            public String getHours() {
                return hours;
            }

            public String getRainPcpn() {
                return rainPcpn;
            }

            public String getTem() {
                return tem;
            }

            public String getVis() {
                return vis;
            }

            public String getWea() {
                return wea;
            }

            public String getWeaImg() {
                return weaImg;
            }

            public String getWin() {
                return win;
            }

            public String getWinSpeed() {
                return winSpeed;
            }

            /**
             * Setters take any string, null included, and nothing keeps aqi and aqinum consistent.
             */
            public void setAqi(String aqi) {
                this.aqi = aqi;
            }

            public void setAqinum(String aqinum) {
                this.aqinum = aqinum;
            }

            public void setHours(String hours) {
                this.hours = hours;
            }

            public void setRainPcpn(String rainPcpn) {
                this.rainPcpn = rainPcpn;
            }

            public void setTem(String tem) {
                this.tem = tem;
            }

            public void setVis(String vis) {
                this.vis = vis;
            }

            public void setWea(String wea) {
                this.wea = wea;
            }

            public void setWeaImg(String weaImg) {
                this.weaImg = weaImg;
            }

            public void setWin(String win) {
                this.win = win;
            }

            public void setWinSpeed(String winSpeed) {
                this.winSpeed = winSpeed;
            }
        }
    }
}
