/*
 * Converts a stored GPS pause record to its domain form and back, copying time and duration
 * unchanged in both directions so a round trip keeps both values.
 */
package co.seldarel.squadr.data.mappers.sport.gps.pause

import co.seldarel.squadr.common.interfaces.ViewModelType2
import co.seldarel.squadr.data.entities.sport.SportGpsPauseDataEntity
import co.seldarel.squadr.domain.entities.sport.run.gps.SportGpsPauseDomainEntity

class SportGpsPauseDataMapper: ViewModelType2<SportGpsPauseDataEntity, SportGpsPauseDomainEntity> {

    override fun toOutput(input: SportGpsPauseDataEntity): SportGpsPauseDomainEntity {
        return SportGpsPauseDomainEntity(
            time = input.time,
            duration = input.duration)
    }

    /**
     * Mirrors toOutput; neither direction checks or rescales duration.
     */
    override fun toInput(output: SportGpsPauseDomainEntity): SportGpsPauseDataEntity {
        return SportGpsPauseDataEntity(
            time = output.time,
            duration = output.duration)
    }
}
