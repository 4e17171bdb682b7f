package unnamed;

/**
 * 键值对
 */
public final class KeyValuePair {
    public final String key;
    public final String value;

    /**
     * Creates a new instance of {@link KeyValuePair}.
     * @param key The key of the {@link KeyValuePair}.
     * @param value The value of the {@link KeyValuePair}.
     */
    public KeyValuePair(String key, String value) {
        // No null checks: key and value are stored as given and returned unchanged by the getters.
        this.key = key;
        this.value = value;
    }

    /**
     * The key of the {@link KeyValuePair}.
     */
    public final String getKey() {
        return key;
    }

    /**
     * The value of the {@link KeyValuePair}.
     */
    public final String getValue() {
        return value;
    }
}
