/*
 * Declares one boolean flag, keyed by its string name, defaulting to true.
 */
package unnamed;

public final class JavascriptFlags {
    public static final Flag CLIENTSIDE_JAVASCRIPT_FLAG = Flag.ofBoolean("gads:clientside_javascript_flags:enabled", true);
}
