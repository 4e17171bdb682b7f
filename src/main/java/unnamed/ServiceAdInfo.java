package unnamed;

/**
 * The information of a loaded ad.
 */
public interface ServiceAdInfo {
}
