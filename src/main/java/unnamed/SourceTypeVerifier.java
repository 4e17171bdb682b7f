/*
 * INSTANCE is a shared verifier created at class load; it holds no state.
 */
package unnamed;

/**
 * The verifier of source type numbers that a message's info names.
 */
public final class SourceTypeVerifier {
    public static final SourceTypeVerifier INSTANCE = new SourceTypeVerifier();
}
