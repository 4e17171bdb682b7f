package unnamed

/**
 * Single-method contract: one Value in, one Value out.
 */
interface ValueTransformer {
    /**
     * Returns the transformed value.
     */
    fun transform(value: Value): Value
}
