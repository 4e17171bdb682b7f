package unnamed;

/**
 * Marks the AdRequestContext constructor that takes a builder.
 */
public final class ContextMarker {
}
