/*
 * Subclasses implement handleLoaded and onFailure. The static reportFailure lets callers reach the
 * protected onFailure.
 */
package unnamed;

/**
 * Takes the outcomes of ad loads: a loaded ad with its request id, or a failure, each with the
 * payload of its request.
 */
public abstract class AdLoadCoordinator {
    public static void reportFailure(AdLoadCoordinator coordinator, String description, String payload) {
        coordinator.onFailure(description, payload);
    }

    public static String describeError(LoadError error) {
        // For example, code 3 with message timeout gives "3: timeout".
        return error.code + ": " + error.message;
    }

    public abstract void handleLoaded(String requestId, LoadedAd ad, String payload);

    protected abstract void onFailure(String description, String payload);
}
