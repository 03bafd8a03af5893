/*
 * Wraps Android location concerns around one stored Context. These are runtime permission checks,
 * the list of permissions to request, an intent to the system location settings, and a one-shot
 * high-accuracy fix from the Fused Location Provider. That fix is delivered through
 * ICurrentLocation callbacks. getLocationPermissions and hasAllLocationPermissions build the same
 * list by the same SDK rules, so a change to one must be mirrored in the other. Permissions should
 * be granted before requestCurrentLocation is called.
 */
package co.seldarel.squadr.presentation.utils

import android.Manifest
import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import co.seldarel.squadr.common.Utils
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.OnTokenCanceledListener

class GpsManager(appContext: Context) {

    private val context: Context = appContext

    fun requestCurrentLocation(listener: ICurrentLocation) {

        // If either fine or coarse location is not granted, nothing is requested and the listener
        // is never called.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            val fusedLocationClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
            fusedLocationClient.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY,
                    object : CancellationToken() {
                        override fun onCanceledRequested(onTokenCanceledListener: OnTokenCanceledListener): CancellationToken =
                            this.apply {
                                // Token canceled
                                if (isCancellationRequested) listener.onFailure(null)
                            }

                        override fun isCancellationRequested() = false
                    })
                    .addOnSuccessListener { location: Location? ->
                        location?.let {
                            listener.onSuccess(LatLng(it.latitude, it.longitude))
                        }
                        // A successful task can still yield a null location. That case is reported
                        // as onFailure(null), so each successful task produces exactly one of
                        // onSuccess or onFailure.
                        if (location == null) listener.onFailure(null)
                    }
                    .addOnFailureListener { listener.onFailure(it) }
        }
    }

    fun getLocationPermissions(): Array<String> {
        val permissions = mutableListOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        // Background location is added only when the SDK level equals 29 exactly.
        if (Build.VERSION.SDK_INT == 29) {
            permissions.add(ACCESS_BACKGROUND_LOCATION)
        }
        if(Utils.isSdkAtLeast(28)) {
            permissions.add(Manifest.permission.FOREGROUND_SERVICE)
        }
        return permissions.toTypedArray()
    }

    fun createLocationSettingsIntent(): Intent {
        return Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).apply {
            // NO_HISTORY drops the settings screen from the back stack once the user leaves it,
            // and EXCLUDE_FROM_RECENTS keeps it off the recents list.
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        }
    }

    fun hasBackgroundLocationPermission() : Boolean {
        // When Utils.isSdkAtLeast(30) is false, the method returns true without any check.
        return if(Utils.isSdkAtLeast(30)) {
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED
        } else true
    }

    fun isLocationEnabled() : Boolean {
        // The `as` cast throws if the system returns no LocationManager.
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }

    fun hasAllLocationPermissions(): Boolean {
        val permissions = mutableListOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        if (Build.VERSION.SDK_INT == 29) {
            permissions.add(ACCESS_BACKGROUND_LOCATION)
        }
        if(Utils.isSdkAtLeast(28)) {
            permissions.add(Manifest.permission.FOREGROUND_SERVICE)
        }
        // The method returns true only when every entry in the list is granted; a single denial
        // makes the count fall short of the size.
        var grantedCount = 0
        permissions.forEach {
            val permission = ContextCompat.checkSelfPermission(context, it)
            if (permission == PackageManager.PERMISSION_GRANTED) grantedCount++
        }

        return permissions.size == grantedCount
    }
}
