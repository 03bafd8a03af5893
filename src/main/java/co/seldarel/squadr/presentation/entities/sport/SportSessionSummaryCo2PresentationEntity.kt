/*
 * Holds a session's CO2 savings and usage as display strings, plus an optional image.
 */
package co.seldarel.squadr.presentation.entities.sport

data class SportSessionSummaryCo2PresentationEntity(
    val image: String?,
    val saved: String,
    val used: String,
    val source: String
)
