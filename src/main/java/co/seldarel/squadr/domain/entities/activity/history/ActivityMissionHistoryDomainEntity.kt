package co.seldarel.squadr.domain.entities.activity.history

/**
 * One mission of an activity. No code reads a member of it yet.
 */
class ActivityMissionHistoryDomainEntity
