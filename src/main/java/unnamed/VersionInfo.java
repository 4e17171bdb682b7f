package unnamed;

/**
 * The version of the ads runtime a web view is built for.
 */
public interface VersionInfo {
}
