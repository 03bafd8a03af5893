/*
 * Builds a StepsScheduler for Koin. It takes the WorkerParameters from the first parameter slot
 * and the Android context from the scope.
 */
package co.seldarel.squadr.presentation

import androidx.work.WorkerParameters

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Create new [StepsScheduler]. */
internal class StepsSchedulerFactory : (Scope, ParametersHolder) -> StepsScheduler {
  override fun invoke(scope: Scope, params: ParametersHolder): StepsScheduler {
    val workerParams = params.elementAt<WorkerParameters>(0, WorkerParameters::class)
    return StepsScheduler(scope.androidContext(), workerParams)
  }
}
