/*
 * Keeps one active log sink. It starts with a sink that discards everything and switches to a
 * file-backed sink when a named log is opened through the file store. openLog closes the current
 * sink before replacing it, so at most one sink is open at a time.
 */
package app.logging;

import storage.FileStore;

import java.io.File;

public final class UserLogger {
    public final FileStore storage;
    public LogSink sink;
    public static final NoOpSink NO_OP = new NoOpSink();

    public UserLogger(FileStore storage) {
        this.storage = storage;
        this.sink = NO_OP;
    }

    public UserLogger(FileStore storage, String initialName) {
        this.storage = storage;
        this.sink = NO_OP;
        openLog(initialName);
    }

    /**
     * A null name closes the current log and leaves the discarding sink active, which turns
     * logging off.
     */
    public final void openLog(String logName) {
        this.sink.close();
        this.sink = NO_OP;
        if (logName == null) {
            return;
        }

        File logFile = storage.getFile(logName, "userlog");

        this.sink = new FileLogSink(logFile);
    }

    // Sink used while no log is open; discards everything.
    public static final class NoOpSink implements LogSink {
        @Override
        public void write(long timestamp, String message) {
        }

        @Override
        public void close() {
        }

        @Override
        public String getName() {
            return null;
        }
    }
}
