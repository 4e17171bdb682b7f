/*
 * A failure is fired by chaining adEvents(), then failure(), then fire() on the component.
 */
package unnamed;

/**
 * The component of one app open ad; its ad events can be fired.
 */
public interface AppOpenComponent {
    Events adEvents();

    interface Events {
        Event failure();
    }

    interface Event {
        void fire();
    }
}
