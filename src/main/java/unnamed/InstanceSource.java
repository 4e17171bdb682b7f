/*
 * Supplies a ServiceInstance through a single getter.
 */
package unnamed;

/**
 * Source of the service instance.
 */
public interface InstanceSource {
    ServiceInstance getInstance();
}
