/*
 * Exposes a scheduled task as a resolvable future. The factory gets a callback that completes this
 * future, and the ScheduledFuture it returns is kept for cancelling, ordering and delay queries.
 */
package unnamed;

import android.annotation.SuppressLint;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import androidx.concurrent.futures.AbstractResolvableFuture;

@SuppressLint(value = {"RestrictedApi"}) public class ScheduledFutureWrapper<V> extends AbstractResolvableFuture<V> implements ScheduledFuture<V> {
    public final ScheduledFuture<?> delegate;

    public ScheduledFutureWrapper(DelegateFactory<V> factory) {
        // A Callback is handed to the factory; whatever the factory schedules completes this
        // future through it.
        delegate = factory.createDelegate(new Callback<V>() {
            @Override
            public void setException(Throwable throwable) {
                // The static helpers are needed because, inside the anonymous Callback, a plain
                // set or setException call would resolve to the Callback's own method and recurse.
                setExceptionFromCallback(ScheduledFutureWrapper.this, throwable);
            }

            @Override
            public void set(V result) {
                setValueFromCallback(ScheduledFutureWrapper.this, result);
            }
        });
    }

    public static boolean setValueFromCallback(ScheduledFutureWrapper future, Object value) {
        return future.set(value);
    }

    public static boolean setExceptionFromCallback(ScheduledFutureWrapper future, Throwable throwable) {
        return future.setException(throwable);
    }

    @Override
    public int compareTo(Delayed other) {
        return delegate.compareTo(other);
    }

    @Override
    public void afterDone() {
        // Runs once this future is done for any reason; cancelling the delegate then only matters
        // if it is still pending, and it interrupts only if this future was cancelled with
        // interruption.
        delegate.cancel(wasInterrupted());
    }

    @Override
    public long getDelay(TimeUnit unit) {
        // Delay and ordering come from the delegate, so this wrapper sorts and reports time like
        // the task it wraps.
        return delegate.getDelay(unit);
    }

    public interface Callback<T> {
        void setException(Throwable throwable);

        void set(T result);
    }

    public interface DelegateFactory<T> {
        ScheduledFuture<?> createDelegate(Callback<T> callback);
    }
}
