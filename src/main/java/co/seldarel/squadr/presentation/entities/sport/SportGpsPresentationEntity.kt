/*
 * Holds one GPS update as display-ready text (time, distance, speed, pace), a miles flag and an
 * optional new location, with value-based toString, equals and hashCode over all seven fields. All
 * five lateinit strings must be assigned before any of those three methods runs, because reading
 * an unset one throws UninitializedPropertyAccessException.
 */
package co.seldarel.squadr.presentation.entities.sport

/**
 * Sport gps presentation entity.
 *
 * This class represents the data structure for the Sport Gps entity
 * in the presentation layer, including all relevant information about it.
 */
class SportGpsPresentationEntity {
    lateinit var id: String
    lateinit var time: String
    lateinit var distance: String
    lateinit var speed: String
    lateinit var pace: String
    var isMiles: Boolean = false
    var newLocation: SportGpsLocationPresentationEntity? = null

    override fun toString(): String {
        return "SportGpsPresentationEntity(id=$id, time=$time, distance=$distance, speed=$speed, pace=$pace, isMiles=$isMiles, newLocation=$newLocation)"
    }

    /**
     * Instances are equal only when every field matches, with newLocation compared through its own
     * equals; keep this in step with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SportGpsPresentationEntity) return false

        if (id != other.id) return false
        if (time != other.time) return false
        if (distance != other.distance) return false
        if (speed != other.speed) return false
        if (pace != other.pace) return false
        if (isMiles != other.isMiles) return false
        if (newLocation != other.newLocation) return false

        return true
    }

    /**
     * Folds the fields in equals order with multiplier 31, counting false and a null location as
     * 0. Every field is mutable, so changing one after insertion into a hash-based collection
     * changes the hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + distance.hashCode()
        result = 31 * result + speed.hashCode()
        result = 31 * result + pace.hashCode()
        result = 31 * result + (if (isMiles) 1 else 0)
        result = 31 * result + (newLocation?.hashCode() ?: 0)
        return result
    }
}
