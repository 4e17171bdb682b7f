/*
 * Keeps a loader's five collaborators in public fields and exposes them through static accessors
 * that take the loader as their argument; of these, only setPendingLoad writes. The fields stay
 * null until something assigns them. buildComponent passes the params to the subclass's
 * newComponentBuilder, so each subclass decides how a builder is made, and its build gives the
 * component object.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Loads app open ads: the pending load, the ad listener, the event sink, the current component
 * and the executor of a loader, and the builder of its components.
 */
public abstract class AppOpenAdLoader {
    public Object pendingLoad;
    public AdFailureListener adListener;
    public EventSink eventSink;
    public ComponentHolder componentHolder;
    public Executor executor;

    public static void setPendingLoad(AppOpenAdLoader loader, Object pendingLoad) {
        loader.pendingLoad = pendingLoad;
    }

    public static AdFailureListener getAdListener(AppOpenAdLoader loader) {
        return loader.adListener;
    }

    public static EventSink getEventSink(AppOpenAdLoader loader) {
        return loader.eventSink;
    }

    public static ComponentHolder getComponentHolder(AppOpenAdLoader loader) {
        return loader.componentHolder;
    }

    public static Executor getExecutor(AppOpenAdLoader loader) {
        return loader.executor;
    }

    public static ComponentBuilder buildComponent(AppOpenAdLoader loader, LoaderParams params) {
        return loader.newComponentBuilder(params);
    }

    protected abstract ComponentBuilder newComponentBuilder(LoaderParams params);

    public interface ComponentHolder {
        Object current();
    }

    public interface ComponentBuilder {
        Object build();
    }
}
