/*
 * Older challenge data holder that also carries mission adapter states but has no statistics,
 * tagline or deletion dates.
 */
package co.seldarel.squadr.presentation.entities.challenge

import co.seldarel.squadr.presentation.views.home.challenge.LegacyMissionSolidaryAdapterState

/**
 * The Kotlin Deprecated annotation makes the compiler warn wherever this class is used.
 */
@Deprecated("Don't use this class!")
data class LegacyChallengePresentationEntity(val image: String?, val spaceImage: String?,
                                             val date: String,
                                             val title: String, val description: String,
                                             val missions: List<LegacyMissionSolidaryAdapterState>)
