package unnamed;

/**
 * Each flag pairs a key with its default value, which applies when no other value is set.
 */
public final class JsFlags {
    public static final FlagFactory mfFlag =
        FlagFactory.defineBoolean("gads:js_flags:mf", false);
    
    public static final FlagFactory updateIntervalFlag = 
        FlagFactory.defineLong("gads:js_flags:update_interval", 43_200_000L); // 12 hours
    
    public static final FlagFactory persistArsFlag = 
        FlagFactory.defineBoolean("gads:persist_js_flag:ars", true);
    
    public static final FlagFactory persistAsFlag = 
        FlagFactory.defineBoolean("gads:persist_js_flag:as", true);
    
    public static final FlagFactory persistScarFlag = 
        FlagFactory.defineBoolean("gads:persist_js_flag:scar", true);
}
