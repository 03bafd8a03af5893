/*
 * Turns a quiz domain entity into its presentation form, copying the text fields, converting the
 * type id through QuizType.fromId and reducing the answers to id/text pairs. When an end timestamp
 * in seconds is present, it builds a remaining-time label: in days when at least one whole day is
 * left, in hours otherwise.
 */
package co.seldarel.squadr.presentation.mappers.activity.quiz

import co.seldarel.squadr.common.entities.activity.QuizType
import co.seldarel.squadr.common.interfaces.ViewModelType
import co.seldarel.squadr.domain.entities.activity.quiz.ActivityQuizDomainEntity
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.entities.activity.quiz.ActivityQuizPresentationEntity
import co.seldarel.squadr.presentation.utils.ResourcesManager
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Hours

class ActivityQuizPresentationMapper(private val resourcesManager: ResourcesManager) :
    ViewModelType<ActivityQuizDomainEntity, ActivityQuizPresentationEntity> {

    override fun map(input: ActivityQuizDomainEntity): ActivityQuizPresentationEntity {
        // Taken once, so the day count and the hour count measure from the same instant.
        val now = DateTime()
        val answers = input.answers.map {
            Pair(it.id, it.text)
        }
        var answersText = ""
        // The timestamp is in seconds and is multiplied by 1000 below; a null, zero or negative
        // value leaves answersText empty.
        input.endTimestamp?.toInt()?.takeIf { it > 0 }?.let {
            val dateTime = DateTime().withMillis(it.toLong() * 1000)
            val days = Days.daysBetween(now, dateTime).days
            // Example: an end 30 hours away gives days 1 and uses the d plural; an end 20 hours
            // away gives days 0, so hours 20 goes to the f plural.
            val formattedTime = if (days > 0) resourcesManager.getQuantityStringOrZero(days, R.plurals.d, R.string.q0) else {
                val hours = Hours.hoursBetween(now, dateTime).hours
                resourcesManager.getQuantityStringOrZero(hours, R.plurals.f, R.string.s0)
            }
            answersText = String.format(resourcesManager.getString(R.string.h1), formattedTime)
        }
        return ActivityQuizPresentationEntity(
            input.title,
            input.description,
            answersText,
            input.subtitle,
            QuizType.fromId(input.typeId),
            answers
        )
    }
}
