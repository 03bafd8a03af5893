/*
 * Maps single GPS fixes between domain and presentation forms in both directions. Whole lists are
 * mapped with the same per-item conversion. The domain pathType and the presentation state carry
 * the same value under different names.
 */
package co.seldarel.squadr.presentation.mappers.sport.sportGpsLocation

import co.seldarel.squadr.common.interfaces.ViewModelType2
import co.seldarel.squadr.domain.entities.sport.run.gps.SportGpsLocationDomainEntity
import co.seldarel.squadr.presentation.entities.sport.SportGpsLocationPresentationEntity

class SportGpsLocationPresentationMapper : ViewModelType2<SportGpsLocationDomainEntity, SportGpsLocationPresentationEntity> {
    /**
     * Speed is dropped here. Only position, bearing and the path type survive.
     */
    override fun toOutput(input: SportGpsLocationDomainEntity): SportGpsLocationPresentationEntity {
        return SportGpsLocationPresentationEntity(
            latitude = input.latitude,
            longitude = input.longitude,
            state = input.pathType,
            bearing = input.bearing
        )
    }

    /**
     * With no speed on the presentation entity, the domain fix always comes back with speed 0.0.
     */
    override fun toInput(output: SportGpsLocationPresentationEntity): SportGpsLocationDomainEntity {
        return SportGpsLocationDomainEntity(
            latitude = output.latitude,
            longitude = output.longitude,
            speed = 0.0,
            bearing = output.bearing,
            pathType = output.state
        )
    }

    /**
     * Keeps the input order and returns an empty list for empty input.
     */
    fun toPresentationList(input: List<SportGpsLocationDomainEntity>): List<SportGpsLocationPresentationEntity> =
        input.map { toOutput(it) }
}
