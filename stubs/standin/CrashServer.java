// Stand-in for the crash SDK's collection server: a JDK HttpServer on loopback, on a free port,
// that keeps each report it receives (gzip bodies unpacked) for the tests to read.
package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;

public class CrashServer {
    public final List<String> received = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public CrashServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            if ("gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
                in = new GZIPInputStream(in);
            }
            received.add(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            byte[] reply = "{\"message\":\"success\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/monitor/collect/c/crash";
    }

    public void stop() {
        server.stop(0);
    }
}
