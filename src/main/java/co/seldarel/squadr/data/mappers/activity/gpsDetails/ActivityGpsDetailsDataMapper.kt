/*
 * Converts GPS activity details between the data and domain layers in both directions. Every field
 * is copied unchanged except the GPS trace. Its points are converted as a list by
 * SportGpsLocationDataMapper, so the two directions stay symmetric only as far as that mapper's
 * list conversions do.
 */
package co.seldarel.squadr.data.mappers.activity.gpsDetails

import co.seldarel.squadr.common.interfaces.ViewModelType2
import co.seldarel.squadr.data.entities.activity.ActivityGpsDetailsDataEntity
import co.seldarel.squadr.data.mappers.sport.gps.location.SportGpsLocationDataMapper
import co.seldarel.squadr.domain.entities.activity.ActivityGpsDetailsDomainEntity

class ActivityGpsDetailsDataMapper :
    ViewModelType2<ActivityGpsDetailsDataEntity, ActivityGpsDetailsDomainEntity> {
    /**
     * A new SportGpsLocationDataMapper is created on each call. This class has no fields, so
     * toOutput and toInput can be called in any order.
     */
    override fun toOutput(
        input: ActivityGpsDetailsDataEntity,
    ): ActivityGpsDetailsDomainEntity =
        ActivityGpsDetailsDomainEntity(
            type = input.type,
            points = input.points,
            distance = input.distance,
            duration = input.duration,
            elevation = input.elevation,
            speed = input.speed,
            gpsTrace = SportGpsLocationDataMapper().toDomainList(input.gpsTrace),
            polyline = input.polyline,
            isMobility = input.isMobility,
            co2 = input.co2,
            isSharable = input.isSharable
        )

    /**
     * Mirrors toOutput field for field, so a field added to one entity must be added to both
     * functions.
     */
    override fun toInput(output: ActivityGpsDetailsDomainEntity): ActivityGpsDetailsDataEntity =
         ActivityGpsDetailsDataEntity(
             type = output.type,
             points = output.points,
             distance = output.distance,
             duration = output.duration,
             elevation = output.elevation,
             speed = output.speed,
             gpsTrace = SportGpsLocationDataMapper().toDataList(output.gpsTrace),
             polyline = output.polyline,
             isMobility = output.isMobility,
             co2 = output.co2,
             isSharable = output.isSharable
        )
}
