/*
 * Keeps the quiz answer screen's state in LiveData. getQuizAnswer loads a quiz through
 * ActivityUseCase and posts loading, mapped entity or error states. close replaces the state with
 * one flagged isBack. openAnswerUrl emits a view Intent for a link. Every write uses postValue, so
 * it can come from a background thread and observers see it on the main thread.
 */
package co.seldarel.squadr.presentation.viewmodelstate.home.quiz.answer

import android.content.Intent
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.seldarel.squadr.common.SQDException
import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.domain.usecases.ActivityUseCase
import co.seldarel.squadr.presentation.base.BaseViewModel
import co.seldarel.squadr.presentation.collectFlow
import co.seldarel.squadr.presentation.custom.SingleLiveEvent
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.mappers.activity.quiz.answer.ActivityQuizAnswerPresentationMapper
import co.seldarel.squadr.presentation.utils.ResourcesManager

import kotlinx.coroutines.launch

class QuizAnswerStateViewModel(
    override val resourcesManager: ResourcesManager,
    val activityUseCase: ActivityUseCase
) : BaseViewModel() {

    private val stateLiveData = MutableLiveData<QuizAnswerState>()
    val state: LiveData<QuizAnswerState> = stateLiveData

    private val intentLiveData = MutableLiveData<Intent>()
    fun getIntentLiveData(): LiveData<Intent> = intentLiveData

    val navigation = SingleLiveEvent<NavigationWithAnimation>()

    fun getQuizAnswer(id: String) {
        viewModelScope.launch {
            // Every update starts from the state as it was when loading began
            val value = stateLiveData.value ?: QuizAnswerState()
            val flow = activityUseCase.getQuiz("quiz", id)
            collectFlow(
                flow,
                { stateLiveData.postValue(value.copy(isLoading = true)) },
                { quizAnswer ->
                    stateLiveData.postValue(value.copy(isLoading = false, entity = ActivityQuizAnswerPresentationMapper(resourcesManager).map(quizAnswer)))
                },
                { errorMessage ->
                    stateLiveData.postValue(value.copy(isLoading = false, error = (errorMessage as? SQDException)?.error ?: SQDError()))
                },
                {}
            )
        }
    }

    fun close() {
        // The state is replaced rather than copied, so a loaded entity, an error and the loading
        // flag take the QuizAnswerState defaults.
        stateLiveData.postValue(QuizAnswerState(isBack = true))
    }

    fun openAnswerUrl(answerUrl: String?) {
        // A null URL posts nothing; any other string is parsed without checks and wrapped in an
        // ACTION_VIEW intent for observers to start.
        answerUrl?.let {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(it)
            }

            intentLiveData.postValue(intent)
        }
    }
}
