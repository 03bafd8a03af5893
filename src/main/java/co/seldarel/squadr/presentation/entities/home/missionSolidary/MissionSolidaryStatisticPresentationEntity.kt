/*
 * One set of statistic values: a nullable image plus members, progress and percentage, all held as
 * strings.
 */
package co.seldarel.squadr.presentation.entities.home.missionSolidary

data class MissionSolidaryStatisticPresentationEntity(
    val image: String?,
    val members: String,
    val progress: String,
    val percentage: String
)
