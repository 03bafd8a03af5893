/*
 * The client hears only the GPS provider at every fix, ignoring the LocationRequest's interval and
 * priority, which the real client follows; getCurrentLocation gives the last known fix instead of
 * a fresh one, and other client methods throw.
 */
package co.seldarel.squadr.standin

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand-in for Google Play services' fused location (LocationServices), which Robolectric lacks:
 * the client handed out answers from the platform's GPS provider instead, which a run feeds through
 * Robolectric's location shadow (ShadowLocationManager.simulateLocation), as a device's GPS would.
 * Registered for every Robolectric run in src/test/resources/robolectric.properties.
 */
@Implements(LocationServices::class)
class ShadowLocationServices {
    companion object {
        private val listeners = mutableMapOf<LocationCallback, LocationListener>()

        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient {
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return implement(FusedLocationProviderClient::class.java) { name, args ->
                when (name) {
                    "requestLocationUpdates" -> {
                        val callback = args[1] as LocationCallback
                        val listener = LocationListener { callback.onLocationResult(LocationResult.create(listOf(it))) }
                        listeners[callback] = listener
                        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, listener, args[2] as Looper)
                        Tasks.forResult<Void>(null)
                    }
                    "removeLocationUpdates" -> {
                        listeners.remove(args[0])?.let { manager.removeUpdates(it) }
                        Tasks.forResult<Void>(null)
                    }
                    "getLastLocation", "getCurrentLocation" ->
                        Tasks.forResult<Location>(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER))
                    else -> throw UnsupportedOperationException("the fused location stand-in has no $name")
                }
            }
        }
    }
}
