/*
 * Checks that workerModule registers StepsScheduler with Koin, so that KoinWorkerFactory can build
 * it from its class name. The test starts Koin with the application context and stops it after
 * each test, because Koin runs as a single global instance. The worker parameters are built by
 * hand because no WorkManager is started. The worker is only created and never run.
 */
package co.seldarel.squadr.presentation

import android.app.Application
import androidx.work.Data
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.util.UUID
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.workmanager.factory.KoinWorkerFactory
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WorkerModuleTest {

    @After
    fun stopApp() = stopKoin()

    @Test
    fun workManagerGetsTheStepsWorkerFromKoinUnderItsClassName() {
        val context = RuntimeEnvironment.getApplication()
        startKoin {
            androidContext(context)
            modules(workerModule)
        }
        val executor = Executors.newSingleThreadExecutor()
        // The last two lambdas return futures that are never completed, which is enough because
        // the worker never runs.
        val parameters = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, executor,
            WorkManagerTaskExecutor(executor), KoinWorkerFactory(),
            { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() }
        )

        val worker = KoinWorkerFactory().createWorker(context, StepsScheduler::class.java.name, parameters)

        assertTrue(worker is StepsScheduler)
    }
}
