package unnamed;

/**
 * A list of long values.
 */
public interface LongList {
}
