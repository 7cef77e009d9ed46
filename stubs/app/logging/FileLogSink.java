package app.logging;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Stand-in for Crashlytics' file-backed log store (not served by the registry): appends one line
 * per entry to its file.
 */
public final class FileLogSink implements LogSink {
    public final File file;

    public FileLogSink(File file) {
        this.file = file;
    }

    @Override
    public void write(long timestamp, String message) {
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(timestamp + " " + message + "\n");
        } catch (IOException ignored) {
        }
    }

    @Override
    public void close() {
    }

    @Override
    public String getName() {
        return file.getName();
    }
}
