/*
 * Only the key differs from PrimaryTask: "secondary", passed through its protected constructor.
 */
package app.task.queue;

/**
 * The registry's second task, run like the first.
 */
public class SecondaryTask extends PrimaryTask {
    public SecondaryTask() {
        super("secondary");
    }
}
