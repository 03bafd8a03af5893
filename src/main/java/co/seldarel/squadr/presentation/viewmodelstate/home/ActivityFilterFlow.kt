package co.seldarel.squadr.presentation.viewmodelstate.home

import co.seldarel.squadr.domain.entities.activity.ActivityDomainEntity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Drops unknown, mission, quiz, bonus and media activities from every emitted list
class ActivityFilterFlow(private val flow: Flow<List<ActivityDomainEntity>>) : Flow<List<ActivityDomainEntity>> {
    /**
     * Each collect starts a new collection of the wrapped flow through a fresh filtering
     * collector.
     */
    override suspend fun collect(collector: FlowCollector<List<ActivityDomainEntity>>) = flow.collect(
        ActivityFilterCollector(collector))
}
