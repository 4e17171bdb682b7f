/*
 * NO_WRAP keeps output on one line; "ab" becomes "YWI=", and an empty string also gives "".
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Encodes a device value for the "mobileinfo" JSON as Base64; null gives "".
 */
public class ValueEncoder {
    public static String encode(String value) {
        return value == null ? "" : Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
