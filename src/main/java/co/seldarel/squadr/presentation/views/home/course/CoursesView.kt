package co.seldarel.squadr.presentation.views.home.course

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseView
import co.seldarel.squadr.presentation.databinding.FragmentCoursesBinding
import co.seldarel.squadr.presentation.viewmodelstate.home.course.CoursesStateViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The courses page of a sport mode.
 */
internal class CoursesView : BaseView<FragmentCoursesBinding, CoursesStateViewModel>(R.layout.fragment_courses) {

    override val viewModel: CoursesStateViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.topBar?.binding?.firstFrame?.setOnClickListener { findNavController().popBackStack() }
        viewModel.start()
    }
}
