package co.seldarel.squadr.domain.entities.sport.steps

/**
 * Both lists default to empty, so StepsSportDomainEntity() stands for a reading with nothing to
 * send. steps holds the recorded counts and sessions the manually entered ones.
 */
data class StepsSportDomainEntity(
    val steps: List<Step> = emptyList(),
    val sessions: List<Step> = emptyList(),
) {
    /**
     * One step count with the date label of the period it was recorded in.
     */
    data class Step(
        val date: String,
        val count: Int,
    )
}
