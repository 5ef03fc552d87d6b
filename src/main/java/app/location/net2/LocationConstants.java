package app.location.net2;

/**
 * Server addresses. Each can be set with a system property, as tests do to reach a stand-in.
 */
public class LocationConstants {
    /** Where location requests go. */
    public static String ENDPOINT = System.getProperty("baidu.loc.endpoint", "https://loc.map.baidu.com/sdk.php");
    /** Where collected records are uploaded. */
    public static String sdkVersion = System.getProperty("baidu.loc.upload", "https://loc.map.baidu.com/cltr/rcv");
}
