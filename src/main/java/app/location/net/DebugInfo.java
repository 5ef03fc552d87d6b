/*
 * enabled lives on the single DebugSwitch.instance, while lastMessage and tag are static; all
 * three start empty or off.
 */
package app.location.net;

/**
 * Debug state of the service: the switch, its tag, and the last satellite summary that
 * GpsDataManager writes while satellite logging is on.
 */
public class DebugInfo {
    public static String lastMessage = "";
    public static String tag = "";
    public boolean enabled = false;

    public static class DebugSwitch {
        public static final DebugInfo instance = new DebugInfo();
    }
}
