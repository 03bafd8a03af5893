/*
 * Holds an immutable GPS summary of one activity: integer totals plus a speed, the recorded trace
 * as location entities, its polyline string, CO2, and mobility and sharing flags.
 */
package co.seldarel.squadr.domain.entities.activity

import co.seldarel.squadr.domain.entities.sport.run.gps.SportGpsLocationDomainEntity

/**
 * As a data class, equality, hashCode and copy cover every field, including the whole gpsTrace
 * list.
 */
data class ActivityGpsDetailsDomainEntity(val type: String,
                                          val points: Int,
                                          val distance: Int,
                                          val duration: Int,
                                          val elevation: Int,
                                          val speed: Double,
                                          val gpsTrace: List<SportGpsLocationDomainEntity>,
                                          val polyline: String,
                                          val isMobility: Boolean,
                                          val co2: Double,
                                          val isSharable: Boolean)
