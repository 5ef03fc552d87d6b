/*
 * Posts one report body over HttpURLConnection and returns the reply as text. The size check runs
 * before any connection is opened. The body may be gzipped on the way. The reply comes from the
 * input stream, or from the error stream for 4xx and 5xx.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

/**
 * Sends reports to the collection server.
 */
public final class ReportSender {

    public static final class Http {
        public enum Compression { NONE, GZIP }

        /**
         * Posts body to url and returns the reply. A body over maxBytes is refused; with
         * requireOk a status other than 2xx throws.
         */
        public static String post(long maxBytes, String url, byte[] body, Compression compression,
                                  String contentType, boolean requireOk) throws IOException {
            // The limit applies to the uncompressed body: with a 2 MiB cap, a 3,000,000-byte body
            // throws even if it would compress smaller.
            if (body.length > maxBytes) {
                throw new IOException("report of " + body.length + " bytes is over " + maxBytes);
            }
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            try {
                // Connecting and each read wait at most 15 s, so a dead server fails the post
                // instead of blocking the caller.
                conn.setConnectTimeout(15000);
                conn.setReadTimeout(15000);
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", contentType);
                if (compression == Compression.GZIP) {
                    conn.setRequestProperty("Content-Encoding", "gzip");
                }
                // Closing the GZIP stream writes its trailer; try-with-resources closes it before
                // the response code is read, so the server gets the whole compressed body.
                try (OutputStream out = compression == Compression.GZIP
                        ? new GZIPOutputStream(conn.getOutputStream()) : conn.getOutputStream()) {
                    out.write(body);
                }
                int code = conn.getResponseCode();
                // Without requireOk, a 3xx or error status still returns its reply text.
                if (requireOk && (code < 200 || code > 299)) {
                    throw new IOException("report refused: HTTP " + code);
                }
                // getErrorStream can return null, and then the reply stays empty.
                InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
                ByteArrayOutputStream reply = new ByteArrayOutputStream();
                if (in != null) {
                    byte[] buf = new byte[4096];
                    // read returns -1 at the end of the stream; the > 0 test also stops on a
                    // zero-length read.
                    for (int n; (n = in.read(buf)) > 0; ) {
                        reply.write(buf, 0, n);
                    }
                    in.close();
                }
                return new String(reply.toByteArray(), StandardCharsets.UTF_8);
            } finally {
                // Runs after the return and after any throw once the connection is open.
                conn.disconnect();
            }
        }
    }
}
