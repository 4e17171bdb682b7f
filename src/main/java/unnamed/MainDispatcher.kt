@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.hexAddress
import kotlinx.coroutines.internal.checkParallelism

/**
 * `MainDispatcher` represents main thread dispatchers.
 * Its behaviour is non-strict for the [limitedParallelism] argument: it always returns [this]
 * for any supplied parallelism.
 *
 * The main dispatcher is obtainable via [DispatcherProvider.main].
 */
public abstract class MainDispatcher : CoroutineDispatcher() {
    /**
     * Gets the immediate variant of the dispatcher.
     */
    public abstract val immediate: MainDispatcher

    internal val dispatcherName: String?
        get() {
            // Special-cases the well-known main dispatchers by name
            val main = DispatcherProvider.main()

            // Identity comparison: only the exact shared instances get the well-known names.
            if (this === main) return "Dispatchers.Main"
            var immediate: MainDispatcher? = null
            // Some main dispatchers do not support an immediate variant. The exception is
            // swallowed, so toString falls back to the class name and address.
            try {
                immediate = main.immediate
            } catch (ignored: UnsupportedOperationException) {}
            if (this === immediate) return "Dispatchers.Main.immediate"
            return null
        }

    /**
     * Always returns the same dispatcher once [parallelism] has been checked.
     */
    public override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        // The argument is checked before it is ignored, so an invalid value still fails here.
        parallelism.checkParallelism()
        return this
    }

    /**
     * Returns "Dispatchers.Main" or "Dispatchers.Main.immediate" for the corresponding well-known dispatchers
     * and "$classSimpleName@$hexAddress" for other instances.
     */
    public override fun toString(): String = dispatcherName ?: "${classSimpleName(this)}@$hexAddress"
}
