/*
 * Mutable session state: ping frequency, location state, elapsed duration, distance and latest
 * location.
 */
package co.seldarel.squadr.domain.entities.sport.run.gps

import co.seldarel.squadr.common.entities.sport.SportGpsLocationState

data class SportSessionDomainEntity(
    var id: String,
    var pingFrequency: Int,
    var state: SportGpsLocationState,
    var duration: Long,
    var distance: Double,
    var newLocation: SportGpsLocationDomainEntity?,
) {
    /**
     * Always false: instances never compare equal, even to themselves.
     */
    override fun equals(other: Any?): Boolean = false
}
