/*
 * Opens the quiz screen of MainActivity under Robolectric as alice, clicks answer check boxes by
 * their labels and then the action button, and reads the score on the answer screen. Tests compare
 * what is shown with the answers recorded in the API state the fixture holds. They cover the
 * scores for a right and a wrong answer, a single-choice quiz that keeps one box checked and sends
 * nothing without a choice, and the error for a second answer.
 */
package co.seldarel.squadr.presentation.screens

import android.app.Application
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import co.seldarel.squadr.AppFixture
import co.seldarel.squadr.presentation.MainActivity
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.databinding.FragmentQuizAnswerBinding
import co.seldarel.squadr.presentation.databinding.FragmentQuizBinding
import co.seldarel.squadr.presentation.views.home.quiz.QuizAnswerView
import co.seldarel.squadr.presentation.views.home.quiz.QuizView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuizScreenTest {

    private lateinit var app: AppFixture
    /**
     * A getter, so each read looks alice up again in the current state; it is valid only after
     * setUp.
     */
    private val alice get() = app.api.state.users.values.first { it.email == "alice@squadr.test" }

    @Before
    fun setUp() {
        app = AppFixture()
        app.signInAs("alice@squadr.test")
    }

    @After
    fun tearDown() = app.close()

    private fun openQuiz(id: String): Pair<MainActivity, FragmentQuizBinding> {
        // A new activity on each call, so answering twice in one test uses two activities.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navHost.navController.navigate(R.id.quizView, bundleOf("id" to id))
        return activity to waitFor {
            (activity.currentScreen as? QuizView)?.view?.let { DataBindingUtil.getBinding<FragmentQuizBinding>(it) }
                ?.takeIf { it.recyclerView.childCount > 0 }
        }
    }

    private fun answer(id: String, vararg answers: String): FragmentQuizAnswerBinding {
        val (activity, quiz) = openQuiz(id)
        // Clicks in the given order; first throws when no box carries a label.
        answers.forEach { text -> quiz.recyclerView.children.map { it as CheckBox }.first { it.text == text }.performClick() }
        quiz.actionButton.performClick()
        return waitFor {
            (activity.currentScreen as? QuizAnswerView)?.view?.let { DataBindingUtil.getBinding<FragmentQuizAnswerBinding>(it) }
                ?.takeIf { it.scoreText.text.isNotEmpty() }
        }
    }

    @Test
    fun answeringAQuizSendsTheAnswerAndShowsTheScoreTheStandInComputes() {
        val right = answer("q-1", "Bike")
        val wrong = answer("q-2", "Brisk walking", "Watching a race")

        assertEquals("20 points", right.scoreText.text.toString())
        assertEquals("0 points", wrong.scoreText.text.toString())
        // Alice's answers keyed by quiz id; associate keeps the last one if a quiz was answered
        // twice.
        val sent = app.api.state.answers.filter { it.userId == alice.id }.associate { it.quizId to (it.ids to it.correct) }
        // "Bike" is sent as a2 and marked correct; the two q-2 choices are sent as a1 and a2 and
        // marked wrong.
        assertEquals(mapOf("q-1" to (listOf("a2") to true), "q-2" to (listOf("a1", "a2") to false)), sent)
    }

    @Test
    fun aSingleChoiceQuizKeepsOnlyTheLastAnswerCheckedAndNothingIsSentWithoutOne() {
        val (_, quiz) = openQuiz("q-1")
        val question = quiz.infoText.text.toString()

        // Pressed with nothing checked; the last assertion shows that no answer was recorded.
        quiz.actionButton.performClick()
        val boxes = quiz.recyclerView.children.map { it as CheckBox }.toList()
        boxes.first { it.text == "Car" }.performClick()
        boxes.first { it.text == "Bus" }.performClick()
        // Waits until exactly one box is checked: clicking Bus must uncheck Car.
        waitFor { boxes.takeIf { it.count(CheckBox::isChecked) == 1 } }

        assertEquals("Which way of getting to work emits the least CO2 per km?", question)
        assertTrue(boxes.first { it.text == "Bus" }.isChecked)
        assertTrue(app.api.state.answers.none { it.userId == alice.id })
    }

    @Test
    fun answeringAQuizTwiceShowsTheErrorTheStandInGives() {
        answer("q-1", "Bike")
        val (activity, quiz) = openQuiz("q-1")
        quiz.recyclerView.children.map { it as CheckBox }.first { it.text == "Car" }.performClick()
        quiz.actionButton.performClick()

        waitFor { activity.findViewById<android.view.View>(android.R.id.content).findText("You already answered") }
        // Only the first answer, Bike as a2, stays recorded; the second answer, with Car, is
        // refused.
        assertEquals(listOf(listOf("a2")), app.api.state.answers.filter { it.userId == alice.id && it.quizId == "q-1" }.map { it.ids })
    }
}

