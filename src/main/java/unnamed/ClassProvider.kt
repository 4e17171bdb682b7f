package unnamed

import kotlin.reflect.KDeclarationContainer as DeclarationContainer

/**
 * Provides the backing Java class.
 */
internal interface ClassProvider : DeclarationContainer {
    /**
     * The Java class behind this declaration container.
     */
    val jClass: Class<*>
}
