package unnamed

import android.content.Context
import android.content.Intent

abstract class p1<I, O> {
    /**
     * Creates the intent for the given input.
     */
    abstract fun a(context: Context, input: I): Intent

    /**
     * Result that is available without starting an activity; none by default.
     */
    open fun b(context: Context, input: I): a<O>? = null

    /**
     * Converts a result code and intent into the output type.
     */
    abstract fun c(resultCode: Int, intent: Intent?): O

    class a<T>(val a: T)
}
