package co.seldarel.squadr.presentation.utils

import android.graphics.Color
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.Polyline

object SportGpsUtils {

    /**
     * Route lines are drawn in the white label's primary colour (black without a ResourcesManager).
     */
    fun applyPolylineStyle(polyline: Polyline, resourcesManager: ResourcesManager?) {
        polyline.color = resourcesManager?.getPrimaryColor() ?: Color.BLACK
        polyline.width = 12f
        polyline.jointType = JointType.ROUND
    }

    /**
     * High accuracy, one update a second.
     */
    fun getLocationRequest(): LocationRequest =
        LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 1000L).build()
}
