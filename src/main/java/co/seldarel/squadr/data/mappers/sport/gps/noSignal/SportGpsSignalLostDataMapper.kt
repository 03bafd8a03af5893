package co.seldarel.squadr.data.mappers.sport.gps.noSignal

import co.seldarel.squadr.common.interfaces.ViewModelType2
import co.seldarel.squadr.data.entities.sport.SportGpsSignalLostDataEntity
import co.seldarel.squadr.domain.entities.sport.run.gps.SportGpsSignalLostDomainEntity

/**
 * Copies startAt, endAt and steps field for field in both directions, so a round trip through both
 * methods keeps all three unchanged.
 */
class SportGpsSignalLostDataMapper: ViewModelType2<SportGpsSignalLostDataEntity, SportGpsSignalLostDomainEntity> {

    override fun toOutput(input: SportGpsSignalLostDataEntity): SportGpsSignalLostDomainEntity {
        return SportGpsSignalLostDomainEntity(
            startAt = input.startAt,
            endAt = input.endAt,
            steps = input.steps)
    }

    override fun toInput(output: SportGpsSignalLostDomainEntity): SportGpsSignalLostDataEntity {
        return SportGpsSignalLostDataEntity(
            startAt = output.startAt,
            endAt = output.endAt,
            steps = output.steps)
    }
}
