package co.seldarel.squadr.presentation.sportgps

import android.os.Handler
import android.os.Looper
import co.seldarel.squadr.fake
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzad
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IUiSettingsDelegate
import com.google.android.gms.maps.model.LatLng
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The map needs Google Play services, which Robolectric lacks: here it is ready on the main
 * looper's next turn (as the real one, after the screen's onCreate), as a map that takes the
 * settings and camera moves the screens give it, draws nothing and keeps the points of the lines
 * drawn on it in [lines].
 */
@Implements(SupportMapFragment::class)
class ShadowSupportMapFragment {
    @Implementation
    fun getMapAsync(callback: OnMapReadyCallback) {
        lines.clear()
        CameraUpdateFactory.zza(fake<ICameraUpdateFactoryDelegate>("newLatLngZoom" to { ObjectWrapper.wrap(it) }).instance)
        val settings = fake<IUiSettingsDelegate>("setCompassEnabled" to { Unit }, "setMyLocationButtonEnabled" to { Unit })
        val map = GoogleMap(fake<IGoogleMapDelegate>(
            "getUiSettings" to { settings.instance },
            "setMyLocationEnabled" to { Unit },
            "setPadding" to { Unit },
            "getMaxZoomLevel" to { 21f },
            "moveCamera" to { Unit },
            "addPolyline" to { line() }
        ).instance)
        Handler(Looper.getMainLooper()).post { callback.onMapReady(map) }
    }

    companion object {
        /** The points of each line drawn on the last map made ready, in the order drawn. */
        val lines = mutableListOf<MutableList<LatLng>>()

        /**
         * A line keeps its points; the library calls its delegate's members under obfuscated
         * names: zzn reads the points, zzv sets them, zzx the tag, zzq, zzz and zzt the style.
         */
        @Suppress("UNCHECKED_CAST")
        private fun line(): zzad {
            val points = mutableListOf<LatLng>().also { lines += it }
            return fake<zzad>(
                "zzn" to { ArrayList(points) },
                "zzv" to { points.clear(); points.addAll(it[0] as List<LatLng>) },
                "zzx" to { Unit }, "zzq" to { Unit }, "zzz" to { Unit }, "zzt" to { Unit }
            ).instance
        }
    }
}
