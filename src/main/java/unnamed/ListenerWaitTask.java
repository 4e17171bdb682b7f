/*
 * Loader whose background work waits up to five seconds for a set of completion sources to finish.
 * Each source that accepts this loader as a listener adds one expected completion, and each
 * onComplete releases one permit on the shared semaphore.
 */
package unnamed;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public final class ListenerWaitTask extends AsyncTaskLoader implements CompletionListener {
    public Semaphore semaphore;
    public Set<CompletionSource> listeners;

    public ListenerWaitTask(Context context, Set<CompletionSource> listeners) {
        super(context);
        this.semaphore = new Semaphore(0);
        this.listeners = listeners;
    }

    public final Void waitForListeners() {
        // Only sources that accepted the listener are counted and waited for.
        int pending = 0;
        for (CompletionSource source : listeners) {
            if (source.addCompletionListener(this)) {
                pending++;
            }
        }
        try {
            // Returns once all pending permits have arrived or after 5 seconds, whichever comes
            // first; a pending count of zero returns at once.
            semaphore.tryAcquire(pending, 5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so that callers can still see it.
            Thread.currentThread().interrupt();
        }
        return null;
    }

    @Override
    public final void onStartLoading() {
        // Clears permits left over from an earlier load so they cannot count toward this one.
        this.semaphore.drainPermits();
        this.forceLoad();
    }

    @Override
    public final Object loadInBackground() {
        return this.waitForListeners();
    }

    @Override
    public final void onComplete() {
        this.semaphore.release();
    }
}
