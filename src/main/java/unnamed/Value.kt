package unnamed

/**
 * A value handed to a [ValueTransformer].
 */
interface Value
