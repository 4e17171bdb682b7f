package unnamed;

/**
 * Status of a pending request.
 */
public interface RequestStatus {
}
