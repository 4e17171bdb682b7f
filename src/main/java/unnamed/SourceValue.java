package unnamed;

/**
 * A value to wrap.
 */
public interface SourceValue {
}
