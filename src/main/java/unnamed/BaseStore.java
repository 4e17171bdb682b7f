package unnamed;

/**
 * Base of the analytics agent's stores.
 */
public abstract class BaseStore {
}
