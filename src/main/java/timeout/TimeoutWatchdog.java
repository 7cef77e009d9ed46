package timeout;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Thread that calls the listener once if doneLatch is not counted down in time.
 */
public final class TimeoutWatchdog extends Thread {

  /**
   * Weakly held so the watchdog never keeps the listener alive; a collected listener is never
   * called.
   */
  public final WeakReference<TimeoutListener> callbackRef;
  public final long timeoutMillis;

  public final CountDownLatch doneLatch;
  /**
   * Not volatile; other threads may read a stale value unless they join first.
   */
  public boolean timedOut;

  /**
   * Starts a watchdog thread immediately.
   *
   * @param listener listener to notify if timeout
   * @param timeoutMillis timeout duration in milliseconds
   */
  public TimeoutWatchdog(TimeoutListener listener, long timeoutMillis) {
    this.callbackRef = new WeakReference<TimeoutListener>(listener);
    this.timeoutMillis = timeoutMillis;
    doneLatch = new CountDownLatch(1);
    this.timedOut = false;
    // Starting in the constructor means the timeout is counted from construction.
    start();
  }

  @Override
  public void run() {
    try {
      // false means the full wait passed without a count down.
      boolean completed = doneLatch.await(timeoutMillis, TimeUnit.MILLISECONDS);
      if (!completed) {
        // Timeout reached
        TimeoutListener listener = callbackRef.get();
        if (listener != null) {
          listener.onTimeout();
          timedOut = true;
        }
      }
    } catch (InterruptedException e) {
      // In case the watchdog thread itself is interrupted unexpectedly
      TimeoutListener listener = callbackRef.get();
      // Interruption is treated as a timeout.
      if (listener != null) {
        listener.onTimeout();
        timedOut = true;
      }
    }
  }
}
