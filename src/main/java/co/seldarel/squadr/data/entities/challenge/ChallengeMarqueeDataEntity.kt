package co.seldarel.squadr.data.entities.challenge

/**
 * The challenge marquee shown on the home screen: its title.
 */
data class ChallengeMarqueeDataEntity(val title: String)
