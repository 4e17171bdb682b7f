/*
 * Base fragment that creates its data binding by reflection and tells subclasses when the page
 * becomes visible or hidden. onCreateView builds the binding through createContentView.
 * onViewCreated then sets viewCreated and calls initView before initData, so views exist when data
 * loading starts. Visibility comes from setUserVisibleHint once the view exists, and from onResume
 * and onPause while the user-visible hint is true.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<DB : ViewDataBinding> : Fragment() {
    var viewCreated = false
    var binding: DB? = null

    fun viewBinding() = binding

    /**
     * requireActivity throws if the fragment is not attached the first time this is read; after
     * that the same helper is kept.
     */
    val loader: LoadingHelper by lazy {
        LoadingHelper(requireActivity())
    }

    @JvmField
    var tag = this::class.java.simpleName // defaults to the class's simple name

    /**
     * Hints that arrive before onViewCreated are dropped; only hints set after the view exists
     * reach onVisibleChanged.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (viewCreated) {
            onVisibleChanged(isVisibleToUser)
        }
    }

    override fun onResume() {
        super.onResume()
        if (userVisibleHint) onVisibleChanged(true)
    }

    override fun onPause() {
        super.onPause()
        if (userVisibleHint) onVisibleChanged(false)
    }

    /**
     * 当前页面是否对用户可见
     */
    open fun onVisibleChanged(isVisibleToUser: Boolean) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreated = true
        initView(view, savedInstanceState)
        initData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return createContentView(inflater, container)
    }

    /**
     * Needs the concrete class to extend BaseFragment directly with a concrete binding type, or
     * the ParameterizedType or Class cast fails. The static inflate is called with attachToParent
     * false, so the fragment manager attaches the root view.
     */
    @Suppress("UNCHECKED_CAST")
    open fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // The binding class is the first type argument of the screen's superclass.
        val bindingClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<DB>
        binding = bindingClass.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, container, false) as DB
        return binding!!.root
    }

    open fun getLayoutResId(): Int = 0
    open fun initView(view: View, savedInstanceState: Bundle?) {}
    open fun initData() {}

    fun showToast(@StringRes resId: Int) {
        ToastHelper.show(resId)
    }
}
