/*
 * Run as a task when no engine can be obtained: it fails the result with an exception naming the
 * function, then releases the engine reference. Because the result is failed first, waiters are
 * told even if release throws.
 */
package unnamed;

/**
 * Fails the call's result when no engine could be had, and releases the reference.
 */
public final class JsFailureHandler implements Runnable {
    public final JsBridgeInvoker invoker;
    public final SettableResult result;
    public final EngineReference engineReference;

    public JsFailureHandler(JsBridgeInvoker invoker, SettableResult result, EngineReference engineReference) {
        this.invoker = invoker;
        this.result = result;
        this.engineReference = engineReference;
    }

    @Override
    public void run() {
        result.setException(new IllegalStateException("No JavaScript engine for " + invoker.functionName));
        engineReference.release();
    }
}
