/*
 * Lists the three report kinds, each with the name sent to the server and a readable label;
 * EventRegistry keys its header providers by these values.
 */
package app.core;

/**
 * Kinds of report the crash SDK collects; typeName is the name the server knows, label the one
 * written to the local state.
 */
public enum CrashType {
    JAVA("java", "Java crash"),
    ANR("anr", "ANR"),
    CUSTOM_JAVA("custom_java", "Custom Java event");

    public final String typeName;
    public final String label;

    CrashType(String typeName, String label) {
        this.typeName = typeName;
        this.label = label;
    }
}
