/*
 * One shared instance maps call ids to pending callbacks in a concurrent map, so threads can
 * register and look up at the same time. Registering an id again replaces the earlier callback.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The callbacks waiting for a script's answer, by call id.
 */
public final class JsCallbacks {
    public static final JsCallbacks registry = new JsCallbacks();

    public final ConcurrentHashMap<String, JsResponseCallback> callbacks = new ConcurrentHashMap<>();

    public void register(String id, JsResponseCallback callback) {
        callbacks.put(id, callback);
    }
}
