/*
 * Calls a named JavaScript function in a pooled engine and returns a future for its reply. invoke
 * acquires an engine reference and registers a JsResponseCallback under a fresh random UUID. It
 * then sends a JSON object holding that id and the serialized input. The callback gets the engine
 * reference and the result, so completing the future is left to it. If setting up the call throws,
 * the future fails at once and the reference is released; engine-level failures go to
 * JsFailureHandler.
 */
package unnamed;

import java.util.UUID;

import com.google.common.util.concurrent.ListenableFuture;
import org.json.JSONObject;

public final class JsBridgeInvoker implements JsFunction {
    public final EnginePool enginePool;
    public final String functionName;
    public final ArgsSerializer argsSerializer;
    public final ResultConverter resultConverter;

    public JsBridgeInvoker(EnginePool enginePool, String functionName, ArgsSerializer argsSerializer,
                           ResultConverter resultConverter) {
        this.enginePool = enginePool;
        this.functionName = functionName;
        this.argsSerializer = argsSerializer;
        this.resultConverter = resultConverter;
    }

    @Override
    public final ListenableFuture invoke(Object input) {
        final SettableResult result = new SettableResult();
        final EngineReference engineReference = this.enginePool.acquire(null);
        engineReference.use(
                (JsEngine engine) -> {
                    try {
                        RuntimeChecks.verify();
                        final String callbackId = UUID.randomUUID().toString();
                        // Registering before the call means a reply that arrives at once still
                        // finds its callback under the id.
                        JsCallbacks.registry.register(callbackId, new JsResponseCallback(this, engineReference, result));
                        final JSONObject jsonObject = new JSONObject();
                        jsonObject.put("id", callbackId);
                        jsonObject.put("args", this.argsSerializer.serialize(input));
                        engine.invokeJavascript(this.functionName, jsonObject);
                    } catch (Exception ex) {
                        try {
                            result.setException(ex);
                            LogUtil.error("Unable to invokeJavascript", ex);
                        } finally {
                            // In a finally block, so the engine reference is returned even if
                            // logging throws.
                            engineReference.release();
                        }
                    }
                },
                new JsFailureHandler(this, result, engineReference));
        return result;
    }

    @Override
    public final ListenableFuture apply(Object input) throws Exception {
        return invoke(input);
    }
}
