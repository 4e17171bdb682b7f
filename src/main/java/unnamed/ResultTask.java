/*
 * Runnable that looks up a config value under the app id and hands it to another thread through a
 * shared AtomicReference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultTask implements Runnable {
  public final AtomicReference result;
  public final ConfigOwner owner;

  public ResultTask(ConfigOwner owner, AtomicReference result) {
    this.owner = owner;
    this.result = result;
  }

  // Stores the looked-up value and wakes the thread waiting on the reference.
  @Override
  public final void run() {
    // The lock is the same reference a waiting thread must hold to call wait on it.
    synchronized (this.result) {
      try {
        this.result.set(owner.runtime.getConfig().getValue(owner.runtime.getIdentity().getAppId(), ConfigFlags.TASK_FLAG));
      } finally {
        // Runs in finally, so the waiter still wakes if the lookup throws, but then the reference
        // keeps its previous value.
        this.result.notify();
      }
    }
  }
}
