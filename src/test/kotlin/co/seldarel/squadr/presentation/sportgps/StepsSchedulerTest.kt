/*
 * Runs StepsScheduler as WorkManager would, through Koin's worker factory. First a Google sign-in
 * with the fitness scope is faked in the Play services preferences, and the app's preferences are
 * seeded with the walk activity id and the last upload time. FitnessHistory supplies the step
 * records; it is cleared before and after each test because its state lives outside the test
 * instance. Each test compares the steps the API state holds for user u-4 before and after doWork.
 */
package co.seldarel.squadr.presentation.sportgps

import android.app.Application
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import co.seldarel.squadr.AppFixture
import co.seldarel.squadr.presentation.StepsScheduler
import com.google.android.gms.fitness.FitnessHistory
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.workmanager.factory.KoinWorkerFactory
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StepsSchedulerTest {

    private lateinit var app: AppFixture
    private val hour = TimeUnit.HOURS.toMillis(1)
    /**
     * Now, floored to the hour, minus three hours. At 10:25 this gives 07:00, so steps at lastRun
     * plus one minute, two minutes and one hour all lie before now.
     */
    private val lastRun = System.currentTimeMillis() / hour * hour - 3 * hour

    @Before
    fun signInWithGoogleFit() {
        app = AppFixture()
        app.signInAs("david@squadr.test")
        val scope = "https://www.googleapis.com/auth/fitness.activity.read"
        // commit() writes synchronously, so the account is stored before the worker reads it; its
        // expiry is set as far ahead as a Long allows after dividing by 1000.
        app.context.getSharedPreferences("com.google.android.gms.signin", 0).edit()
            .putString("defaultGoogleSignInAccount", "fit")
            .putString("googleSignInAccount:fit", """{"id":"fit","obfuscatedIdentifier":"fit","expirationTime":"${Long.MAX_VALUE / 1000}","grantedScopes":["$scope"]}""")
            .commit()
        // what the app holds once it has loaded the space and the last steps upload
        app.preferences.putAll(mapOf("space_activity_walk_id" to "walk", "user_steps_last_update" to lastRun), now = true)
        FitnessHistory.clear()
    }

    @After
    fun close() {
        FitnessHistory.clear()
        app.close()
    }

    /** The worker as WorkManager gets it: from Koin's worker factory, under its class name. */
    private fun runWorker(): ListenableWorker.Result {
        val executor = Executors.newSingleThreadExecutor()
        val factory = KoinWorkerFactory()
        // Built by hand around one single-thread executor; both updater lambdas return futures
        // that are never completed.
        val parameters = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, executor,
            WorkManagerTaskExecutor(executor), factory,
            { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() }
        )
        // The cast fails if the factory returns anything but a StepsScheduler; doWork runs on the
        // test thread inside runBlocking.
        val worker = factory.createWorker(app.context, StepsScheduler::class.java.name, parameters) as StepsScheduler
        return runBlocking { worker.doWork() }
    }

    private fun stepsOfDavid() = app.api.state.steps.values.filter { it.userId == "u-4" }

    @Test
    fun theWorkerSendsTheStepsCountedSinceTheLastRun() {
        // The 900 steps from an hour before the last run must be left out. The 300 and 200 after
        // it are sent together as 500, and the 50 manual steps separately, adding 550 in all.
        FitnessHistory.addSteps(lastRun - hour, 900)
        FitnessHistory.addSteps(lastRun + 60_000, 300)
        FitnessHistory.addSteps(lastRun + 120_000, 200)
        FitnessHistory.addSteps(lastRun + hour, 50, manual = true)
        val before = stepsOfDavid().sumOf { it.count }

        assertEquals(ListenableWorker.Result.success(), runWorker())

        val sent = stepsOfDavid().filter { it.at >= lastRun }
        assertEquals(listOf(500 to false, 50 to true), sent.map { it.count to it.manual })
        assertEquals(before + 550, stepsOfDavid().sumOf { it.count })
    }

    @Test
    fun withoutNewStepsTheWorkerSendsNothing() {
        FitnessHistory.addSteps(lastRun - hour, 900)
        // Only steps older than the last run exist, so the stored records must stay the same.
        val before = stepsOfDavid().map { it.at to it.count }

        assertEquals(ListenableWorker.Result.success(), runWorker())

        assertEquals(before, stepsOfDavid().map { it.at to it.count })
    }
}
