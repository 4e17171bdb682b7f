/*
 * Immutable pair of an error code and a message, both public final fields.
 */
package unnamed;

/**
 * The error of a failed ad load.
 */
public final class LoadError {
    public final int code;
    public final String message;

    public LoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
