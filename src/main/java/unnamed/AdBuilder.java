/*
 * Callers set the context, size and ad unit, then build a Component whose getManager yields that
 * ad's manager.
 */
package unnamed;

import android.content.Context;

/**
 * Builds the component of one ad from its context, size and ad unit.
 */
public interface AdBuilder {
    void setContext(Context context);

    void setAdSize(AdSizeParcel adSize);

    void setAdUnitId(String adUnitId);

    Component build();

    interface Component {
        AdManagerDelegate getManager();
    }
}
