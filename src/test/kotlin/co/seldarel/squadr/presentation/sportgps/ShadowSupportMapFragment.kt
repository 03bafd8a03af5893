package co.seldarel.squadr.presentation.sportgps

import co.seldarel.squadr.fake
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IUiSettingsDelegate
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The map needs Google Play services, which Robolectric lacks: here it is ready at once, as a map
 * that takes the settings the screens give it and draws nothing.
 */
@Implements(SupportMapFragment::class)
class ShadowSupportMapFragment {
    @Implementation
    fun getMapAsync(callback: OnMapReadyCallback) {
        val settings = fake<IUiSettingsDelegate>("setCompassEnabled" to { Unit }, "setMyLocationButtonEnabled" to { Unit })
        callback.onMapReady(GoogleMap(fake<IGoogleMapDelegate>(
            "getUiSettings" to { settings.instance },
            "setMyLocationEnabled" to { Unit },
            "setPadding" to { Unit }
        ).instance))
    }
}
