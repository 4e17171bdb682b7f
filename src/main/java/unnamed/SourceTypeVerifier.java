package unnamed;

/**
 * Checks source type numbers in a message's info.
 */
public final class SourceTypeVerifier {
    public static final SourceTypeVerifier INSTANCE = new SourceTypeVerifier();
}
