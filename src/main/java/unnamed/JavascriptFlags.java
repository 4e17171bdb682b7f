package unnamed;

public final class JavascriptFlags {
    /**
     * Boolean flag under the client-side JavaScript key, declared with true.
     */
    public static final FlagFactory CLIENTSIDE_JAVASCRIPT_FLAG = FlagFactory.ofBoolean("gads:clientside_javascript_flags:enabled", true);
}
