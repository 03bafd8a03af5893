package co.seldarel.squadr.data.entities.tracker

/**
 * The tokens of a Fitbit authorisation. No code reads a member of it yet.
 */
class FitbitAuthDataEntity
