/*
 * Receives the outcome of an app-open ad load as a future callback and reports it to the loader,
 * the outcome listener and a telemetry event. Both paths lock on the owning loader, clear its
 * pending load and notify listeners. If pinging is enabled and a tracker exists, the tracker
 * finalizes and sends the event; otherwise the event is built and submitted to the owner's event
 * sink. The event builder passed in is mutated in place on either path.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

public final class AppOpenLoadCallback implements FutureCallback {

    public final AppOpenAdLoader owner;
    public final LoadOutcomeListener listener;
    public final PingTracker pingTracker;
    public final EventBuilder eventRequest;
    public final LoaderParams loaderParams;

    public AppOpenLoadCallback(AppOpenAdLoader owner, LoadOutcomeListener listener, PingTracker pingTracker, EventBuilder eventRequest, LoaderParams loaderParams) {
        this.owner = owner;
        this.listener = listener;
        this.pingTracker = pingTracker;
        this.eventRequest = eventRequest;
        this.loaderParams = loaderParams;
    }

    /**
     * Notifies that the ad has successfully loaded.
     * @param data the loaded ad.
     */
    @Override
    public final void onSuccess(Object data) {
        // Locking on the owner serializes this with other code that synchronizes on the same
        // loader, so clearing the pending load and notifying happen as one step.
        synchronized (owner) {
            AppOpenAdLoader.setPendingLoad(owner, null);
            Flag flag = Flags.appOpenAsyncFailure;
            // When the async-failure flag is on, the loader's ad listener is stored in the loaded
            // ad's listener slot before onLoaded runs.
            if ((Boolean) FlagRegistry.getInstance().getValue(flag)) {
                ((LoadedAd)data).getListenerSlot().set(AppOpenAdLoader.getAdListener(owner));
            }
            listener.onLoaded((LoadedAd) data);
            if ((Boolean) PingFlags.pingEnabled.get()) {
                PingTracker tracker = pingTracker;
                if (tracker != null) {
                    tracker.setLatency(((LoadedAd)data).getTiming().latency);
                    tracker.setRequestId(((LoadedAd)data).getResponse().getRequestId());
                    EventBuilder event = eventRequest;
                    event.setSuccess(true);
                    tracker.attach(event);
                    tracker.send();
                    // Returning here skips the sink submission below, so a success event leaves
                    // through the tracker or the sink, never both.
                    return;
                }
            }
            EventSink sink = AppOpenAdLoader.getEventSink(owner);
            EventBuilder event = eventRequest;
            event.setLatency(((LoadedAd)data).getTiming().latency);
            event.setRequestId(((LoadedAd)data).getResponse().getRequestId());
            event.setSuccess(true);
            sink.submit(event.build());
        }
    }

    /**
     * Notifies that the ad has failed to load.
     *
     * @param error the error cause.
     */
    @Override
    public final void onFailure(Throwable error) {
        // Component lookup and error mapping run before taking the lock. Without a current
        // component, AdErrors converts the throwable with a null second argument; otherwise the
        // component's own mapper converts it.
        AdComponent component = (AdComponent) AppOpenAdLoader.getComponentHolder(owner).current();
        AdErrorParcel adError = (component == null) ? AdErrors.fromThrowable(error, null) : component.getErrorMapper().map(error);

        synchronized (owner) {
            AppOpenAdLoader.setPendingLoad(owner, null);
            if (component != null) {
                component.getListener().notifyFailed(adError);
                Flag flag = Flags.appOpenAsyncFailure;
                if ((Boolean) FlagRegistry.getInstance().getValue(flag)) {
                    // With the flag on, a FailureNotifier is also handed to the owner's executor,
                    // in addition to the direct notifyFailed call above.
                    AppOpenAdLoader.getExecutor(owner).execute(new FailureNotifier(this, adError));
                }
            } else {
                AppOpenAdLoader.getAdListener(owner).notifyFailed(adError);
                // Without a current component, one is built from loaderParams to fire the failure
                // event.
                AppOpenComponent appOpen = (AppOpenComponent) AppOpenAdLoader.buildComponent(owner, loaderParams).build();
                appOpen.adEvents().failure().fire();
            }
            String tag = "AppOpenAdLoader.onFailure";
            ErrorLogger.log(adError.code, error, tag);
            // The outcome listener is told of the failure only after the ad listener has been
            // notified and the error has been logged.
            listener.onFailed();
            if ((Boolean) PingFlags.pingEnabled.get()) {
                PingTracker tracker = pingTracker;
                if (tracker != null) {
                    tracker.setError(adError);
                    EventBuilder event = eventRequest;
                    event.setThrowable(error);
                    event.setSuccess(false);
                    tracker.attach(event);
                    tracker.send();
                    return;
                }
            }
            EventSink sink = AppOpenAdLoader.getEventSink(owner);
            EventBuilder event = eventRequest;
            // Unlike the tracker path, which gives the mapped error to the tracker, the sink path
            // records the error on the event itself.
            event.setError(adError);
            event.setThrowable(error);
            event.setSuccess(false);
            sink.submit(event.build());
        }
    }
}
