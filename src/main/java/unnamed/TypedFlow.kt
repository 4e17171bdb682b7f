package unnamed

import kotlinx.coroutines.flow.Flow as i02

/**
 * Adds no members; any TypedFlow is usable wherever an i02 of the same type is expected.
 */
public interface TypedFlow<T> : i02<T>
