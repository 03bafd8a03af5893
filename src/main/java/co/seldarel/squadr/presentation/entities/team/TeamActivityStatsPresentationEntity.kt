/*
 * Bundles a team's name and formatted points with the tag theme used to style those points.
 */
package co.seldarel.squadr.presentation.entities.team

import co.seldarel.squadr.presentation.custom.tag.SQDTagTheme

data class TeamActivityStatsPresentationEntity(
    val name: String,
    val points: String,
    val tagPointsTheme: SQDTagTheme
)
