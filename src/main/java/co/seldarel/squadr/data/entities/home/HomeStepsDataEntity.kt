/*
 * Step count value paired with the Joda DateTime stored as its update time.
 */
package co.seldarel.squadr.data.entities.home

import org.joda.time.DateTime

data class HomeStepsDataEntity(
    val value: Int,
    val updatedAt: DateTime
)
