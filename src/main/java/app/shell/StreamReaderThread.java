package app.shell;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

/** Thread getting incoming output from shell and passes it to listener or a list of strings. */
public class StreamReaderThread extends Thread {

    public final BufferedReader reader;
    public LineListener lineListener;
    public List<String> lines;

    /**
     * StreamReaderThread constructor.
     *
     * @param stream Stream providing raw shell output.
     * @param lines List of {@link String}s to store output.
     */
    public StreamReaderThread(InputStream stream, List<String> lines) {
        // Bytes are decoded with the platform default charset.
        this.reader = new BufferedReader(new InputStreamReader(stream));
        this.lines = lines;
    }



    @Override
    public void run() {
        try {
            String line;
            // Reads until the process closes the stream, so the thread ends when that output ends.
            while ((line = reader.readLine()) != null) {
                // Both sinks are read into locals for each line, and a sink that is null is
                // skipped.
                List<String> lines = this.lines;
                if (lines != null) {
                    lines.add(line);
                }
                LineListener lineListener = this.lineListener;
                if (lineListener != null) {
                    lineListener.onLine(line);
                }
            }
        } catch (IOException e) {
            // ignore
        }
        // The reader is closed even after a read error.
        try {
            reader.close();
        } catch (IOException e) {
            // ignore
        }
    }

    /** Listener awaiting for lines of output. */
    public interface LineListener {
        void onLine(String line);
    }
}
