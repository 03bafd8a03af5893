package co.seldarel.squadr.data.mappers.sport.gps.noSignal

import co.seldarel.squadr.common.interfaces.ViewModelType2
import co.seldarel.squadr.data.entities.sport.SportGpsSignalLostDataEntity
import co.seldarel.squadr.domain.entities.sport.run.gps.SportGpsSignalLostDomainEntity

/**
 * Copies time, id and duration field for field in both directions, so a round trip through both
 * methods keeps all three unchanged.
 */
class SportGpsSignalLostDataMapper: ViewModelType2<SportGpsSignalLostDataEntity, SportGpsSignalLostDomainEntity> {

    override fun toDomain(input: SportGpsSignalLostDataEntity): SportGpsSignalLostDomainEntity {
        return SportGpsSignalLostDomainEntity(
            time = input.time,
            id = input.id,
            duration = input.duration)
    }

    override fun toData(output: SportGpsSignalLostDomainEntity): SportGpsSignalLostDataEntity {
        return SportGpsSignalLostDataEntity(
            time = output.time,
            id = output.id,
            duration = output.duration)
    }
}
