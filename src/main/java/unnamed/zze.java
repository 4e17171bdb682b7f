package unnamed;

/**
 * The error of an ad request; a is its error code.
 */
public final class zze {
    public final int a;

    public zze(int a) {
        this.a = a;
    }
}
