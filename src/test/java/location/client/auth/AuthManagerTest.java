package location.client.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.net.codec.SdkEnvironment;
import standin.BaiduLocationServer;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class AuthManagerTest {
    private static AuthManager check(String authUrl) throws InterruptedException {
        SdkEnvironment.authUrl = authUrl;
        AuthManager auth = new AuthManager();
        // Holding the manager's monitor before init means a notify from another thread cannot land
        // before wait starts, since that thread must take the same monitor; wait returns on such a
        // notify or after 15 s.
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
    public void anHttpErrorOrAPageThatIsNoLicenceIsARefusal() throws Exception {
        // Port 0 lets the system pick a free port on the loopback address.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/forbidden", e -> answer(e, 403, "{\"status\":0}"));
        server.createContext("/page", e -> answer(e, 200, "<html><body>Welcome</body></html>"));
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort();
            // Both the 403 answer and the HTML page leave shouldRefresh false.
            assertFalse(check(url + "/forbidden").shouldRefresh());
            assertFalse(check(url + "/page").shouldRefresh());
        } finally {
            server.stop(0);
        }
    }

    private static void answer(HttpExchange e, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        // The request body is read fully before the reply is sent.
        e.getRequestBody().readAllBytes();
        e.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = e.getResponseBody()) {
            os.write(bytes);
        }
    }

    @Test
    public void anUnreachableLicenceServerCountsAsAuthorized() throws Exception {
        int port;
        // Binding port 0 finds a free port; closing the socket frees it, so a connection to it is
        // most likely refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        AuthManager auth = check("http://127.0.0.1:" + port + "/auth");
        assertEquals(-10, auth.statusCode);
        assertTrue(auth.shouldRefresh());
    }
}
