package co.seldarel.squadr.domain.interfaces

import co.seldarel.squadr.domain.entities.sport.steps.StepsSportDomainEntity
import kotlinx.coroutines.flow.Flow

interface SportRepositorySource {
    /**
     * The step counts recorded by the device.
     */
    fun sendSteps(steps: List<StepsSportDomainEntity.Step>): Flow<Boolean>
    /**
     * The step counts the user entered by hand.
     */
    fun sendSessions(sessions: List<StepsSportDomainEntity.Step>): Flow<Boolean>
}
