/*
 * Drives HomeStateViewModel directly, without any screen, and checks the quiz rows it builds and
 * the navigations it emits for a signed-in member. The fixture's Koin module supplies the view
 * model. Each test first calls signIn, which records every navigation value in a list. It then
 * calls the view model's actions and runs the main looper so that posted values reach that list.
 * Quiz rows come from quizRows, which reloads the screen and waits for a fresh list.
 */
package co.seldarel.squadr.presentation.views

import android.app.Application
import android.os.Looper
import co.seldarel.squadr.AppFixture
import co.seldarel.squadr.common.entities.SQDHomeCarouselType
import co.seldarel.squadr.common.entities.SQDModeType
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.screens.awaitCondition
import co.seldarel.squadr.presentation.viewmodelstate.home.HomeStateViewModel
import co.seldarel.squadr.presentation.views.home.HomeQuizAdapter.HomeQuizItem
import co.seldarel.squadr.standin.Answer
import kotlin.time.ExperimentalTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidApplication
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The home's rules: how quizzes are ordered and where its buttons lead, against the API stand-in.
 */
@OptIn(ExperimentalTime::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeRulesTest {

    private val fixture = AppFixture(module {
        // The module declares a factory, so every lookup builds a new view model; the lazy
        // property below keeps the one instance a test uses.
        factory { HomeStateViewModel(get(), get(), androidApplication(), get(), get(), get(), get(), get(), get()) }
    })
    /**
     * Resolved on first use, which in every test is inside signIn after signInAs, so the view
     * model is built for a signed-in member.
     */
    private val home by lazy { GlobalContext.get().get<HomeStateViewModel>() }
    /**
     * Keeps every emission in order, nulls included, so assertions can check both the count and
     * the sequence of navigations.
     */
    private val navigations = mutableListOf<NavigationWithAnimation?>()

    @After
    fun tearDown() = fixture.close()

    private fun signIn() {
        fixture.signInAs("alice@squadr.test")
        // observeForever needs no lifecycle owner, so emissions are recorded without any fragment
        // or activity.
        home.navigation.observeForever { navigations += it }
    }

    private fun quizRows(): List<HomeQuizItem> {
        // The list is compared by identity below, so the wait ends on a newly published list even
        // when it holds the same rows as before.
        val before = home.quizItems.value
        home.loadScreen()
        awaitCondition { home.quizItems.value !== before }
        return home.quizItems.value!!
    }

    private fun answer(quizId: String) {
        // Writes the answer straight into the API state for user "u-1", stamped with the state's
        // clock, so the next load sees the quiz as answered.
        fixture.api.state.answers += Answer("u-1", quizId, listOf("a1"), false, 0, fixture.api.state.now())
    }

    @Test
    fun answeredQuizzesGoBehindTheMoreRowAndAllAnsweredLeadWithTheUpToDateRow() {
        signIn()
        answer("q-1")
        // With only q-1 answered, q-2 leads as a type 3 row, followed by one quiz-less type 1 row,
        // and q-1 is not listed at all.
        assertEquals(listOf("q-2" to 3, null to 1), quizRows().map { it.quiz?.id to it.type })

        answer("q-2")
        // Once both quizzes are answered, a quiz-less type 2 row comes first and both quizzes
        // follow as type 3 rows.
        assertEquals(listOf(null to 2, "q-1" to 3, "q-2" to 3), quizRows().map { it.quiz?.id to it.type })
    }

    @Test
    fun solidarityMissionsOpenTheGlobalMissionOnlyWhenTheFlagIsOn() {
        signIn()
        home.openSolidaryMissions()
        // Runs the posted navigation so it reaches the observer before the flag changes.
        shadowOf(Looper.getMainLooper()).idle()
        fixture.preferences.put("configcat_feature_mission_solidary", true)
        home.openSolidaryMissions()
        shadowOf(Looper.getMainLooper()).idle()

        // The first call, made with the flag unset, leads to home_to_solidary_missions; the
        // second, made with it on, leads to home_to_global_mission.
        assertEquals(listOf(R.id.home_to_solidary_missions, R.id.home_to_global_mission), navigations.map { it?.directions?.actionId })
    }

    @Test
    fun onlyTheHealthModeAndACarouselTeamWithAStoredUserLeadSomewhere() {
        signIn()
        home.openMode(SQDModeType.PLANET)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(navigations.isEmpty())

        // Without a stored user id, tapping a team in the carousel must emit nothing.
        fixture.preferences.remove("user_id")
        home.openCarouselItem(SQDHomeCarouselType.TEAM, "t-1")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(navigations.isEmpty())

        home.openMode(SQDModeType.HEALTH)
        shadowOf(Looper.getMainLooper()).idle()
        // single() also proves that the PLANET and team calls emitted nothing, since this is the
        // only navigation recorded.
        assertEquals(R.id.home_to_health_mode, navigations.single()?.directions?.actionId)
        assertEquals("health", navigations.single()?.directions?.arguments?.getString("mode_id"))
        // loadScreen is never called in this test, so opening a mode must not have filled the quiz
        // rows.
        assertNull(home.quizItems.value)
    }
}
