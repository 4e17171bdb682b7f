/*
 * All callers share one AtomicBoolean, created false when the class loads, so they can set and
 * test it without locks.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The flag that tells a cache its data changed.
 */
public final class ChangeState {
    private static final AtomicBoolean CHANGED = new AtomicBoolean();

    public static AtomicBoolean getChangedFlag() {
        return CHANGED;
    }
}
