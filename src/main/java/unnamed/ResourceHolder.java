/*
 * Final holder of one SharedResource, set once at construction.
 */
package unnamed;

/**
 * Holds a shared resource.
 */
public final class ResourceHolder {
    public final SharedResource resource;

    public ResourceHolder(SharedResource resource) {
        this.resource = resource;
    }
}
