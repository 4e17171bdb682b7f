/*
 * Keeps a static map from scope to key–value parameters, filled by putScoped and its wrappers and
 * read by get. All access is synchronized on the class, so a put never interleaves with a merge.
 */
package unnamed;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/**
 * Parameters the analytics agent adds to its records, per scope.
 */
public class GlobalParams {
    private static final Map<ParamScope, Map<String, String>> PARAMS = new EnumMap<>(ParamScope.class);

    public static synchronized void putScoped(ParamScope scope, String key, String value) {
        // A scope's inner map is created on its first put; a repeated key overwrites the earlier
        // value.
        Map<String, String> params = PARAMS.get(scope);
        if (params == null) {
            params = new HashMap<>();
            PARAMS.put(scope, params);
        }
        params.put(key, value);
    }

    public static void putGlobal(String key, String value) {
        putScoped(ParamScope.All, key, value);
    }

    /**
     * Holding the lock across the loop makes the whole batch land at once; putScoped re-enters the
     * same lock.
     */
    public static synchronized void putAll(ParamScope scope, Map<String, String> params) {
        for (Map.Entry<String, String> entry : params.entrySet()) {
            putScoped(scope, entry.getKey(), entry.getValue());
        }
    }

    /** The global parameters, overridden by the scope's own. */
    public static synchronized Map<String, String> get(ParamScope scope) {
        // A new map is built on every call, so callers can change it without touching the stored
        // values. For example, All {a=1, b=2} with scope {b=3} gives {a=1, b=3}.
        Map<String, String> result = new HashMap<>();
        if (PARAMS.containsKey(ParamScope.All)) {
            result.putAll(PARAMS.get(ParamScope.All));
        }
        if (PARAMS.containsKey(scope)) {
            result.putAll(PARAMS.get(scope));
        }
        return result;
    }
}
