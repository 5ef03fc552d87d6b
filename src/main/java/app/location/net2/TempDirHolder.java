/*
 * Caches the external temp directory, resolved once at class initialization.
 */
package app.location.net2;

public final class TempDirHolder {

    public static String tempDir = ActivityTracker.getExternalTempDir();
}
