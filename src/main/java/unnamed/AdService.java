package unnamed;

/**
 * The ad service a model talks to.
 */
public interface AdService {
}
