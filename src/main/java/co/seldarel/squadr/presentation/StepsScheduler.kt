/*
 * Runs as a WorkManager job that reads Google step data through SportUseCase and sends each batch
 * that has content. The use case is resolved from Koin lazily, on its first use inside doWork.
 */
package co.seldarel.squadr.presentation

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import co.seldarel.squadr.common.SQRLogger
import co.seldarel.squadr.domain.usecases.sport.SportUseCase

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flatMapMerge

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import timber.log.Timber

/** Worker that syncs step data. */
class StepsScheduler(context: Context, parameters: WorkerParameters) :
  CoroutineWorker(context, parameters), KoinComponent {

  private val sportUseCase: SportUseCase by inject()

  override suspend fun doWork(): Result {
    try {
      sportUseCase.observeGoogleSteps().flatMapMerge { entity ->
        if (entity.steps.isEmpty() && entity.sessions.isEmpty()) {
          // Batches with neither steps nor sessions are not sent; they emit false instead.
          flow { emit(false) }
        } else {
          sportUseCase.sendSteps(entity)
        }
      }.collectSafelyWithComplete({}, {}, { exception -> SQRLogger.logError(exception) })
    } catch (e: Exception) {
      Timber.e(e)
      return Result.failure()
    }
    return Result.success()
  }
}
