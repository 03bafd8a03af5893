/*
 * Links the sport repository with the Google fitness repository. It reports whether fitness is
 * linked, exposes the locally read Google steps, and holds a nullable steps state that starts as
 * null and is exposed read-only. It also uploads a steps entity, choosing which uploads to run
 * from which of its two lists are non-empty.
 */
package co.seldarel.squadr.domain.usecases.sport

import co.seldarel.squadr.domain.entities.sport.steps.StepsSportDomainEntity
import co.seldarel.squadr.domain.interfaces.GoogleRepositorySource
import co.seldarel.squadr.domain.interfaces.SportRepositorySource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapMerge

class SportUseCase(
    private val sportRepository: SportRepositorySource,
    private val googleRepository: GoogleRepositorySource
) {
    private val stepsState = MutableStateFlow<StepsSportDomainEntity?>(null)
    private val stepsFlow: Flow<StepsSportDomainEntity?> = stepsState.asStateFlow()

    fun isGoogleLinked(): Boolean {
        return googleRepository.isFitConnected()
    }

    fun observeGoogleSteps() = googleRepository.fetchLocalSteps()
    fun getStepsFlow() = stepsFlow

    /**
     * Both lists filled chains the two uploads and merges their results. Only sessions filled
     * sends sessions alone. Every other case, including both lists empty, sends the steps list
     * even when it is empty.
     */
    fun sendSteps(steps: StepsSportDomainEntity): Flow<Boolean> {
        return if (steps.steps.isNotEmpty() && steps.sessions.isNotEmpty()) {
            // Sessions are sent once the steps upload has emitted.
            sportRepository.sendSteps(steps.steps).flatMapMerge {
                sportRepository.sendSessions(steps.sessions)
            }
        } else if (steps.steps.isEmpty() && steps.sessions.isNotEmpty()) {
            sportRepository.sendSessions(steps.sessions)
        } else {
            sportRepository.sendSteps(steps.steps)
        }
    }
}
