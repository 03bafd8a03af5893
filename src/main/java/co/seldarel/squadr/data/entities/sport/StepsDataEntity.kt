package co.seldarel.squadr.data.entities.sport

/**
 * One step count with the date label of the hour or day it was recorded in.
 */
data class StepsDataEntity(
    val date: String,
    val steps: Int,
)
