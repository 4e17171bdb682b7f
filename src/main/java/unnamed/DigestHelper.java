/*
 * Returns OpenUdid.md5Hex's string for the text unchanged, with no step of its own.
 */
package unnamed;

/**
 * The final step of the vendor device id: an MD5 of the text, as OpenUdid makes it.
 */
public class DigestHelper {
    public static String digest(String text) {
        return OpenUdid.md5Hex(text);
    }
}
