package co.seldarel.squadr.domain.entities.activity

import co.seldarel.squadr.domain.entities.activity.history.ActivityMissionHistoryDomainEntity
import org.joda.time.DateTime

/**
 * type holds the raw type code that ActivityType.fromString parses. steps is reassignable and may
 * be null: the use cases fill a count of 0 in place with the synced step count, which can itself
 * be null.
 */
data class ActivityDomainEntity(
    val id: String,
    val type: String,
    val points: Int,
    val date: DateTime,
    val mission: List<ActivityMissionHistoryDomainEntity>,
    var steps: Int?,
    val name: String,
)
