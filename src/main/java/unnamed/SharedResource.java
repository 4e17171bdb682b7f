package unnamed;

/**
 * A resource shared between holders.
 */
public interface SharedResource {
}
