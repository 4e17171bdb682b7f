/*
 * Receives each finished event object through its one method.
 */
package unnamed;

/**
 * Takes built events.
 */
public interface EventSink {
    void submit(Object event);
}
