/*
 * Supplies home screen data, replacing the home's step count with one fetched from the Google
 * repository. It also shares a value between getBadges and getSteps through a state flow.
 * Collecting getBadges writes into stepsState, and getSteps emits only after that first write, so
 * getSteps stays silent until getBadges has been collected.
 */
package co.seldarel.squadr.domain.usecases

import co.seldarel.squadr.domain.entities.home.BadgesDomainEntity
import co.seldarel.squadr.domain.entities.home.HomeBoostDomainEntity
import co.seldarel.squadr.domain.entities.home.HomeDomainEntity
import co.seldarel.squadr.domain.interfaces.GoogleRepositorySource
import co.seldarel.squadr.domain.interfaces.HomeRepositorySource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class HomeUseCase(
    private val homeRepository: HomeRepositorySource,
    private val googleRepository: GoogleRepositorySource
) {

    /**
     * A StateFlow skips a value equal to its current one, so getSteps emits only when the value
     * changes.
     */
    private val stepsState: MutableStateFlow<Int?> = MutableStateFlow(null)

    private val stepsFlow: Flow<Int> = stepsState.filterNotNull()

    fun getBadges(): Flow<BadgesDomainEntity> {
        // Publishes the value of every emitted badges entity to stepsState
        return homeRepository.getBadges().map { badgesDomainEntity ->
            stepsState.value = badgesDomainEntity.badges
            badgesDomainEntity
        }
    }

    fun getBoost(): Flow<HomeBoostDomainEntity> {
        return homeRepository.getHomeBoost()
    }

    fun getHome(): Flow<HomeDomainEntity> {

        // When the home has steps, their value is replaced by the one the Google repository returns
        return homeRepository.getHome().flatMapMerge { x ->
            var summary = x
            if (x.steps != null) {
                // Seeds the local step fetch with the home's own count, or 0 if steps is null at
                // this read.
                val initialValue: Int = x.steps?.value ?: 0
                googleRepository.fetchDailyLocalSteps(initialValue).flatMapMerge {
                    // Overwrites the value on the same entity instance for each fetched count. For
                    // example, home steps of 1200 and a fetched 1500 emit the entity with 1500.
                    summary.steps?.value = it
                    flow {
                        emit(summary)
                    }
                }
            } else {
                flow {
                    emit(summary)
                }
            }
        }
    }

    fun getSteps() = stepsFlow
}
