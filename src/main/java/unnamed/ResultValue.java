package unnamed;

/**
 * A result value.
 */
public interface ResultValue {
}
