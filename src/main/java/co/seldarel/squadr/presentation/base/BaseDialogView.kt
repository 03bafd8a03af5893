/*
 * Base for dialog fragments: it inflates a given layout with data binding and sets the subclass's
 * view model as the layout's viewModel variable. The fragment keeps the binding only while its
 * view exists and clears it in onDestroyView.
 */
package co.seldarel.squadr.presentation.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

import co.seldarel.squadr.presentation.BR

/**
 * Common stuff for dialog fragments, can be inherited.
 */
abstract class BaseDialogView<Binding : ViewDataBinding, ViewModel : androidx.lifecycle.ViewModel>(
    private val layoutResId: Int
) :
    DialogFragment() {

    /**
     * Binding for this fragment view.
     */
    protected var binding: Binding? = null
        private set

    /**
     * Contract for a fragment's view model.
     */
    protected abstract val viewModel: ViewModel

    /**
     * Final, so every subclass view comes from layoutResId and has its view model bound;
     * subclasses cannot replace this step.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, layoutResId, container, false)
        binding?.setVariable(BR.viewModel, viewModel)
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

}
