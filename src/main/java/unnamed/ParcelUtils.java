/*
 * Static helper; it writes the interface's binder with writeStrongBinder, so the receiving side
 * gets a binder it can call through.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

/**
 * Writes binder values into parcels.
 */
public final class ParcelUtils {
    /**
     * Writes the interface's binder, or null for a null interface.
     */
    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
