package unnamed;

/**
 * Turns the script's answer into the function's result.
 */
public interface ResultConverter {
}
