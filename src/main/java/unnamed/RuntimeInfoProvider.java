/*
 * Single-method source of the runtime's VersionInfoParcel.
 */
package unnamed;

/**
 * Provides the runtime version info.
 */
public interface RuntimeInfoProvider {
    VersionInfoParcel provideRuntimeInfo();
}
