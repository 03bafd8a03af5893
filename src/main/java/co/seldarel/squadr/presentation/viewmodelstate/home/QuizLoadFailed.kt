/*
 * When a quiz load fails, logs the error and publishes a single placeholder quiz item.
 */
package co.seldarel.squadr.presentation.viewmodelstate.home

import co.seldarel.squadr.common.SQRLogger
import co.seldarel.squadr.presentation.views.home.LegacyHomeQuizAdapter

internal class QuizLoadFailed(private val model: LegacyHomeStateViewModel) : (Throwable) -> Unit {
    override fun invoke(exception: Throwable) {
        // This is the same one-item list, with no quiz and type 0, that QuizzesLoaded posts for an
        // empty result.
        val items = listOf(
            LegacyHomeQuizAdapter.HomeQuizItem(null, 0)
        )
        SQRLogger.logError(exception)
        model.quizItemsSource.postValue(items)
    }
}
