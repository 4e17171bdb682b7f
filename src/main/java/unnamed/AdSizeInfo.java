package unnamed;

/**
 * The size of the ad a web view shows.
 */
public interface AdSizeInfo {
}
