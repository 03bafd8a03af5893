package co.seldarel.squadr.data.entities.challenge

/**
 * The challenge marquee shown on the home screen. No code reads a member of it yet.
 */
class ChallengeMarqueeDataEntity
