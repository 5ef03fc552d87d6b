// Stands in for the GDT SDK's error-code table (com.qq.e.comm.util.AdErrorConvertor).
package com.qq.e.comm.util;

public class AdErrorConvertor {
    public static AdError formatErrorCode(int code) {
        return new AdError(code, code == 2001 ? "ad instance not initialised" : "error " + code);
    }
}
