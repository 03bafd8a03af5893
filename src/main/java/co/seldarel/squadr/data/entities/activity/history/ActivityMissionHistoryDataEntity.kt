package co.seldarel.squadr.data.entities.activity.history

/**
 * One mission of an activity. No code reads a member of it yet.
 */
class ActivityMissionHistoryDataEntity
