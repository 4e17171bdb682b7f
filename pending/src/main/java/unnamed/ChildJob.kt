package unnamed

interface ChildJob : DisposableHandle {

    /**
     * Nullable, so a child handle may exist without a parent Job.
     */
    fun getParent(): Job?

    fun cancelChild(cause: Throwable): Boolean
}
