package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Adds no members; any TypedFlow is usable wherever a Flow of the same type is expected.
 */
public interface TypedFlow<T> : Flow<T>
