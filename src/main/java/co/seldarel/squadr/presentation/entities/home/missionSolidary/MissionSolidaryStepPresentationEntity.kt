/*
 * Every field is mutable and has a default, so a step can be built empty and filled in later;
 * success and progress start as null and goal starts at 0.0.
 */
package co.seldarel.squadr.presentation.entities.home.missionSolidary

data class MissionSolidaryStepPresentationEntity constructor(
    var success: String? = null,
    var goal: Double = 0.0,
    var progress: Double? = null
)
