/*
 * Shows the course filters as check boxes built at runtime from the view model's Init state, and
 * forwards every toggle back to the view model. The top bar's first frame asks the view model to
 * go back, and the screen is popped only when the Back state arrives. start is called after the
 * observer is attached, so the first Init is rendered.
 */
package co.seldarel.squadr.presentation.views.home.course

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.navigation.fragment.findNavController
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseView
import co.seldarel.squadr.presentation.databinding.FragmentCoursesFilterBinding
import co.seldarel.squadr.presentation.viewmodelstate.home.course.filter.CoursesFilterState
import co.seldarel.squadr.presentation.viewmodelstate.home.course.filter.CoursesFilterStateViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The courses filter: a check box per source and per difficulty; back keeps the selections.
 */
internal class CoursesFilterView : BaseView<FragmentCoursesFilterBinding, CoursesFilterStateViewModel>(R.layout.fragment_courses_filter) {

    override val viewModel: CoursesFilterStateViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.topBar?.binding?.firstFrame?.setOnClickListener { viewModel.goBack() }
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is CoursesFilterState.Init -> showFilters(state)
                is CoursesFilterState.Back -> findNavController().popBackStack()
            }
        }
        viewModel.start()
    }

    private fun showFilters(state: CoursesFilterState.Init) {
        val container = binding?.containerFilters ?: return
        // Each Init rebuilds all boxes from scratch, so the container never keeps boxes from an
        // earlier state. Sources come first, then difficulties.
        container.removeAllViews()
        state.sources.forEach { (source, checked) ->
            container.addView(checkBox(viewModel.resourcesManager.getStringByName(source.value), checked) { viewModel.setSourceChecked(source, it) })
        }
        state.difficulties.forEach { (difficulty, checked) ->
            container.addView(checkBox(viewModel.resourcesManager.getStringByName("course_difficulty_${difficulty.value}"), checked) {
                viewModel.setDifficultyChecked(difficulty, it)
            })
        }
    }

    /**
     * The check state is set before the listener is attached. Filling in the initial value
     * therefore reports nothing to the view model; only user toggles do.
     */
    private fun checkBox(label: String, checked: Boolean, onChecked: (Boolean) -> Unit) = CheckBox(requireContext()).apply {
        text = label
        isChecked = checked
        setOnCheckedChangeListener { _, isChecked -> onChecked(isChecked) }
    }
}
