package unnamed;

import android.os.IInterface;

/**
 * A real-time-bidding adapter, by class name.
 */
public interface AdapterHandle extends IInterface {
}
