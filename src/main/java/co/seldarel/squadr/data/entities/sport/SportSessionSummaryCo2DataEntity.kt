/*
 * CO2 figures for a session summary, and every field may be null.
 */
package co.seldarel.squadr.data.entities.sport

data class SportSessionSummaryCo2DataEntity(
    val image: String?,
    val saved: Double?,
    val used: Double?,
)
