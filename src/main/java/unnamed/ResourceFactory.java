/*
 * Single-method factory, so Java code can supply it as a lambda.
 */
package unnamed;

/**
 * Builds a resource.
 */
public interface ResourceFactory {
    Resource build();
}
