/*
 * Holds ranking flags and an optional next challenge start date as text.
 */
package co.seldarel.squadr.domain.entities.ranking

data class RankingSpecDomainEntity(
    val isOngoingChallenge: Boolean,
    val isFirstSeason: Boolean,
    val nextChallengeStartDate: String?,
)
