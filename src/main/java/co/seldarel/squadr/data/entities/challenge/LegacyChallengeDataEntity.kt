/*
 * Deprecated older challenge shape: start and end dates, title and description are required, and
 * missions use the legacy mission type.
 */
package co.seldarel.squadr.data.entities.challenge

import org.joda.time.DateTime

@Deprecated("")
data class LegacyChallengeDataEntity(
    val image: String?,
    val spaceImage: String?,
    val startAt: DateTime,
    val endAt: DateTime,
    val title: String,
    val description: String,
    val missions: List<LegacyMissionSolidaryDataEntity>,
)
