/*
 * Logs the ad request signals as JSON indented by two spaces, then returns the same object
 * unchanged so it can sit inside a chain of signal transforms.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdRequestSignalsLogger implements SignalTransform {
    public static final AdRequestSignalsLogger INSTANCE = new AdRequestSignalsLogger();

    @Override
    public final Object apply(Object obj) throws JSONException {
        JSONObject signals = (JSONObject) obj;
        DebugLog.log("Ad request signals:");
        // toString(2) can throw JSONException, which apply passes on to its caller.
        DebugLog.log(signals.toString(2));
        return signals;
    }
}
