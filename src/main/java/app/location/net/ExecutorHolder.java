/*
 * Keeps two executor service references in one eagerly created instance, reached through the
 * nested holder class; the getter hands out only the second.
 */
package app.location.net;

import java.util.concurrent.ExecutorService;

public class ExecutorHolder {

    public ExecutorService executor;
    public ExecutorService executor2;

    private ExecutorHolder() {
        this.executor = null;
        this.executor2 = null;
    }

    public synchronized ExecutorService getExecutor() {
        // Returns executor2, not executor, so callers get null until that public field is
        // assigned.
        return this.executor2;
    }

    public static class Holder {
        public static ExecutorHolder instance = new ExecutorHolder();
    }

}
