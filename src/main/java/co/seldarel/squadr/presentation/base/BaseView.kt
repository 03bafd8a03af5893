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

  /**
   * Binding for this fragment view.
   */
  protected var binding: Binding? = null
    private set

  /**
   * Contract for a fragment's view model.
   */
  abstract val viewModel: ViewModel

  final override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = DataBindingUtil.inflate(inflater, layoutResId, container, false)
    binding?.setVariable(BR.viewModel, viewModel)
    // The view lifecycle stops layout observers when the view is destroyed, even though the
    // fragment may live on.
    binding?.lifecycleOwner = viewLifecycleOwner
    return binding?.root
  }

  override fun onDestroyView() {
    // Between onDestroyView and the next onCreateView, binding is null.
    binding = null
    super.onDestroyView()
  }
}
