package co.seldarel.squadr.domain.entities.challenge

/**
 * The challenge marquee shown on the home screen: its title.
 */
data class ChallengeMarqueeDomainEntity(val title: String)
