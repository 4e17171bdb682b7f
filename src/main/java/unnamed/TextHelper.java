/*
 * A string counts as empty when null or zero-length; a single space is not empty.
 */
package unnamed;

/**
 * Null-safe emptiness checks of the analytics agent.
 */
public class TextHelper {
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }
}
