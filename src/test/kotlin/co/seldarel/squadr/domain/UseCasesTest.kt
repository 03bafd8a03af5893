/*
 * Exercises several use cases over fakes of their repository interfaces, each fake answering with
 * flowOf values and recording the names it was called with. It covers logOut, the launch
 * authentication check, the available activities, the sending of steps and sessions, and the
 * social tag filter. The checks cover which repository methods run for each input and the values
 * the use cases build from their results. The environment and user fakes are fields, so within one
 * test user.calls accumulates across steps.
 */
package co.seldarel.squadr.domain

import co.seldarel.squadr.common.entities.SQDSocialTagAvailability
import co.seldarel.squadr.common.entities.SQDSocialTagType
import co.seldarel.squadr.common.entities.UserStatus
import co.seldarel.squadr.common.entities.activity.ActivityType
import co.seldarel.squadr.domain.entities.activity.ActivityDomainEntity
import co.seldarel.squadr.domain.entities.socialwall.SocialTagDomainEntity
import co.seldarel.squadr.domain.entities.sport.steps.StepsSportDomainEntity
import co.seldarel.squadr.domain.entities.user.UserStatusDomainEntity
import co.seldarel.squadr.domain.interfaces.ActivityRepositorySource
import co.seldarel.squadr.domain.interfaces.AuthRepositorySource
import co.seldarel.squadr.domain.interfaces.EnvironmentRepositorySource
import co.seldarel.squadr.domain.interfaces.GoogleRepositorySource
import co.seldarel.squadr.domain.interfaces.NotificationRepositorySource
import co.seldarel.squadr.domain.interfaces.SocialWallRepositorySource
import co.seldarel.squadr.domain.interfaces.SportRepositorySource
import co.seldarel.squadr.domain.interfaces.UserRepositorySource
import co.seldarel.squadr.domain.usecases.ActivityUseCase
import co.seldarel.squadr.domain.usecases.AuthUseCase
import co.seldarel.squadr.domain.usecases.LaunchUseCase
import co.seldarel.squadr.domain.usecases.SocialWallUseCase
import co.seldarel.squadr.domain.usecases.sport.SportUseCase
import co.seldarel.squadr.fake
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class UseCasesTest {

    /**
     * Reports maintenance mode as on; here it is only a constructor argument.
     */
    private val environment = fake<EnvironmentRepositorySource>("observeMaintenanceMode" to { flowOf(true) })
    /**
     * Shared by the auth and launch tests; JUnit creates a new test instance per test method, so
     * call records do not leak between tests.
     */
    private val user = fake<UserRepositorySource>(
        "updateUser" to { flowOf(true) },
        "getUserStatus" to { flowOf(UserStatusDomainEntity(UserStatus.OK)) }
    )

    @Test
    fun logOutUnregistersTheDeviceThenClosesTheSession() = runBlocking {
        // logOut must emit true, and notification and auth must each receive their one call.
        val auth = fake<AuthRepositorySource>("logout" to { flowOf(true) })
        val notification = fake<NotificationRepositorySource>("deleteNotificationToken" to { flowOf(true) })

        assertEquals(true, AuthUseCase(auth.instance, environment.instance, user.instance, notification.instance).logOut().first())
        assertEquals(listOf("deleteNotificationToken"), notification.calls)
        assertEquals(listOf("logout"), auth.calls)
    }

    @Test
    fun launchGivesTheUserStatusOnlyToAnAuthenticatedUser() = runBlocking {
        val signedOut = fake<AuthRepositorySource>("isAuthenticated" to { flowOf(false) })
        // An unauthenticated user gets null and the user repository is never called.
        assertNull(LaunchUseCase(signedOut.instance, environment.instance, user.instance).isAuth("fr").first())
        assertEquals(emptyList<String>(), user.calls)

        val signedIn = fake<AuthRepositorySource>("isAuthenticated" to { flowOf(true) })
        val status = LaunchUseCase(signedIn.instance, environment.instance, user.instance).isAuth("fr").first()
        assertEquals(UserStatus.OK, status?.status)
        // An authenticated user triggers updateUser, then getUserStatus, whose status is passed
        // on.
        assertEquals(listOf("updateUser", "getUserStatus"), user.calls)
    }

    @Test
    fun theWalkActivityTakesTheSyncedStepsOnlyWhenItHasNone() = runBlocking {
        fun activities(walkSteps: Int) = listOf(
            ActivityDomainEntity("walk", ActivityType.WALK.value, 10, DateTime(0), emptyList(), walkSteps, "Walk"),
            ActivityDomainEntity("run", ActivityType.GPS.value, 20, DateTime(0), emptyList(), 0, "Run")
        )
        // The local step source reports 4200 steps.
        val google = fake<GoogleRepositorySource>("fetchDailyLocalSteps" to { flowOf(4200) })
        val empty = fake<ActivityRepositorySource>("getActivities" to { flowOf(activities(0)) })
        // The walk with 0 steps takes the 4200 synced steps; the GPS run stays at 0.
        assertEquals(listOf(4200, 0), ActivityUseCase(empty.instance, google.instance).getActivitiesAvailable().first().map { it.steps })

        val counted = fake<ActivityRepositorySource>("getActivities" to { flowOf(activities(3000)) })
        // A walk that already has 3000 steps keeps them and ignores the synced count.
        assertEquals(listOf(3000, 0), ActivityUseCase(counted.instance, google.instance).getActivitiesAvailable().first().map { it.steps })
    }

    @Test
    fun stepsAndManualSessionsAreSentInTheirOwnCalls() = runBlocking {
        val step = StepsSportDomainEntity.Step("2026-12-15T10", 100)
        val sport = fake<SportRepositorySource>("sendSteps" to { flowOf(true) }, "sendSessions" to { flowOf(true) })
        val useCase = SportUseCase(sport.instance, fake<GoogleRepositorySource>().instance)

        // The first list goes to sendSteps and the second to sendSessions: with both filled, both
        // calls run in that order.
        useCase.sendSteps(StepsSportDomainEntity(listOf(step), listOf(step))).toList()
        assertEquals(listOf("sendSteps", "sendSessions"), sport.calls)
        sport.calls.clear()
        // An empty first list skips sendSteps while the sessions are still sent.
        useCase.sendSteps(StepsSportDomainEntity(emptyList(), listOf(step))).toList()
        assertEquals(listOf("sendSessions"), sport.calls)
        sport.calls.clear()
        // With default, empty contents, sendSteps still runs but sendSessions does not.
        useCase.sendSteps(StepsSportDomainEntity()).toList()
        assertEquals(listOf("sendSteps"), sport.calls)
    }

    @Test
    fun theTagFilterKeepsChecksAcrossReloadsAndFiltersTheFeed() = runBlocking {
        fun tag(id: String) = SocialTagDomainEntity(id, id, SQDSocialTagType.DEFAULT, SQDSocialTagAvailability.DAILY, 0, 0, null, null)
        // Read when getSocialTags is called, so reassigning it changes the next reload.
        var served = listOf(tag("a"), tag("b"))
        var askedTags: Any? = null
        val repository = fake<SocialWallRepositorySource>(
            "getSocialTags" to { flowOf(served) },
            "getPostsByTags" to { args -> askedTags = args[1]; flowOf(emptyList<Any>()) }
        )
        val useCase = SocialWallUseCase(repository.instance)

        // The first load registers a and b unchecked; b is then checked.
        useCase.getAllTags(false).first()
        useCase.socialTags.replace(tag("b"), true)
        served = listOf(tag("b"), tag("c"))
        // After a reload serving b and c, b keeps its check, c arrives unchecked and a is dropped.
        assertEquals(mapOf(tag("b") to true, tag("c") to false), useCase.getAllTags(false).first())

        useCase.getSocialPosts(null).first()
        // The feed request sends the ids of the checked tags as its second argument.
        assertEquals(listOf("b"), askedTags)
    }
}
