/*
 * onComplete takes no arguments, so a listener added to several sources cannot tell which one
 * completed.
 */
package unnamed;

/**
 * Told when a source has completed.
 */
public interface CompletionListener {
    void onComplete();
}
