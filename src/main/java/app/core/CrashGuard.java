/*
 * Contract for switching crash handling on and skipping chosen throwables per thread.
 */
package app.core;

public interface CrashGuard {
    boolean isEnabled();
    boolean shouldIgnore(Throwable th, Thread thread);
}
