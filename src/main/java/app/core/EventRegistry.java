/*
 * Holds the upload address and the per-kind header providers that all reports share; SdkContext
 * keeps the one instance as registry.
 */
package app.core;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Filters and header providers that every report carries, and the address reports are sent to.
 */
public class EventRegistry {
    /** The upload address; the setting crash.report.url overrides it. */
    public String reportUrl = System.getProperty("crash.report.url", "https://crash.weather.example/monitor/collect/c/crash");
    public Map<String, String> properties;
    /**
     * A ConcurrentHashMap, so providers can be added while reports are built on other threads.
     */
    public final Map<CrashType, List<HeaderProvider>> headerProviders = new ConcurrentHashMap<>();
}
