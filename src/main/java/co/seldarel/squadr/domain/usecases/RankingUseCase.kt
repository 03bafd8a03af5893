/*
 * Passes ranking requests straight to the repository, one call each, with no state or caching of
 * its own. isSeason chooses the current season's ranking over the whole challenge's.
 */
package co.seldarel.squadr.domain.usecases

import co.seldarel.squadr.domain.entities.ranking.RankingDomainEntity
import co.seldarel.squadr.domain.entities.ranking.RankingSpecDomainEntity
import co.seldarel.squadr.domain.entities.ranking.group.GroupDomainEntity
import co.seldarel.squadr.domain.entities.ranking.group.RankingGroupDomainEntity
import co.seldarel.squadr.domain.interfaces.RankingRepositorySource
import kotlinx.coroutines.flow.Flow

class RankingUseCase(private val rankingRepository: RankingRepositorySource) {

    fun rankingSpec(): Flow<RankingSpecDomainEntity> = rankingRepository.getRankingSpec()

    /**
     * The teams' ranking, of the current season or of the whole challenge.
     */
    fun rankings(isSeason: Boolean): Flow<RankingDomainEntity> = rankingRepository.getRanking(isSeason)

    /**
     * Takes the same season choice as rankings, applied to the group ranking.
     */
    fun groupRankings(isSeason: Boolean): Flow<RankingGroupDomainEntity> = rankingRepository.getRankingGroup(isSeason)

    /**
     * Only lists the groups; their ranking comes from groupRankings.
     */
    fun groups(): Flow<List<GroupDomainEntity>> = rankingRepository.getRankingGroups()
}
