/*
 * Calls a script function by its name and passes all its arguments as one JSON object.
 */
package unnamed;

import org.json.JSONObject;

/**
 * A JavaScript engine that calls its script's functions by name.
 */
public interface JsEngine {
    void invokeJavascript(String functionName, JSONObject args);
}
