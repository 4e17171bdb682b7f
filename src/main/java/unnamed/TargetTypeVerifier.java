package unnamed;

/**
 * Checks target type numbers in a message's info.
 */
public final class TargetTypeVerifier {
    public static final TargetTypeVerifier INSTANCE = new TargetTypeVerifier();
}
