/*
 * Exposes the Android Context that its implementations hold, through one getter.
 */
package unnamed;

/**
 * Provides the app context.
 */
public interface ContextProvider {
    android.content.Context getContext();
}
