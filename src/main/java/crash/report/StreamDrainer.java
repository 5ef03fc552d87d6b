/*
 * A daemon thread that copies lines from stream into a list the caller owns until the stream ends,
 * then closes the stream.
 */
package crash.report;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

/**
 * Reads a stream line by line into a list until it ends.
 */
public class StreamDrainer extends Thread {
    public final InputStream stream;
    /**
     * The list is written from this thread, so read it after join() returns or pass a synchronized
     * list.
     */
    public final List<String> lines;

    public StreamDrainer(InputStream stream, List<String> lines) {
        this.stream = stream;
        this.lines = lines;
        setDaemon(true);
    }

    @Override
    public void run() {
        // Uses the default charset; an IOException ends reading and keeps the lines read so far.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream))) {
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        } catch (IOException e) {
        }
    }
}
