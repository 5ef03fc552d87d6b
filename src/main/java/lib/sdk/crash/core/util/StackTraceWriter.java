/*
 * Holds one PrintWriter in a final field, stored as given without a null check.
 */
package lib.sdk.crash.core.util;

import java.io.PrintWriter;

/**
 * The writer a capped stack trace is printed to; printing locks on it.
 */
public final class StackTraceWriter {
    public final PrintWriter writer;

    public StackTraceWriter(PrintWriter writer) {
        this.writer = writer;
    }
}
