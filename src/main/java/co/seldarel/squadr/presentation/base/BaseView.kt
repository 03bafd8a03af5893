package co.seldarel.squadr.presentation.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import co.seldarel.squadr.presentation.BR

/**
 * Common stuff for fragments, can be inherited.
 */
abstract class BaseView<Binding : ViewDataBinding, ViewModel : androidx.lifecycle.ViewModel>(
  private val layoutResId: Int
) :
  Fragment() {

  private var binding: Binding? = null

  /**
   * Binding for this fragment view.
   */
  protected fun getBinding() = binding

  /**
   * Contract for a fragment's view model.
   */
  abstract fun getViewModel(): ViewModel

  final override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = DataBindingUtil.inflate(inflater, layoutResId, container, false)
    binding?.setVariable(BR.viewModel, getViewModel())
    // The view lifecycle stops layout observers when the view is destroyed, even though the
    // fragment may live on.
    binding?.lifecycleOwner = viewLifecycleOwner
    return getBinding()?.root
  }

  override fun onDestroyView() {
    // Between onDestroyView and the next onCreateView, getBinding() returns null.
    binding = null
    super.onDestroyView()
  }
}
