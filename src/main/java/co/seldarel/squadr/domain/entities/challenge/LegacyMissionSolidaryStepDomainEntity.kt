/*
 * Holds one legacy mission step: its index, goal text, progression and objective.
 */
package co.seldarel.squadr.domain.entities.challenge

@Deprecated("Legacy entity - entity belong to legacy api")
data class LegacyMissionSolidaryStepDomainEntity(
    val index: Int,
    val goal: String,
    val progression: Double,
    val objective: Double,
)
