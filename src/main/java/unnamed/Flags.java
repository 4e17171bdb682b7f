/*
 * Declares one flag whose default is Boolean.FALSE, so it reads as disabled when only defaults are
 * used.
 */
package unnamed;

/**
 * The flags of the app open ads.
 */
public final class Flags {
    public static final Flag appOpenAsyncFailure = new Flag("gads:app_open_async_failure:enabled", Boolean.FALSE);
}
