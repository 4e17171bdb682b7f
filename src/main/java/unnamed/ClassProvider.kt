package unnamed

import kotlin.reflect.KDeclarationContainer

/**
 * Provides the backing Java class.
 */
internal interface ClassProvider : KDeclarationContainer {
    /**
     * The Java class behind this declaration container.
     */
    val jClass: Class<*>
}
