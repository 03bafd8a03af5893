package co.seldarel.squadr.presentation

import android.annotation.SuppressLint
import android.location.Location
import android.os.Looper
import co.seldarel.squadr.presentation.utils.SportGpsUtils
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The fixes of the client, with the request of a GPS session, from the first collection until the
 * collector stops. The location permission must be granted before.
 */
@SuppressLint("MissingPermission")
fun FusedLocationProviderClient.locationUpdates(): Flow<Location> = callbackFlow {
    val callback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            result.locations.forEach { trySend(it) }
        }
    }
    requestLocationUpdates(SportGpsUtils.getLocationRequest(), callback, Looper.getMainLooper())
    awaitClose { removeLocationUpdates(callback) }
}
