package co.seldarel.squadr.data.entities.ranking.group

/**
 * One group of a space. No code reads a member of it yet.
 */
class GroupDataEntity
