package unnamed

/**
 * Provides the backing Java class.
 */
internal interface ClassProvider : DeclarationContainer {
    /**
     * The Java class behind this declaration container.
     */
    val jClass: Class<*>
}
