package co.seldarel.squadr.presentation.entities.challenge

import co.seldarel.squadr.common.entities.challenge.ChallengeStatus

/**
 * The home screen's challenge marquee: its title, whether it is a solidary challenge, and its status.
 */
data class ChallengeMarqueePresentationEntity(val title: String, val isSolidary: Boolean,
                                              val status: ChallengeStatus)
