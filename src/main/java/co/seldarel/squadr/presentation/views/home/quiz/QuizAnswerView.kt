/*
 * Shows the result of one quiz answer. onViewCreated binds the layout, subscribes to the view
 * model's intent, state and navigation streams, and then requests the answer by the id from the
 * navigation args. Each state update may show an error toast, fill the correct or incorrect
 * banner, or go back. The binding field is shared by every observer and is cleared in
 * onDestroyView, so each access uses safe calls.
 */
package co.seldarel.squadr.presentation.views.home.quiz

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.transition.TransitionInflater
import co.seldarel.squadr.common.SQRLogger
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.custom.toast.SQDToast
import co.seldarel.squadr.presentation.databinding.FragmentQuizAnswerBinding
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.utils.Utils
import co.seldarel.squadr.presentation.viewmodelstate.home.quiz.answer.QuizAnswerState
import co.seldarel.squadr.presentation.viewmodelstate.home.quiz.answer.QuizAnswerStateViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class QuizAnswerView : Fragment(R.layout.N) {

    /**
     * Resolved lazily by Koin and scoped to the fragment, so it outlives view recreation while
     * binding does not.
     */
    private val viewModel: QuizAnswerStateViewModel by viewModel()
    private var binding: FragmentQuizAnswerBinding? = null

    private fun bindObservers() {
        // The view model is reached through the binding, so bindView must run first; while binding
        // is null, nothing is observed.
        binding?.viewModel?.run {
            getIntentLiveData().observe(viewLifecycleOwner) {
                startIntent(it)
            }
            state.observe(viewLifecycleOwner) {
                renderState(it)
            }
            navigation.observe(viewLifecycleOwner) {
                navigateWithAnimation(it)
            }
        }
    }

    private fun navigateWithAnimation(args: NavigationWithAnimation) {
        Utils.navigateWithAnimation(findNavController(), args)
    }

    private fun startIntent(intent: Intent) {
        // Launch failures, such as no activity matching the intent, are logged instead of crashing
        // the fragment.
        try {
            startActivity(intent)
        } catch (e: Exception) {
            SQRLogger.logError(e)
        }
    }

    private fun renderState(state: QuizAnswerState) {
        // Error, entity and isBack are checked independently, so one state can show a toast, fill
        // the banner and go back.
        state.error?.let {
            // The toast is anchored to the activity's content root and is skipped when the
            // fragment has no activity.
            activity?.findViewById<View>(android.R.id.content)?.run {
                SQDToast(context, this)
                            .setError(it)
                            .show()
            }
        }
        state.entity?.run {
            binding?.let { fragmentQuizAnswerBinding ->
                fragmentQuizAnswerBinding.entity = this
                val entity = this
                fragmentQuizAnswerBinding.timerBinding.run {
                    // Both branches set the same title and differ only in the icon and the success
                    // or error colours.
                    if (entity.isCorrect) {
                        icon.setImageResource(R.drawable.k)
                        label.text = entity.title
                        label.setTextColor(viewModel.resourcesManager.successTextColor())
                        root.setBackgroundColor(viewModel.resourcesManager.successBackgroundColor())
                    } else {
                        icon.setImageResource(R.drawable.u)
                        label.text = entity.title
                        label.setTextColor(viewModel.resourcesManager.errorTextColor())
                        root.setBackgroundColor(viewModel.resourcesManager.errorBackgroundColor())
                    }
                }
            }
        }
        // Goes back through the host activity; this is skipped when the host is not an
        // AppCompatActivity.
        if (state.isBack) {
            (activity as? AppCompatActivity)?.onBackPressed()
        }
    }

    private fun bindView(view: View) {
        binding = FragmentQuizAnswerBinding.bind(view).apply {
            this.viewModel = this@QuizAnswerView.viewModel
            scoreText.isSelected = true
            subtitleText.paint?.isUnderlineText = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = TransitionInflater.from(requireContext())
        // Set in onCreate, so the transitions are in place before the fragment is first shown.
        enterTransition = inflater.inflateTransition(R.transition.a)
        exitTransition = inflater.inflateTransition(R.transition.b)
    }

    override fun onDestroyView() {
        // Drops the reference so the destroyed view hierarchy is not retained; the observers end
        // with viewLifecycleOwner.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lazy delegate parses the arguments Bundle only when args.id is read.
        val args: QuizAnswerViewArgs by navArgs()
        bindView(view)
        bindObservers()
        // Requested after the observers are attached, so the resulting state reaches renderState.
        binding?.viewModel?.getQuizAnswer(args.id)
    }
}
