package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * The flags of the ad load pings.
 */
public final class PingFlags {
    /**
     * Whether load events go through the ping tracker; off here.
     */
    public static final Supplier<Boolean> pingEnabled = Suppliers.ofInstance(Boolean.FALSE);
}
