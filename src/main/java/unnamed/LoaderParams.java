package unnamed;

/**
 * The parameters a loader builds its components from.
 */
public interface LoaderParams {
}
