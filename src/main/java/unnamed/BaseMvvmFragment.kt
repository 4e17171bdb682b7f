/*
 * Gives a data-binding fragment a view model and creates it in onViewCreated, before the base
 * fragment's own view setup runs.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType

/**
 * 带viewModel的基础Fragment
 */
abstract class BaseMvvmFragment<DB : ViewDataBinding, VM : ViewModel> : BaseFragment<DB>() {

    lateinit var viewModel: VM

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViewModel()
        super.onViewCreated(view, savedInstanceState)
    }

    open fun initViewModel() {
        // Index 1 is VM, so this works only when the runtime class directly extends this class
        // with concrete type arguments; otherwise the cast to ParameterizedType or Class fails.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments
        viewModel = ViewModelProvider(this).get(type[1] as Class<VM>)
    }


}
