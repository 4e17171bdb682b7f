/*
 * Holds the AdLoaderParams it was built with in a public final field.
 */
package unnamed;

/**
 * A loader of ads, made from its parameters.
 */
public final class AdLoader {
    public final AdLoaderParams params;

    public AdLoader(AdLoaderParams params) {
        this.params = params;
    }
}
