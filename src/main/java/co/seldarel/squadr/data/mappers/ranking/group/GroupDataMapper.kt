package co.seldarel.squadr.data.mappers.ranking.group

import co.seldarel.squadr.data.entities.ranking.group.GroupDataEntity
import co.seldarel.squadr.domain.entities.ranking.group.GroupDomainEntity

/**
 * One domain group per data group, in the same order.
 */
fun List<GroupDataEntity>.toGroupDomainEntities(): List<GroupDomainEntity> = map { GroupDomainEntity() }
