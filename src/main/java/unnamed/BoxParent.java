package unnamed;

/**
 * The box or file that contains a box.
 */
public interface BoxParent {
}
