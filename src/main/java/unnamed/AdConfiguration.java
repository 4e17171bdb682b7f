package unnamed;

/**
 * The configuration of an ad.
 */
public interface AdConfiguration {
}
