/*
 * Wraps another flow collector and forwards each emitted activity list to it with some activity
 * types removed.
 */
package co.seldarel.squadr.presentation.viewmodelstate.home

import co.seldarel.squadr.common.entities.activity.ActivityType
import co.seldarel.squadr.domain.entities.activity.ActivityDomainEntity

import kotlinx.coroutines.flow.FlowCollector

class ActivityFilterCollector(private val collector: FlowCollector<List<ActivityDomainEntity>>) : FlowCollector<List<ActivityDomainEntity>> {
    override suspend fun emit(value: List<ActivityDomainEntity>) {
        // Input order is kept, and an activity survives only when its parsed type is none of
        // UNKNOWN, MISSION, QUIZ, BONUS or MEDIA.
        val filteredActivities = value.filter {
            ActivityType.fromString(it.type).let {
                when (it) {
                    ActivityType.UNKNOWN,
                    ActivityType.MISSION,
                    ActivityType.QUIZ,
                    ActivityType.BONUS,
                    ActivityType.MEDIA -> false
                    else -> true
                }
            }
        }
        // The filtered list is forwarded even when it is empty, so downstream still receives every
        // emission.
        collector.emit(filteredActivities)
    }
}
