package unnamed;

/**
 * How an ad web view is displayed.
 */
public interface AdDisplay {
}
