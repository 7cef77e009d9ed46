/*
 * Destination for timestamped log messages that has a name and can be closed.
 */
package app.logging;

public interface LogSink {
    void close();

    String getName();

    void write(long timestamp, String message);
}
