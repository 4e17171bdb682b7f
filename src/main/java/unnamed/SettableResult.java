/*
 * Widens AbstractFuture's protected set and setException to public; each returns false when the
 * future was already completed or cancelled.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * A future completed by calling {@link #set} or {@link #setException}.
 */
public class SettableResult extends AbstractFuture<Object> {
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
