package standin;

import java.net.BindException;

/**
 * One backend stand-in for the whole test run, on the port that the build's system properties
 * point the app at (tianqi.baseUrl), since ApiClient reads its base URL once.
 */
public final class TestBackend {
    /**
     * Throws at class initialization if the standin.port property is absent, since the null cannot
     * unbox.
     */
    private static final int PORT = Integer.getInteger("standin.port");
    private static boolean started;

    private TestBackend() {}

    public static synchronized String url() throws Exception {
        if (!started) {
            try {
                Backend.start(PORT);
            } catch (BindException alreadyUp) {
                // started by an earlier sandbox of this run
            }
            // Set even when the bind failed, so later calls only return the URL.
            started = true;
        }
        return "http://127.0.0.1:" + PORT;
    }
}
