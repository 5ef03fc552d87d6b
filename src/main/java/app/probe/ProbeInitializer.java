/*
 * Config is an immutable holder of the work identity; PrimaryTask.execute creates one on success.
 */
package app.probe;

/**
 * Starts the probe; a task that succeeds hands back its config.
 */
public class ProbeInitializer {
    public static class Config {
        public final String workIdentity;

        public Config(String workIdentity) {
            this.workIdentity = workIdentity;
        }
    }
}
