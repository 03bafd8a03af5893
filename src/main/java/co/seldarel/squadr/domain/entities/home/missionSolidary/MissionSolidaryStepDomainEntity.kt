/*
 * One mission step with an optional success string, a goal and optional progress.
 */
package co.seldarel.squadr.domain.entities.home.missionSolidary

data class MissionSolidaryStepDomainEntity(
    val success: String?,
    val goal: Double,
    val progress: Double?
)
