package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * A simple observer that will let us know when a data change happened.
 */
public final class DataChangeObserver extends ContentObserver {

    public DataChangeObserver(Handler handler) {
        super(null);
    }

    @Override
    public final void onChange(boolean selfChange) {
        // Only raises a shared flag; selfChange is not used.
        ChangeState.getChangedFlag().set(true);
    }
}
