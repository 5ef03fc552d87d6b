// Stands in for the QWeather SDK part com.qweather.sdk.bean.base.Code (not served by any registry): the status code on the first line of an answer
package com.qweather.sdk.bean.base;

public enum Code {
    OK("200"), NO_DATA("204"), INVALID_PARAM("400"), NOT_FOUND("404");

    private final String code;
    Code(String code) { this.code = code; }
    public String getCode() { return code; }

    /** The code whose text is the given line, or null for any other text. */
    public static Code toEnum(String text) {
        for (Code c : values()) if (c.code.equals(text)) return c;
        return null;
    }
}
