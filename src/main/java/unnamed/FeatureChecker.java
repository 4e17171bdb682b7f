/*
 * Looks the feature name up as a boolean key through PrefsHelper.
 */
package unnamed;

/**
 * Whether one of the analytics agent's features is on (stored in common_prefs, off by default).
 */
public class FeatureChecker {
    public static boolean isEnabled(String feature) {
        return PrefsHelper.getBoolean(feature, false);
    }
}
