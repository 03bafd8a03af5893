/*
 * Sends step counts for the walk activity whose id is kept in preferences, as flows on the IO
 * dispatcher. Each method reads the id when collected, converts the steps with a new
 * StepsDataMapper, and emits the remote Boolean result, throwing on failure.
 */
package co.seldarel.squadr.data.repositories.sport

import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.data.interfaces.SportDataSource
import co.seldarel.squadr.data.mappers.sport.StepsDataMapper
import co.seldarel.squadr.domain.entities.sport.steps.StepsSportDomainEntity
import co.seldarel.squadr.domain.interfaces.SportRepositorySource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Steps go to the walk activity whose id the home screen stored under "space_activity_walk_id".
 */
class SportRepository(
    private val sportSource: SportDataSource,
    private val preferences: SQRPreferences
) : SportRepositorySource {

    override fun sendSteps(steps: List<StepsSportDomainEntity.Step>): Flow<Boolean> = flow {
        // The cast throws if the key is missing or holds a non-String value.
        val activityId = preferences.all["space_activity_walk_id"] as String
        emit(sportSource.addActivitySteps(activityId, StepsDataMapper().toDataList(steps)).getOrThrow())
    }.flowOn(Dispatchers.IO)

    override fun sendSessions(sessions: List<StepsSportDomainEntity.Step>): Flow<Boolean> = flow {
        val activityId = preferences.all["space_activity_walk_id"] as String
        // Sessions use the update call rather than add.
        emit(sportSource.updateActivitySteps(activityId, StepsDataMapper().toDataList(sessions)).getOrThrow())
    }.flowOn(Dispatchers.IO)
}
