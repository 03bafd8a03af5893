package co.seldarel.squadr.data.mappers.sport.gps.location

import co.seldarel.squadr.common.interfaces.ViewModelType2
import co.seldarel.squadr.data.entities.sport.SportGpsLocationDataEntity
import co.seldarel.squadr.domain.entities.sport.run.gps.SportGpsLocationDomainEntity

class SportGpsLocationDataMapper: ViewModelType2<SportGpsLocationDataEntity, SportGpsLocationDomainEntity> {

    /**
     * Only latitude and longitude are copied; propagation time, accuracy and time always get fixed
     * defaults, whatever the stored entity held.
     */
    override fun toDomain(input: SportGpsLocationDataEntity): SportGpsLocationDomainEntity {
        return SportGpsLocationDomainEntity(
            latitude = input.latitude,
            longitude = input.longitude,
            propagationTime = 0.0,
            accuracyEstimate = 0.0f,
            time = "")
    }

    /**
     * The domain entity's other fields are dropped and id is always 0.
     */
    override fun toData(output: SportGpsLocationDomainEntity): SportGpsLocationDataEntity {
        return SportGpsLocationDataEntity(
            latitude = output.latitude,
            longitude = output.longitude,
            id = 0,
            time = "")
    }
}
