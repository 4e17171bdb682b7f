package unnamed;

/**
 * A service made by {@link ServiceProvider}.
 */
public final class Service {
}
