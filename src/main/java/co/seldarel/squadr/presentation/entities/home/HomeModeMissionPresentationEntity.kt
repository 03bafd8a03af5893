/*
 * Holds a title, a list of mission URL strings and a tag theme.
 */
package co.seldarel.squadr.presentation.entities.home

import co.seldarel.squadr.presentation.custom.tag.SQDTagTheme

data class HomeModeMissionPresentationEntity(
    val title: String,
    val missionsUrl: List<String>,
    val tagTheme: SQDTagTheme
)
