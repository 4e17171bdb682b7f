/*
 * Lets a caller block until a task reports any outcome, through a latch that opens exactly once.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class LatchCallback<T> implements TaskListener<T> {
    /**
     * The count of one means the first success, failure or cancel releases all waiters; later
     * countDown calls do nothing.
     */
    public final CountDownLatch latch = new CountDownLatch(1);

    public LatchCallback(LatchMarker marker) {
    }

    public final void await() throws InterruptedException {
        this.latch.await();
    }

    @Override
    public final void onCanceled() {
        this.latch.countDown();
    }

    @Override
    public final void onFailure(Exception exception) {
        this.latch.countDown();
    }

    @Override
    public final void onSuccess(T result) {
        this.latch.countDown();
    }

    public final boolean awaitTimeout(long timeout, TimeUnit unit) throws InterruptedException {
        // Returns false if the time runs out before any outcome arrives.
        return this.latch.await(timeout, unit);
    }
}
