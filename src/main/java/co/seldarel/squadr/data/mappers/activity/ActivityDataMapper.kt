/*
 * Converts activities from data to domain form one for one, in order, copying each field and
 * passing the nested missions to ActivityMissionHistoryDataMapper.
 */
package co.seldarel.squadr.data.mappers.activity

import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.data.entities.activity.ActivityDataEntity
import co.seldarel.squadr.data.mappers.activity.history.mission.ActivityMissionHistoryDataMapper
import co.seldarel.squadr.domain.entities.activity.ActivityDomainEntity

class ActivityDataMapper(private val preferences: SQRPreferences) {

    fun toDomain(input: List<ActivityDataEntity>): List<ActivityDomainEntity> =
        input.map {
            // A mission mapper is built for each activity with the same preferences; an empty
            // input builds none and gives an empty list.
            ActivityDomainEntity(
                id = it.id,
                type = it.type,
                points = it.points,
                date = it.date,
                mission = ActivityMissionHistoryDataMapper(preferences).toDomain(it.mission),
                steps = it.steps,
                name = it.name
            )
        }
}
