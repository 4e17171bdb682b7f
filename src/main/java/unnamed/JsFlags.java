/*
 * Declares five flags, each with a key and a default, through Flag.defineBoolean and
 * Flag.defineLong, shared as static constants.
 */
package unnamed;

public final class JsFlags {
    public static final Flag mfFlag =
        Flag.defineBoolean("gads:js_flags:mf", false);
    
    /**
     * The default is in milliseconds.
     */
    public static final Flag updateIntervalFlag = 
        Flag.defineLong("gads:js_flags:update_interval", 43_200_000L); // 12 hours
    
    public static final Flag persistArsFlag = 
        Flag.defineBoolean("gads:persist_js_flag:ars", true);
    
    public static final Flag persistAsFlag = 
        Flag.defineBoolean("gads:persist_js_flag:as", true);
    
    public static final Flag persistScarFlag = 
        Flag.defineBoolean("gads:persist_js_flag:scar", true);
}
