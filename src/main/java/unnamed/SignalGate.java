package unnamed;

/**
 * Light weight basic class to act as a latch/gate/lock.
 * Useful when one thread needs to execute/access something when another thread says it is ok to do so.
 */
public class SignalGate {

  public volatile boolean signaled;

  /**
   * Sets whether the gate is open or closed.
   *
   * @param signaled true if open, false if closed.
   */
  public synchronized void setSignaled(boolean signaled) {
    if (signaled) {
      open();
    } else {
      close();
    }
  }

  /**
   * Opens the gate and notifies a waiting thread.
   */
  public synchronized void open() {
    boolean wasSignalled = signaled;
    signaled = true;
    if (!wasSignalled) {
      notify();
    }
  }

  /**
   * Wait (indefinitely) until the gate is open.
   */
  public synchronized void awaitSignal() throws InterruptedException {
    while (!signaled) {
      wait();
    }
  }

  /**
   * Closes the gate.
   */
  public synchronized void close() {
    signaled = false;
  }
}
