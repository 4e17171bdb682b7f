package unnamed;

/**
 * Further parameters of an ad web view.
 */
public interface ExtraParams {
}
