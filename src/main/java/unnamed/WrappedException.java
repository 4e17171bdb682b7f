/*
 * Unchecked exception that carries another Throwable as its cause.
 */
package unnamed;

public class WrappedException extends RuntimeException {

    public WrappedException(Throwable t) {
        super(t);
    }
}
