/*
 * Builds one MainDispatcher on first use and returns that same instance afterwards; every dispatch
 * check and every dispatch is forwarded to Dispatchers.Main.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * The dispatcher that [MainDispatcher] falls back on.
 */
internal object DispatcherProvider {
    private val main: MainDispatcher by lazy {
        object : MainDispatcher() {
            /**
             * Reading immediate always throws, so callers get only the regular dispatch path.
             */
            override val immediate: MainDispatcher
                get() = throw UnsupportedOperationException("Immediate dispatching is not supported")

            override fun isDispatchNeeded(context: CoroutineContext): Boolean = Dispatchers.Main.isDispatchNeeded(context)

            override fun dispatch(context: CoroutineContext, block: Runnable) = Dispatchers.Main.dispatch(context, block)
        }
    }

    fun main(): MainDispatcher = main
}
