/*
 * Carries one session snapshot for display: its recording state, formatted duration, distance,
 * speed and pace, a miles flag and an optional latest location. isRunning is derived from state on
 * each read, so it follows any reassignment of state without separate storage. toString, equals
 * and hashCode all cover the same eight constructor fields, including the private id.
 */
package co.seldarel.squadr.presentation.entities.sport

import co.seldarel.squadr.common.entities.sport.SportGpsLocationState

/**
 * Sport session presentation entity.
 *
 * This class represents the data structure for the Sport Session entity
 * in the presentation layer, including all relevant information about it.
 */
class SportSessionPresentationEntity(
    private var id: String,
    var state: SportGpsLocationState,
    var duration: String,
    val distance: String,
    val speed: String,
    val pace: String,
    val isMiles: Boolean,
    val newLocation: SportGpsLocationPresentationEntity?
) {
    /**
     * True while the session records (started or resumed).
     */
    val isRunning: Boolean
        get() = state == SportGpsLocationState.START || state == SportGpsLocationState.RESUME

    /**
     * Prints the private id too, so two sessions with identical figures can still be told apart in
     * logs.
     */
    override fun toString(): String {
        return "SportSessionPresentationEntity(id=$id, state=$state, duration=$duration, distance=$distance, speed=$speed, pace=$pace, isMiles=$isMiles, newLocation=$newLocation)"
    }

    /**
     * Comparing other.id is allowed because private members are visible within the same class.
     * Since state and duration are var, two instances equal now may differ later; isRunning needs
     * no check of its own because it follows from state.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SportSessionPresentationEntity) return false
        if (id != other.id) return false
        if (state != other.state) return false
        if (duration != other.duration) return false
        if (distance != other.distance) return false
        if (speed != other.speed) return false
        if (pace != other.pace) return false
        if (isMiles != other.isMiles) return false
        if (newLocation != other.newLocation) return false
        return true
    }

    /**
     * Combines the same eight fields as equals with multiplier 31 so equal sessions hash alike; a
     * null newLocation adds 0 and isMiles adds 1 or 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + distance.hashCode()
        result = 31 * result + speed.hashCode()
        result = 31 * result + pace.hashCode()
        result = 31 * result + (if (isMiles) 1 else 0)
        result = 31 * result + (newLocation?.hashCode() ?: 0)
        return result
    }
}
