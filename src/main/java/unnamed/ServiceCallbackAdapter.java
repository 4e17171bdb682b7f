/*
 * Forwards the outcome of an ad load to AdLoadCoordinator, adding the request id and payload given
 * at construction.
 */
package unnamed;

public final class ServiceCallbackAdapter extends LoadedAd.LoadCallback
{
    public final AdLoadCoordinator callbacks;
    public final String requestId;
    public final String payload;

    public ServiceCallbackAdapter(AdLoadCoordinator callbacks, final String requestId, final String payload) {
        this.callbacks = callbacks;
        this.requestId = requestId;
        this.payload = payload;
    }
    
    @Override
    public final void onLoadFailed(final LoadError error) {
        // Failures carry the payload but not the request id; the error is turned into a
        // description first.
        AdLoadCoordinator.reportFailure(this.callbacks, AdLoadCoordinator.describeError(error), this.payload);
    }
    
    @Override
    public final void onLoaded(final Object o) {
        // Throws ClassCastException if the loaded object is not a LoadedAd.
        final LoadedAd ad = (LoadedAd)o;
        this.callbacks.handleLoaded(this.requestId, ad, this.payload);
    }
}
