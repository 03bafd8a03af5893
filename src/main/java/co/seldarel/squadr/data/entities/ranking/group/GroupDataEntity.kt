package co.seldarel.squadr.data.entities.ranking.group

/**
 * One group of a space. Like GroupDomainEntity, it has no member yet.
 */
class GroupDataEntity
