/*
 * Lists courses from the view model and leaves navigation to the fragment. The adapter is built
 * per view and fed from courseList. Picking a row calls selectCourse, and the view model answers
 * on sportGps, which the fragment passes to MainActivity to open the GPS preview. Errors arrive on
 * their own stream and show as toasts. start runs after all observers are attached.
 */
package co.seldarel.squadr.presentation.views.home.course

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import co.seldarel.squadr.presentation.MainActivity
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseView
import co.seldarel.squadr.presentation.custom.toast.SQDToast
import co.seldarel.squadr.presentation.databinding.FragmentCoursesBinding
import co.seldarel.squadr.presentation.entities.course.CoursePresentationEntity
import co.seldarel.squadr.presentation.viewmodelstate.home.course.CoursesStateViewModel
import me.ibrahimyilmaz.kiel.adapterOf
import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The courses page of a sport mode: the courses near the member, a filter in the top bar, and a
 * tap on a course opens its GPS session preview.
 */
internal class CoursesView : BaseView<FragmentCoursesBinding, CoursesStateViewModel>(R.layout.fragment_courses) {

    override val viewModel: CoursesStateViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created inside onViewCreated, so each new view gets its own adapter.
        val adapter = adapterOf<CoursePresentationEntity> {
            register(layoutResource = R.layout.item_course, viewHolder = ::CourseViewHolder, onBindViewHolder = { holder, _, course ->
                holder.bind(course)
            })
        }
        binding?.recyclerView?.adapter = adapter
        binding?.topBar?.binding?.run {
            firstFrame.setOnClickListener { findNavController().popBackStack() }
            fifthIcon.setImageResource(R.drawable.x)
            // The first frame leaves the screen, and the second frame opens the filter screen.
            secondFrame.setOnClickListener { findNavController().navigate(R.id.coursesFilterView) }
        }
        viewModel.courseList.observe(viewLifecycleOwner) { adapter.submitList(it) }
        // Only a MainActivity host opens the preview. Under any other activity the cast yields
        // null and the selection does nothing.
        viewModel.sportGps.observe(viewLifecycleOwner) { (activity as? MainActivity)?.navigateToSportGpsPreviewWithExtras(it) }
        viewModel.error.observe(viewLifecycleOwner) { SQDToast(view.context, view).setError(it).show() }
        viewModel.start()
    }

    /**
     * Declared inner so each row can call this fragment's view model on a tap.
     */
    private inner class CourseViewHolder(view: View) : RecyclerViewHolder<CoursePresentationEntity>(view) {
        fun bind(course: CoursePresentationEntity) {
            itemView.findViewById<ImageView>(R.id.course_icon).setImageResource(course.icon)
            itemView.findViewById<TextView>(R.id.course_title).text = course.title
            itemView.findViewById<TextView>(R.id.course_details).text =
                listOfNotNull(course.sourceImageUrl, course.difficulty, course.distance).joinToString(" · ")
            itemView.setOnClickListener { viewModel.selectCourse(course) }
        }
    }
}
