package unnamed;

/**
 * Marks the dismiss request's constructor.
 */
public final class AccessMarker {
}
