package co.seldarel.squadr.domain.interfaces

import android.content.Intent
import co.seldarel.squadr.domain.entities.sport.steps.StepsSportDomainEntity
import kotlinx.coroutines.flow.Flow

interface GoogleRepositorySource {

    fun fetchLocalSteps(): Flow<StepsSportDomainEntity>
    fun isFitAvailable(): Boolean
    fun isFitConnected(): Boolean
    fun disconnect()
    /**
     * Takes the count held by the server.
     */
    fun fetchDailyLocalSteps(steps: Int): Flow<Int>
    fun getStepsBetween(startAt: Long, endAt: Long): Flow<StepsSportDomainEntity>
    /**
     * Launch the intent, then pass the result data to handleSignInResult.
     */
    fun getSignInIntent(): Flow<Intent>
    fun handleSignInResult(data: Intent?): Flow<Boolean>
    fun registerStepsListener(listener: IStepsListener)

}
