/*
 * Copies each distance unit's value and label unchanged into its presentation form; mapList
 * applies map to every element, keeping order and size.
 */
package co.seldarel.squadr.presentation.mappers.distanceUnit

import co.seldarel.squadr.common.interfaces.ViewModelType
import co.seldarel.squadr.domain.entities.distanceUnit.DistanceUnitDomainEntity
import co.seldarel.squadr.presentation.entities.distanceUnit.DistanceUnitPresentationEntity

class DistanceUnitPresentationMapper : ViewModelType<DistanceUnitDomainEntity, DistanceUnitPresentationEntity> {

    /**
     * No translation happens here, so label stays a translation key.
     */
    override fun map(input: DistanceUnitDomainEntity) = DistanceUnitPresentationEntity(input.value, input.label)

    fun mapList(input: List<DistanceUnitDomainEntity>) = input.map { map(it) }
}
