/*
 * serialize may throw JSONException when the input cannot be put into JSON; callers must handle it
 * or pass it on.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns a function's input into the JSON arguments of the script call.
 */
public interface ArgsSerializer {
    JSONObject serialize(Object input) throws JSONException;
}
