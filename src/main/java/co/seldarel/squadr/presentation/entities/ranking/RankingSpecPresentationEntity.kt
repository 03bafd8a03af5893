package co.seldarel.squadr.presentation.entities.ranking

/**
 * Which ranking pages the challenge has; a challenge not started yet carries its start date text.
 */
sealed class RankingSpecPresentationEntity {
    class ChallengeNotStarted(val nextStartDate: String) : RankingSpecPresentationEntity()
    class SeasonOnly : RankingSpecPresentationEntity()
    class MultiSeason : RankingSpecPresentationEntity()
    class TotalOnly : RankingSpecPresentationEntity()
    class Unknown : RankingSpecPresentationEntity()
}
