/*
 * Carries one int error code, fixed at construction in a final field.
 */
package unnamed;

/**
 * The error of an ad request; code is its error code.
 */
public final class AdErrorParcel {
    public final int code;

    public AdErrorParcel(int code) {
        this.code = code;
    }
}
