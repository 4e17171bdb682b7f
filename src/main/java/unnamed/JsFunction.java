/*
 * Extends Guava's AsyncFunction over Object, so it fits Futures.transformAsync. Implementers
 * provide both apply and invoke.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * A JavaScript function: invoke calls it with an input and returns the future answer.
 */
public interface JsFunction extends AsyncFunction<Object, Object> {
    ListenableFuture<Object> invoke(Object input);
}
