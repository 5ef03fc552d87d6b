// Stands in for the QWeather SDK part com.qweather.sdk.config.SdkConfig (not served by any registry): the debug switch and the service
// addresses, a setting (defaults as BaseClient wrote them; tests point them at the stand-in server).
package com.qweather.sdk.config;

public class SdkConfig {
    public static boolean debug;
    public static String apiHost = "https://api-413-aa3b3.qweather.net";
    public static String devApiHost = "https://devapi-413-aa3b3.qweather.net";
    public static String geoHost = "https://geoapi-413-aa3b3.qweather.net";
    public static String datasetHost = "https://datasetapi-413-aa3b3.qweather.net";
    public static String domainHost = "https://domain-publish-api.qweather.net";
    public static String devDomainHost = "https://domain-publish-devapi.qweather.net";
}
