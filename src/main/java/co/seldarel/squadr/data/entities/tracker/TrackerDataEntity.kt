package co.seldarel.squadr.data.entities.tracker

/**
 * An activity tracker. No code reads a member of it yet.
 */
class TrackerDataEntity
