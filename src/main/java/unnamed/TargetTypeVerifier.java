/*
 * INSTANCE is a shared verifier created at class load; it holds no state.
 */
package unnamed;

/**
 * The verifier of target type numbers that a message's info names.
 */
public final class TargetTypeVerifier {
    public static final TargetTypeVerifier INSTANCE = new TargetTypeVerifier();
}
