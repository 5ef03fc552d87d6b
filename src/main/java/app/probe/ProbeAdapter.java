package app.probe;

import app.task.queue.Registry;

/**
 * The device a task registry is made for.
 */
public class ProbeAdapter implements Registry.Item {
}
