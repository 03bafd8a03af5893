/*
 * Loads one quiz by id and sends its answers, publishing each step as a QuizState on state.
 * openQuiz logs a view and passes the id to startQuiz, which stores it. startQuiz then collects
 * getQuiz, mapping loading, success and error to Loading, Init and Error. submit reuses the stored
 * id, so it does nothing until a quiz has been opened. The caller must set quizType first to
 * choose single or multiple answers. Work runs in viewModelScope and stops when the view model is
 * cleared.
 */
package co.seldarel.squadr.presentation.viewmodelstate.home.quiz

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.seldarel.squadr.common.entities.SQDAnalyticsEvent
import co.seldarel.squadr.common.entities.SQDAnalyticsView
import co.seldarel.squadr.common.entities.activity.QuizType
import co.seldarel.squadr.domain.usecases.ActivityUseCase
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.presentation.base.BaseViewModel
import co.seldarel.squadr.presentation.collectResult
import co.seldarel.squadr.presentation.custom.SingleLiveEvent
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.utils.ResourcesManager

import kotlinx.coroutines.launch

class QuizStateViewModel(
        override val resourcesManager: ResourcesManager,
        val activityUseCase: ActivityUseCase,
        private val analyticsUseCase: AnalyticsUseCase
) : BaseViewModel() {
    /**
     * Null until startQuiz stores an id; while it is null, submit returns without doing anything.
     */
    private var quizId: String? = null
    private val stateLiveData = MutableLiveData<QuizState>()
    private val navigationEvent = SingleLiveEvent<NavigationWithAnimation>()
    /**
     * Set from outside. SINGLE sends only the first answer id; any other value, null included,
     * sends the whole list.
     */
    var quizType: QuizType? = null

    val state: LiveData<QuizState>
        get() = stateLiveData

    val navigation: LiveData<NavigationWithAnimation>
        get() = navigationEvent

    /**
     * The id is stored even when null, which clears any earlier quiz so later submits are ignored.
     */
    private fun startQuiz(quizId: String?) {
        this.quizId = quizId
        quizId?.also {
            viewModelScope.launch {
                activityUseCase
                        .getQuiz("quiz", it)
                        .collectResult(
                                { stateLiveData.postValue(QuizState.Loading) },
                                { quiz -> stateLiveData.postValue(QuizState.Init(quiz)) },
                                { error -> stateLiveData.postValue(QuizState.Error(error)) },
                                {}
                        )
            }
        }
    }

    /**
     * Posts Close without any analytics, unlike goBack on the filter screen.
     */
    fun close() {
        stateLiveData.postValue(QuizState.Close)
    }

    fun openQuiz(id: String) {
        analyticsUseCase.trackView(SQDAnalyticsView.QUIZ)
        startQuiz(id)
    }

    fun submit(answersId: List<String>) {
        quizId?.also {
            viewModelScope.launch {
                // The SINGLE branch needs at least one id, because first() throws on an empty
                // list.
                val responseFlow = if (quizType == QuizType.SINGLE) {
                    activityUseCase.answerQuiz("quiz", it, answersId.first(), null)
                } else {
                    activityUseCase.answerQuiz("quiz", it, null, answersId)
                }

                // Logged before collection starts, so the event does not depend on the answer's
                // outcome.
                analyticsUseCase.trackEvent(SQDAnalyticsEvent.POST_QUIZ_ANSWER)
                // Answered pairs the stored quiz id with the server result; the last callback is a
                // no-op.
                responseFlow
                        .collectResult(
                                { stateLiveData.postValue(QuizState.Loading) },
                                { result -> stateLiveData.postValue(QuizState.Answered(it, result)) },
                                { error -> stateLiveData.postValue(QuizState.Error(error)) },
                                {}
                        )
            }
        }
    }
}
