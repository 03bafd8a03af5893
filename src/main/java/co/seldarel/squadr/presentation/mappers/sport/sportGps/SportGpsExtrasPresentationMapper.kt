/*
 * Converts the GPS intent extras between their presentation and domain forms. Each direction
 * copies every field by name into the other entity.
 */
package co.seldarel.squadr.presentation.mappers.sport.sportGps

import co.seldarel.squadr.domain.entities.sport.run.gps.SportGpsIntentExtrasDomainEntity
import co.seldarel.squadr.presentation.entities.sport.SportGpsIntentExtrasPresentationEntity

/**
 * A null activityId becomes an empty string on the way to the domain. Every other field passes
 * through unchanged.
 */
fun SportGpsIntentExtrasPresentationEntity.toDomainEntity(): SportGpsIntentExtrasDomainEntity =
    SportGpsIntentExtrasDomainEntity(
        mode = this.mode,
        activityId = this.activityId ?: "",
        activityName = this.activityName,
        activityFinish = this.activityFinish,
        itineraryStartLocationLatitude = this.itineraryStartLocationLatitude,
        itineraryStartLocationLongitude = this.itineraryStartLocationLongitude,
        itineraryEndLocationLatitude = this.itineraryEndLocationLatitude,
        itineraryEndLocationLongitude = this.itineraryEndLocationLongitude,
        coursePolyline = this.coursePolyline
    )

/**
 * activityId is copied as is. An id that started as null on the presentation side therefore comes
 * back as an empty string after a round trip.
 */
fun SportGpsIntentExtrasDomainEntity.toPresentationEntity(): SportGpsIntentExtrasPresentationEntity =
    SportGpsIntentExtrasPresentationEntity(
        mode = this.mode,
        activityId = this.activityId,
        activityName = this.activityName,
        activityFinish = this.activityFinish,
        itineraryStartLocationLatitude = this.itineraryStartLocationLatitude,
        itineraryStartLocationLongitude = this.itineraryStartLocationLongitude,
        itineraryEndLocationLatitude = this.itineraryEndLocationLatitude,
        itineraryEndLocationLongitude = this.itineraryEndLocationLongitude,
        coursePolyline = this.coursePolyline
    )
