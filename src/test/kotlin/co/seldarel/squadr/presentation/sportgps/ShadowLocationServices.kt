package co.seldarel.squadr.presentation.sportgps

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import co.seldarel.squadr.fake
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Fused location needs Google Play services, which Robolectric lacks: the client handed out here
 * answers from the platform's GPS provider instead, which a test feeds through Robolectric's
 * location shadow (ShadowLocationManager.simulateLocation).
 */
@Implements(LocationServices::class)
class ShadowLocationServices {
    companion object {
        private val listeners = mutableMapOf<LocationCallback, LocationListener>()

        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient {
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return fake<FusedLocationProviderClient>(
                "requestLocationUpdates" to { args ->
                    val callback = args[1] as LocationCallback
                    val listener = LocationListener { callback.onLocationResult(LocationResult.create(listOf(it))) }
                    listeners[callback] = listener
                    manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, listener, args[2] as Looper)
                    Tasks.forResult<Void>(null)
                },
                "removeLocationUpdates" to { args ->
                    listeners.remove(args[0])?.let { manager.removeUpdates(it) }
                    Tasks.forResult<Void>(null)
                },
                "getLastLocation" to { Tasks.forResult<Location>(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)) },
                "getCurrentLocation" to { Tasks.forResult<Location>(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)) }
            ).instance
        }
    }
}
