/*
 * Packs a finished session's summary for sharing: formatted points, distance, duration, elevation,
 * pace and speed, the route as a list of LatLng, and an imperial-units flag. Only distance,
 * duration, polyline and speed are readable from outside; points, elevation, pace and isImperial
 * are used here only by toString, equals and hashCode. The class is marked java.io.Serializable so
 * it can be passed through Java serialization.
 */
package co.seldarel.squadr.presentation.entities.sport

import com.google.android.gms.maps.model.LatLng
import java.io.Serializable

/**
 * Sport session sharing presentation entity.
 *
 * This class represents the data structure for the Sport Session Sharing entity
 * in the presentation layer, including all relevant information about it.
 */
class SportSessionSharingPresentationEntity(
    private val points: String,
    val distance: String,
    val duration: String,
    private val elevation: String,
    val polyline: List<LatLng>,
    private val pace: String,
    val speed: String,
    private val isImperial: Boolean
) : Serializable {

    /**
     * Prints every LatLng of the polyline, so output length grows with the route.
     */
    override fun toString(): String {
        return "SportSessionSharingPresentationEntity(points=$points, distance=$distance, duration=$duration, elevation=$elevation, polyline=$polyline, pace=$pace, speed=$speed, isImperial=$isImperial)"
    }

    /**
     * Polyline equality follows the List contract, comparing LatLng elements one by one in order,
     * so the same route reversed is not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SportSessionSharingPresentationEntity) return false

        if (points != other.points) return false
        if (distance != other.distance) return false
        if (duration != other.duration) return false
        if (elevation != other.elevation) return false
        if (polyline != other.polyline) return false
        if (pace != other.pace) return false
        if (speed != other.speed) return false
        if (isImperial != other.isImperial) return false

        return true
    }

    /**
     * Hashes the same eight fields in equals order with multiplier 31; the polyline term walks the
     * whole list, so cost grows with route length.
     */
    override fun hashCode(): Int {
        var result = points.hashCode()
        result = 31 * result + distance.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + elevation.hashCode()
        result = 31 * result + polyline.hashCode()
        result = 31 * result + pace.hashCode()
        result = 31 * result + speed.hashCode()
        result = 31 * result + (if (isImperial) 1 else 0)
        return result
    }
}
