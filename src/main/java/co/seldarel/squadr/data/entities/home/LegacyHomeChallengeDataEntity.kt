/*
 * Deprecated challenge summary whose title, status and start date are var, so they can change
 * after construction.
 */
package co.seldarel.squadr.data.entities.home

import org.joda.time.DateTime

@Deprecated("use homedataentity instead")
data class LegacyHomeChallengeDataEntity(
    var title: String,
    var status: String,
    var startDate: DateTime
)
