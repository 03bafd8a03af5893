package co.seldarel.squadr.presentation.entities.challenge

/**
 * hasPrevious and hasNext tell whether the step is linked to a step before and after it; the
 * colours are ARGB ints.
 */
data class LegacyMissionSolidaryStepPresentationEntity(
    val title: String,
    val goal: String,
    val label: String,
    val percent: Int,
    val percentText: String,
    val hasPrevious: Boolean,
    val backgroundColor: Int,
    val hasNext: Boolean,
    val progressColor: Int
)
