/*
 * Builds a set of at most one handler. When the JSON provider yields null the set is empty;
 * otherwise it holds a single ExecutorBackedHandler that pairs the handler source with the shared
 * executor. The handler source and executor are fetched, and the executor null-checked, before the
 * JSON, so this happens even when the result is empty.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

import org.json.JSONObject;
import com.google.common.util.concurrent.ListeningExecutorService;

public final class SetFactory implements Supplier {
    public final DependencyProvider handlerSourceProvider;
    public final DependencyProvider slotProvider;
    public final DependencyProvider jsonProvider;

    public SetFactory(DependencyProvider handlerSourceProvider, DependencyProvider slotProvider, DependencyProvider jsonProvider) {
        super();
        this.handlerSourceProvider = handlerSourceProvider;
        this.slotProvider = slotProvider;
        this.jsonProvider = jsonProvider;
    }

    @Override
    public final Object get() {
        HandlerSource handlerSource = (HandlerSource) this.handlerSourceProvider.get();
        ListeningExecutorService executor = ExecutorHolder.executor;
        NullChecks.checkNotNull(executor);
        JSONObject json = (JSONObject) this.jsonProvider.get();

        Set next;
        if (json == null) {
            next = Collections.emptySet();
        } else {
            ExecutorBackedHandler handler = new ExecutorBackedHandler(handlerSource, executor);
            // Like emptySet, Collections.singleton returns an immutable set, so callers cannot add
            // to either result.
            next = Collections.singleton(handler);
        }

        NullChecks.checkNotNull(next);
        return next;
    }
}
