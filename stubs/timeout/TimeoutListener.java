package timeout;

/**
 * Stand-in for the listener of the watchdog library that TimeoutWatchdog copies (origin not known,
 * not served): told once when the wait runs out.
 */
public interface TimeoutListener {
    void onTimeout();
}
