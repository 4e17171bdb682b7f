package unnamed;

/**
 * A resource built by a {@link ResourceFactory}.
 */
public interface Resource {
}
