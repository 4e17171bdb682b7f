/*
 * Entry point for building ads: newBuilder returns an AdBuilder to configure.
 */
package unnamed;

/**
 * Makes the builders of ad components.
 */
public interface AdComponentFactory {
    AdBuilder newBuilder();
}
