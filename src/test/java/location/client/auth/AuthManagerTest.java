package location.client.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.net.codec.SdkEnvironment;
import standin.BaiduLocationServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
public class AuthManagerTest {
    private static AuthManager check(String authUrl) throws InterruptedException {
        SdkEnvironment.authUrl = authUrl;
        AuthManager auth = new AuthManager();
        synchronized (auth) {
            auth.init(RuntimeEnvironment.getApplication());
            auth.wait(15000);
        }
        return auth;
    }

    @Test
    public void aRefusedKeyIsNotAuthorized() throws Exception {
        BaiduLocationServer server = BaiduLocationServer.start();
        try {
            AuthManager auth = check(server.url() + "/auth");
            assertEquals(101, auth.statusCode);
            assertFalse(auth.shouldRefresh());
        } finally {
            server.stop();
        }
    }

    @Test
    public void anUnreachableLicenceServerCountsAsAuthorized() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        AuthManager auth = check("http://127.0.0.1:" + port + "/auth");
        assertEquals(-10, auth.statusCode);
        assertTrue(auth.shouldRefresh());
    }
}
