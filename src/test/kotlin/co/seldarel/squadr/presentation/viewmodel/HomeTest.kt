/*
 * Checks how the quiz view model passes answers to the activity repository and which state it ends
 * in. A fake repository records two arguments of each submitQuizAnswers call into sent and answers
 * true. The view model runs on real use cases built over these fakes. The test opens quiz q1, then
 * submits the same two answers twice: once as a single-choice quiz and once as a multiple-choice
 * quiz.
 */
package co.seldarel.squadr.presentation.viewmodel

import android.app.Application
import android.os.Looper
import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.common.entities.activity.QuizType
import co.seldarel.squadr.domain.entities.activity.quiz.ActivityQuizDomainEntity
import co.seldarel.squadr.domain.interfaces.ActivityRepositorySource
import co.seldarel.squadr.domain.interfaces.AnalyticsRepositorySource
import co.seldarel.squadr.domain.interfaces.GoogleRepositorySource
import co.seldarel.squadr.domain.usecases.ActivityUseCase
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.fake
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.viewmodelstate.home.quiz.QuizState
import co.seldarel.squadr.presentation.viewmodelstate.home.quiz.QuizStateViewModel
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Each pair is (args[2], args[3]) of one submitQuizAnswers call, kept in call order.
     */
    private val sent = mutableListOf<Pair<Any?, Any?>>()
    private val activities = fake<ActivityRepositorySource>(
        "getActivityQuiz" to { emptyFlow<ActivityQuizDomainEntity>() },
        "submitQuizAnswers" to { args -> sent += args[2] to args[3]; flowOf(true) }
    )
    private val analytics = fake<AnalyticsRepositorySource>("trackView" to { }, "trackEvent" to { })
    private val quiz = QuizStateViewModel(
        ResourcesManager(app, SQRPreferences(app)),
        ActivityUseCase(activities.instance, fake<GoogleRepositorySource>().instance),
        AnalyticsUseCase(analytics.instance)
    )

    @Test
    fun aSingleChoiceQuizSendsItsFirstAnswerOthersTheListAndTheResultNamesTheQuizOpened() {
        val seen = mutableListOf<QuizState>()
        // observeForever needs no lifecycle owner, so every state posted from here on is added to
        // seen.
        quiz.state.observeForever { seen += it }
        quiz.openQuiz("q1")

        // The quiz flow is empty, so openQuiz loads no quiz, and the test sets quizType itself
        // before each submit.
        quiz.quizType = QuizType.SINGLE
        quiz.submit(listOf("a1", "a2"))
        // Idling runs the work queued on the main thread, so the first submission is recorded
        // before the type changes.
        shadowOf(Looper.getMainLooper()).idle()
        quiz.quizType = QuizType.MULTIPLE
        quiz.submit(listOf("a1", "a2"))
        shadowOf(Looper.getMainLooper()).idle()

        // Single choice sends only the first answer, "a1", with null in the list slot; multiple
        // choice sends null there and the whole list.
        assertEquals(listOf<Pair<Any?, Any?>>("a1" to null, null to listOf("a1", "a2")), sent)
        // Only the last state is read, so no other state may follow the second answer.
        val answered = seen.last() as QuizState.Answered
        assertEquals("q1" to true, answered.quizId to answered.result)
    }
}
