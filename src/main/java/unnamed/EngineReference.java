/*
 * Callers pass both callbacks to use, then call release to end the hold.
 */
package unnamed;

/**
 * A hold on a pooled engine: use runs onReady with the engine, or onFailure when there is none.
 */
public interface EngineReference {
    void use(EngineCallback onReady, Runnable onFailure);

    void release();

    interface EngineCallback {
        void onReady(JsEngine engine);
    }
}
