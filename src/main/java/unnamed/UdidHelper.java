/*
 * Each call returns a new JSONObject, empty or built from the scope's global parameters; getUdid2
 * passes OpenUdid.getUdid through unchanged.
 */
package unnamed;

import org.json.JSONObject;

/**
 * The second device id and the parameter groups of the "mobileinfo" JSON.
 */
public class UdidHelper {
    /** The raw device id, before OpenUdid.getVendorUdid digests it. */
    public static String getUdid2() {
        return OpenUdid.getUdid();
    }

    public static JSONObject newExpandParams() {
        return new JSONObject();
    }

    /** The global parameters of that scope. */
    public static JSONObject getTypeInfo(ParamScope scope) {
        return new JSONObject(GlobalParams.get(scope));
    }
}
