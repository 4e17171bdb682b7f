/*
 * Bundles what an answer needs: the invoker naming the call, the engine reference, and the result
 * to complete. JsCallbacks stores it by call id.
 */
package unnamed;

/**
 * Waits for the script's answer to one call; it holds the engine reference and the result to complete.
 */
public final class JsResponseCallback {
    public final JsBridgeInvoker invoker;
    public final EngineReference engineReference;
    public final SettableResult result;

    public JsResponseCallback(JsBridgeInvoker invoker, EngineReference engineReference, SettableResult result) {
        this.invoker = invoker;
        this.engineReference = engineReference;
        this.result = result;
    }
}
