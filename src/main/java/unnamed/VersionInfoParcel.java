/*
 * Immutable holder: the version string is set once by the constructor.
 */
package unnamed;

/**
 * Version info of the ads runtime; version is its version string.
 */
public final class VersionInfoParcel {
    public final String version;

    public VersionInfoParcel(String version) {
        this.version = version;
    }
}
