/*
 * merge copies entries one by one, so a key present in both ends with from's value; for example,
 * to {a:1} merged with from {a:2, b:3} becomes {a:2, b:3}.
 */
package unnamed;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON helpers of the analytics agent.
 */
public class JsonUtils {
    /** Copies every key of from into to. */
    public static void merge(JSONObject from, JSONObject to) throws JSONException {
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            to.put(key, from.get(key));
        }
    }
}
