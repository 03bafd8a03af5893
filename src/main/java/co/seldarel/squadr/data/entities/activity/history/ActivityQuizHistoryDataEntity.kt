package co.seldarel.squadr.data.entities.activity.history

/**
 * One entry of an activity's quiz history. No code reads a member of it yet.
 */
class ActivityQuizHistoryDataEntity
