/*
 * Immutable value for one indexed step, holding a goal label plus progression and objective as
 * doubles.
 */
package co.seldarel.squadr.data.entities.challenge

@Deprecated("Use API client instead")
data class LegacyMissionSolidaryStepDataEntity(
    val index: Int,
    val goal: String,
    val progression: Double,
    val objective: Double
)
