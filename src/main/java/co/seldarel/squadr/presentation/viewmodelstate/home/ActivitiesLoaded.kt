/*
 * Handles a loaded activity list by mapping it for display, then rebuilding the model's home
 * activities from it.
 */
package co.seldarel.squadr.presentation.viewmodelstate.home

import co.seldarel.squadr.domain.entities.activity.ActivityDomainEntity
import co.seldarel.squadr.presentation.mappers.activity.toPresentationEntities

internal class ActivitiesLoaded(private val model: LegacyHomeStateViewModel) : (List<ActivityDomainEntity>) -> Unit {
    override fun invoke(result: List<ActivityDomainEntity>) {
        val results = result.toPresentationEntities(model.resourcesManager)
        // Clearing first replaces the contents rather than appending to them, so an empty result
        // leaves the list empty.
        model.activities.clear()
        model.activities.addAll(results)
        model.buildHomeActivities(false)
    }
}
