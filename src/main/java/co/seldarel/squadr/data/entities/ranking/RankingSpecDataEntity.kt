/*
 * Ranking state: whether a challenge is ongoing, whether it is the first season, and an optional
 * next start date string.
 */
package co.seldarel.squadr.data.entities.ranking

data class RankingSpecDataEntity(
    val isOngoingChallenge: Boolean,
    val isFirstSeason: Boolean,
    val nextChallengeStartDate: String?
)
