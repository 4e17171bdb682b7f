package unnamed;

/**
 * The status of an ad.
 */
public interface ServiceAdStatus {
}
