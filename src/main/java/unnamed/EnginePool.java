/*
 * Each acquire takes options and gives back a reference that callers use and then release.
 */
package unnamed;

/**
 * A pool of JavaScript engines; acquire holds one until the reference is released.
 */
public interface EnginePool {
    EngineReference acquire(Object options);
}
