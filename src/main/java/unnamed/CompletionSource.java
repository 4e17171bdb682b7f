package unnamed;

/**
 * A source that tells a listener when it completes.
 */
public interface CompletionSource {
    /**
     * Returns whether the listener was added, that is whether it will be told of a completion.
     */
    boolean addCompletionListener(CompletionListener listener);
}
