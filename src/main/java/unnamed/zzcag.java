package unnamed;

/**
 * Version info of the ads runtime; a is its version string.
 */
public final class zzcag {
    public final String a;

    public zzcag(String a) {
        this.a = a;
    }
}
