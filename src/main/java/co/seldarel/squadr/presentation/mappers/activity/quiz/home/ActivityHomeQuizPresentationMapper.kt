/*
 * Maps home-screen quiz entries to presentation entities. Each one gets an answer-count label and
 * a remaining-time label built from an end timestamp in seconds. toPresentationList applies the
 * same map to each element of a list and keeps their order.
 */
package co.seldarel.squadr.presentation.mappers.activity.quiz.home

import co.seldarel.squadr.common.interfaces.ViewModelType
import co.seldarel.squadr.domain.entities.activity.quiz.ActivityHomeQuizDomainEntity
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.entities.activity.quiz.ActivityHomeQuizPresentationEntity
import co.seldarel.squadr.presentation.utils.ResourcesManager
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Hours

class ActivityHomeQuizPresentationMapper(private val resourcesManager: ResourcesManager) :
    ViewModelType<ActivityHomeQuizDomainEntity, ActivityHomeQuizPresentationEntity> {

    override fun map(input: ActivityHomeQuizDomainEntity): ActivityHomeQuizPresentationEntity {
        val now = DateTime.now()
        // The count serves as both the plural quantity and the format argument.
        val answersText = resourcesManager.getQuantityString(R.plurals.h, input.answersCount, input.answersCount)
        var timeText: String = ""
        // A null, zero or negative timestamp leaves timeText empty.
        input.endTimestamp?.toInt()?.takeIf { it > 0 }?.let {
            val dateTime = DateTime().withMillis(it.toLong() * 1000)
            val days = Days.daysBetween(now, dateTime).days
            // More than zero whole days uses the e plural with the day count. Otherwise, for
            // example with 5 hours left, days is 0 and hours 5 goes through
            // getQuantityStringOrZero with the g plural and the r0 fallback.
            timeText = if (days > 0) resourcesManager.getQuantityString(R.plurals.e, days, days) else {
                val hours = Hours.hoursBetween(now, dateTime).hours
                resourcesManager.getQuantityStringOrZero(hours, R.plurals.g, R.string.r0)
            }
        }
        return ActivityHomeQuizPresentationEntity(
            id = input.id,
            title = input.title,
            subtitle = input.subtitle,
            time = timeText,
            answersCount = answersText,
            imageUrl = input.imageUrl,
            answered = input.isAnswered
        )
    }

    fun toPresentationList(input: List<ActivityHomeQuizDomainEntity>): List<ActivityHomeQuizPresentationEntity> =
        input.map { map(it) }
}
