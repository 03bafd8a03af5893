/*
 * Picks which ranking layout a challenge shows, using its ongoing and first-season flags and an
 * optional next start date. The first `when` handles a known start date and returns null only when
 * the date is missing. So the elvis `when` after it runs only in that case, and decides from the
 * flags alone.
 */
package co.seldarel.squadr.presentation.mappers.ranking

import co.seldarel.squadr.common.interfaces.ViewModelType
import co.seldarel.squadr.domain.entities.ranking.RankingSpecDomainEntity
import co.seldarel.squadr.presentation.entities.ranking.RankingSpecPresentationEntity

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

class RankingSpecPresentationMapper : ViewModelType<RankingSpecDomainEntity, RankingSpecPresentationEntity> {
    override fun map(input: RankingSpecDomainEntity): RankingSpecPresentationEntity {
        val nextStartDate = input.nextChallengeStartDate
        // With a date present, a challenge that is neither ongoing nor in its first season falls
        // to Unknown here, not TotalOnly, because the fallback is not reached.
        return when {
            nextStartDate == null -> null

            !input.isOngoingChallenge && input.isFirstSeason -> {
                val formatter = DateTimeFormatter.ofPattern("d MMMM HH:mm")
                    .withLocale(Locale.getDefault())
                // Instant.parse needs an ISO-8601 instant string and throws DateTimeParseException
                // otherwise; the result uses the device zone and locale, as day, full month name
                // and 24-hour time.
                val nextStartDateString = Instant.parse(nextStartDate)
                    .atZone(ZoneId.systemDefault())
                    .format(formatter)

                RankingSpecPresentationEntity.ChallengeNotStarted(nextStartDateString)
            }

            input.isOngoingChallenge && input.isFirstSeason -> RankingSpecPresentationEntity.SeasonOnly()

            input.isOngoingChallenge && !input.isFirstSeason -> RankingSpecPresentationEntity.MultiSeason()


            else -> RankingSpecPresentationEntity.Unknown()
        } ?: when {
            // No start date known: decide from the challenge state alone
            input.isOngoingChallenge && input.isFirstSeason -> RankingSpecPresentationEntity.SeasonOnly()

            input.isOngoingChallenge && !input.isFirstSeason -> RankingSpecPresentationEntity.MultiSeason()

            !input.isOngoingChallenge -> RankingSpecPresentationEntity.TotalOnly()

            else -> RankingSpecPresentationEntity.Unknown()
        }
    }
}
