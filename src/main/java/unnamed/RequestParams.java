package unnamed;

/**
 * The parameters of the ad request a web view is built for.
 */
public interface RequestParams {
}
