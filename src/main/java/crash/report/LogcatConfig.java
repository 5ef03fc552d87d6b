/*
 * Defaults keep the last 100 lines at level 2 (I) and above.
 */
package crash.report;

/**
 * How much logcat a report carries: the last lineCount lines at level (0 to 5: V, D, I, W, E, F)
 * and above.
 */
public class LogcatConfig {
    public int lineCount = 100;
    public int level = 2;
}
