package co.seldarel.squadr.standin

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzad
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IUiSettingsDelegate
import com.google.android.gms.maps.internal.zzbu
import com.google.android.gms.maps.model.PolylineOptions
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import java.lang.reflect.Proxy

/**
 * Stand-in for the Google Maps fragment, whose map needs Google Play services (Robolectric has
 * none): the map is ready on the main looper's next turn (as a real one, after the screen's
 * onCreate), takes every call the app makes, keeps what it is given (camera,
 * polylines, UI settings, map type, padding) and draws nothing; its snapshot, which the sharing
 * sheet puts in the image it shares, is a blank image of the map's size. Registered for every
 * Robolectric run in src/test/resources/robolectric.properties.
 */
@Implements(SupportMapFragment::class)
class ShadowSupportMapFragment {
    @RealObject
    private lateinit var fragment: SupportMapFragment

    /** What the fragment's map holds. */
    val map by lazy { StandInMap { fragment.view } }

    /** The map's view: a plain frame, which draws nothing. */
    @Implementation
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = FrameLayout(inflater.context)

    @Implementation
    fun getMapAsync(callback: OnMapReadyCallback) {
        // Camera updates are made by a factory that Play services hands the library as the map loads.
        CameraUpdateFactory.zza(implement(ICameraUpdateFactoryDelegate::class.java) { name, args -> ObjectWrapper.wrap(listOf(name) + args) })
        val googleMap = GoogleMap(implement(IGoogleMapDelegate::class.java, map))
        Handler(Looper.getMainLooper()).post { callback.onMapReady(googleMap) }
    }
}

/**
 * What stands behind a map delegate: a setter keeps its value under its property's name and the
 * getter of that name hands it back (a list as a copy, as from across Play services' binder); other
 * calls answer nothing. [names] gives the property of the members the library calls under
 * obfuscated names.
 */
open class Kept(private val names: Map<String, String> = emptyMap()) : (String, Array<out Any?>) -> Any? {
    val values = mutableMapOf<String, Any?>()

    override fun invoke(name: String, args: Array<out Any?>): Any? {
        val property = names[name] ?: name.replace(Regex("^(set|get|is)"), "")
        if (args.isEmpty()) return values[property].let { if (it is List<*>) ArrayList(it) else it }
        values[property] = if (args.size == 1) args[0].let { if (it is List<*>) ArrayList(it) else it } else args.toList()
        return null
    }
}

/** The map: what the app gives it, and its polylines, each with what it was given. */
class StandInMap(private val view: () -> View?) : Kept() {
    val polylines = mutableListOf<Kept>()

    init {
        values["MaxZoomLevel"] = 21f
        values["MapType"] = GoogleMap.MAP_TYPE_NORMAL
        values["UiSettings"] = implement(IUiSettingsDelegate::class.java, Kept())
    }

    override fun invoke(name: String, args: Array<out Any?>): Any? = when (name) {
        "addPolyline" -> Kept(polylineMembers).also {
            it.values["Points"] = (args[0] as PolylineOptions).points
            polylines += it
        }.let { implement(zzad::class.java, it) }
        "moveCamera", "animateCamera" -> super.invoke("Camera", arrayOf(ObjectWrapper.unwrap(args[0] as IObjectWrapper)))
        "snapshot" -> (args[0] as zzbu).zzb(view().let {
            Bitmap.createBitmap(it?.width?.coerceAtLeast(1) ?: 1, it?.height?.coerceAtLeast(1) ?: 1, Bitmap.Config.ARGB_8888)
        })
        else -> super.invoke(name, args)
    }

    private companion object {
        /** The members Polyline calls on its delegate for the properties the app sets and reads. */
        val polylineMembers = mapOf("zzn" to "Points", "zzv" to "Points", "zzi" to "Tag", "zzx" to "Tag", "zzf" to "Color",
            "zzq" to "Color", "zzd" to "Width", "zzz" to "Width", "zzg" to "JointType", "zzt" to "JointType")
    }
}

/** An object of interface [type] whose calls [answer] takes by member name; a null answer is the return type's zero. */
fun <T> implement(type: Class<T>, answer: (String, Array<out Any?>) -> Any?): T =
    type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
        when (method.name) {
            "toString" -> "${type.simpleName} stand-in"
            "hashCode" -> System.identityHashCode(proxy)
            "equals" -> proxy === args?.get(0)
            else -> answer(method.name, args ?: emptyArray()) ?: method.returnType.takeIf { it.isPrimitive && it != Void.TYPE }
                ?.let { java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(it, 1), 0) }
        }
    })
