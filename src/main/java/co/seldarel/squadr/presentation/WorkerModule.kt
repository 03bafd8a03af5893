package co.seldarel.squadr.presentation

import org.koin.androidx.workmanager.dsl.worker
import org.koin.dsl.module

/**
 * The workers that WorkManager creates through Koin (SQDApp sets workManagerFactory()); each is
 * found under its class name.
 */
val workerModule = module {
    worker(definition = StepsSchedulerFactory())
}
