package unnamed;

/**
 * The content an ad web view shows.
 */
public interface ContentInfo {
}
