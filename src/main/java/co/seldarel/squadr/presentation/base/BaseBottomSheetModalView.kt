/*
 * Base for bottom sheet dialog fragments: it inflates a given layout with data binding and sets
 * the subclass's view model as the layout's viewModel variable. The binding exists only from
 * onCreateView to onDestroyView, so subclasses may use it only between those calls.
 */
package co.seldarel.squadr.presentation.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import co.seldarel.squadr.presentation.BR

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Common stuff for bottom sheet dialog fragments, can be inherited.
 */
abstract class BaseBottomSheetModalView<Binding : ViewDataBinding, ViewModel : androidx.lifecycle.ViewModel>(
    private val layoutResId: Int
) :
    BottomSheetDialogFragment() {

    /**
     * Binding for this bottom sheet fragment view.
     */
    protected var binding: Binding? = null
        private set

    /**
     * Contract for a fragment's view model.
     */
    protected abstract val viewModel: ViewModel

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, layoutResId, container, false)
        binding?.setVariable(BR.viewModel, viewModel)
        // Tying the binding to the view lifecycle stops LiveData updates in the layout once the
        // view is destroyed.
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

}
