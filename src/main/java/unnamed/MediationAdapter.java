package unnamed;

import android.os.IInterface;

/**
 * A mediation adapter, by class name.
 */
public interface MediationAdapter extends IInterface {
}
