/*
 * Builds the list of home quiz items from the loaded quizzes and posts it to the model's
 * quizItemsSource. Empty input yields one item with no quiz and type 0. Otherwise the quizzes are
 * mapped for display, stored in model.quizzes and split by their answered flag. Each quiz becomes
 * an item of type 3, and the arrangement of the final list depends on which groups are empty.
 */
package co.seldarel.squadr.presentation.viewmodelstate.home

import co.seldarel.squadr.domain.entities.activity.quiz.ActivityHomeQuizDomainEntity
import co.seldarel.squadr.presentation.mappers.activity.quiz.home.ActivityHomeQuizPresentationMapper
import co.seldarel.squadr.presentation.views.home.LegacyHomeQuizAdapter

internal class QuizzesLoaded(private val model: LegacyHomeStateViewModel) : (List<ActivityHomeQuizDomainEntity>) -> Unit {
    override fun invoke(activitiesQuizDomain: List<ActivityHomeQuizDomainEntity>) {
        // The outer and inner if statements are expressions, so the value of whichever branch runs
        // becomes items.
        var items = if (activitiesQuizDomain.isEmpty()) {
            listOf(
                LegacyHomeQuizAdapter.HomeQuizItem(null, 0)
            )
        } else {
            val quizzes = ActivityHomeQuizPresentationMapper(model.resourcesManager).toPresentationList(
                activitiesQuizDomain
            )
            // model.quizzes is stored only for non-empty input, so an empty list leaves the
            // previous model.quizzes in place.
            model.quizzes = quizzes
            val incompleteQuizzes = model.quizzes.filter { !it.answered }
            var newItems = incompleteQuizzes.map {
                LegacyHomeQuizAdapter.HomeQuizItem(it, 3)
            }
            val doneQuizzes = model.quizzes.filter { it.answered }
            val postedQuizzes = doneQuizzes.map {
                LegacyHomeQuizAdapter.HomeQuizItem(it, 3)
            }

            // When every quiz is answered, a type 2 item comes before the answered quizzes. For
            // example, 0 open and 2 answered quizzes give three items, with the type 2 item first.
            if (newItems.isEmpty()) {
                newItems = listOf(
                    LegacyHomeQuizAdapter.HomeQuizItem(null, 2)
                )
                newItems + postedQuizzes
            } else {
                if (postedQuizzes.isNotEmpty()) {
                    val postedHeader = listOf(
                        LegacyHomeQuizAdapter.HomeQuizItem(null, 1)
                    )
                    newItems + postedHeader
                } else {
                    newItems
                }
            }
        }
        model.quizItemsSource.postValue(items)
    }
}
