/*
 * One mission step: a goal, with nullable progress and nullable success text.
 */
package co.seldarel.squadr.data.entities.home.missionSolidary

data class MissionSolidaryStepDataEntity(
    val success: String?,
    val goal: Double,
    val progress: Double?
)
