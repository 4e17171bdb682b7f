package unnamed;

/**
 * A service whose calls run on an executor.
 */
public interface TaskService {
}
