/*
 * Declares the ranking data a repository supplies as flows: team rankings and group rankings, each
 * for the season or not, plus the list of groups and the ranking spec.
 */
package co.seldarel.squadr.domain.interfaces

import co.seldarel.squadr.domain.entities.ranking.RankingDomainEntity
import co.seldarel.squadr.domain.entities.ranking.RankingSpecDomainEntity
import co.seldarel.squadr.domain.entities.ranking.group.GroupDomainEntity
import co.seldarel.squadr.domain.entities.ranking.group.RankingGroupDomainEntity
import kotlinx.coroutines.flow.Flow

interface RankingRepositorySource {
    fun getRanking(season: Boolean): Flow<RankingDomainEntity>
    fun getRankingGroup(season: Boolean): Flow<RankingGroupDomainEntity>
    fun getRankingGroups(): Flow<List<GroupDomainEntity>>
    fun getRankingSpec(): Flow<RankingSpecDomainEntity>
}
