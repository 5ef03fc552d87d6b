/*
 * The names are Android runtime daemon threads: signal handling, debugger link, reference and
 * finalizer queues, and heap tasks.
 */
package app.sdk.crash.core.util;

/**
 * Threads left out of a report's thread stacks: a name equal to or starting with one of these.
 */
public final class ThreadFilter {
    public static final String[] ignoredNames = {"Signal Catcher", "JDWP", "ReferenceQueueDaemon",
            "FinalizerDaemon", "FinalizerWatchdogDaemon", "HeapTaskDaemon"};
}
