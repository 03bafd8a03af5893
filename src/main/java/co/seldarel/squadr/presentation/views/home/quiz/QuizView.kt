/*
 * Runs one quiz. It asks the view model to open the quiz named by the "id" argument, renders each
 * QuizState, and keeps the user's choices in checkedAnswers, a list the fragment owns. The answers
 * adapter reads that list on every bind, and onAnswerChecked updates it. The quiz type, stored on
 * the view model during Init, decides whether a new check replaces earlier ones. The action button
 * sends a copy of the list, and an Answered state moves on to the answer screen.
 */
package co.seldarel.squadr.presentation.views.home.quiz

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import co.seldarel.squadr.common.SQDException
import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.common.entities.activity.QuizType
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseView
import co.seldarel.squadr.presentation.custom.toast.SQDToast
import co.seldarel.squadr.presentation.databinding.FragmentQuizBinding
import co.seldarel.squadr.presentation.databinding.ItemQuizBinding
import co.seldarel.squadr.presentation.hide
import co.seldarel.squadr.presentation.mappers.activity.quiz.ActivityQuizPresentationMapper
import co.seldarel.squadr.presentation.show
import co.seldarel.squadr.presentation.viewmodelstate.home.quiz.QuizState
import co.seldarel.squadr.presentation.viewmodelstate.home.quiz.QuizStateViewModel
import me.ibrahimyilmaz.kiel.adapterOf
import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Asks the question of a quiz (argument id) and sends the checked answers; once answered, the
 * answer screen shows the result.
 */
class QuizView : BaseView<FragmentQuizBinding, QuizStateViewModel>(R.layout.M) {

    override val viewModel: QuizStateViewModel by viewModel()

    /**
     * Answer ids, taken from the first half of each answer pair, in the order they were checked.
     */
    private val checkedAnswers = mutableListOf<String>()

    private val answersAdapter = adapterOf<Pair<String, String>> {
        register(
            layoutResource = R.layout.item_quiz,
            viewHolder = ::AnswerViewHolder,
            onBindViewHolder = { vh, _, answer ->
                vh.binding.answer.text = answer.second
                vh.binding.answer.setOnCheckedChangeListener(null)
                vh.binding.answer.isChecked = answer.first in checkedAnswers
                vh.binding.answer.setOnCheckedChangeListener { _, isChecked -> onAnswerChecked(answer.first, isChecked) }
            }
        )
    }

    /**
     * Single choice example: checking A gives [A]. Checking B clears the list and adds B, giving
     * [B], and the posted refresh unchecks A's row. Multiple choice: [A], then [A, B]. Unchecking
     * only removes that one id.
     */
    private fun onAnswerChecked(answerId: String, isChecked: Boolean) {
        if (!isChecked) {
            checkedAnswers.remove(answerId)
            return
        }
        // A single choice quiz keeps only the last checked answer.
        if (viewModel.quizType == QuizType.SINGLE) {
            checkedAnswers.clear()
            // Posted so the rows are rebound after the current check-change callback has returned,
            // not from inside it.
            binding?.recyclerView?.post { answersAdapter.notifyDataSetChanged() }
        }
        checkedAnswers.add(answerId)
    }

    private fun renderState(state: QuizState) {
        binding?.run {
            // The spinner shows only for Loading; every other state hides it.
            if (state is QuizState.Loading) progressBar.show() else progressBar.hide()
            when (state) {
                is QuizState.Init -> {
                    // The quiz is mapped here in the view, using the view model's resources
                    // manager.
                    val quiz = ActivityQuizPresentationMapper(viewModel.resourcesManager).map(state.quiz)
                    // Must be set before any answer is checked, because onAnswerChecked reads it.
                    viewModel.quizType = quiz.type
                    entity = quiz
                    answersAdapter.submitList(quiz.answers)
                }
                is QuizState.Answered -> findNavController().navigate(R.id.quizAnswerView, bundleOf("id" to state.quizId))
                is QuizState.Error -> activity?.findViewById<View>(android.R.id.content)?.let { contentView ->
                    SQDToast(contentView.context, contentView).setError((state.error as? SQDException)?.error ?: SQDError()).show()
                }
                is QuizState.Close -> activity?.onBackPressed()
                else -> {}
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            recyclerView.adapter = answersAdapter
            actionButton.setOnClickListener {
                // No answer checked: nothing is sent.
                if (checkedAnswers.isNotEmpty()) viewModel.submit(checkedAnswers.toList())
            }
        }
        viewModel.state.observe(viewLifecycleOwner) { renderState(it) }
        // A missing id argument becomes an empty string here rather than failing.
        viewModel.openQuiz(requireArguments().getString("id").orEmpty())
    }

    inner class AnswerViewHolder(view: View) : RecyclerViewHolder<Pair<String, String>>(view) {
        val binding = ItemQuizBinding.bind(view)
    }
}
