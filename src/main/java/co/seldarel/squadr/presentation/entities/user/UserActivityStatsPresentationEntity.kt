/*
 * Carries one stats row for a user's activity: identifiers, a point count with the tag theme that
 * styles it, display texts, and whether the history is empty.
 */
package co.seldarel.squadr.presentation.entities.user

import co.seldarel.squadr.presentation.custom.tag.SQDTagTheme

data class UserActivityStatsPresentationEntity(val id : String,
                                               val type : String,
                                               val points : Int,
                                               val tagPointsTheme : SQDTagTheme,
                                               val value : String,
                                               val title : String,
                                               val isHistoryEmpty: Boolean)
