package co.seldarel.squadr.data.mappers.sport.gps.location

import co.seldarel.squadr.common.interfaces.ViewModelType2
import co.seldarel.squadr.data.entities.sport.SportGpsLocationDataEntity
import co.seldarel.squadr.domain.entities.sport.run.gps.SportGpsLocationDomainEntity

class SportGpsLocationDataMapper: ViewModelType2<SportGpsLocationDataEntity, SportGpsLocationDomainEntity> {

    /**
     * Only latitude and longitude are copied; speed, bearing and pathType always get fixed
     * defaults, whatever the stored entity held.
     */
    override fun toOutput(input: SportGpsLocationDataEntity): SportGpsLocationDomainEntity {
        return SportGpsLocationDomainEntity(
            latitude = input.latitude,
            longitude = input.longitude,
            speed = 0.0,
            bearing = 0.0f,
            pathType = "")
    }

    /**
     * The domain entity's other fields are dropped and elevation is always 0.
     */
    override fun toInput(output: SportGpsLocationDomainEntity): SportGpsLocationDataEntity {
        return SportGpsLocationDataEntity(
            latitude = output.latitude,
            longitude = output.longitude,
            elevation = 0,
            time = "")
    }

    fun toDomainList(input: List<SportGpsLocationDataEntity>): List<SportGpsLocationDomainEntity> =
        input.map { toOutput(it) }

    fun toDataList(output: List<SportGpsLocationDomainEntity>): List<SportGpsLocationDataEntity> =
        output.map { toInput(it) }
}
