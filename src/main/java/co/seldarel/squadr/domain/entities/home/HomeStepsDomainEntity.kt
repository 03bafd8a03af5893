/*
 * Pairs a step value with the Joda-Time DateTime of its last update.
 */
package co.seldarel.squadr.domain.entities.home

import org.joda.time.DateTime

/**
 * value is a var and feeds the generated equals and hashCode, so mutating it changes both.
 */
data class HomeStepsDomainEntity(
    var value: Int,
    val updatedAt: DateTime
)
