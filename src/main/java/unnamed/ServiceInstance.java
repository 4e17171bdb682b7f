package unnamed;

/**
 * An instance of the service.
 */
public interface ServiceInstance {
}
