/*
 * Shows a live sport GPS session on a Google map, with duration, distance and pace text and a
 * signal card over it. The view requests the map fragment asynchronously, and onMapReady
 * configures it and then sends OnMapReady to the view model. Two coroutines collect the view
 * model's state and effects while the view is STARTED. State updates add each new location to the
 * newest polyline, start a fresh polyline when the location state changes, and move the camera.
 * Effects draw restored, course and itinerary polylines and show signal, maneuver and error
 * feedback. The map, the polyline list and lastState are shared by all drawing paths; while map is
 * null, every drawing call silently does nothing.
 */
package co.seldarel.squadr.presentation.views.home.sportGps.gps

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import co.seldarel.squadr.common.entities.sport.SportGpsLocationState
import co.seldarel.squadr.common.entities.sport.SportGpsSignal
import co.seldarel.squadr.domain.entities.sport.run.gps.SportGpsMode
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseView
import co.seldarel.squadr.presentation.contracts.home.sportGps.SportGpsMapContract
import co.seldarel.squadr.presentation.custom.toast.SQDToast
import co.seldarel.squadr.presentation.databinding.FragmentSportGpsMapBinding
import co.seldarel.squadr.presentation.entities.sport.SportGpsLocationPresentationEntity
import co.seldarel.squadr.presentation.utils.SportGpsUtils
import co.seldarel.squadr.presentation.utils.Utils
import co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.gps.map.SportGpsMapStateViewModel
import co.seldarel.squadr.presentation.show
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.PolyUtil
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Vista que muestra el mapa con la información del seguimiento del GPS (deporte)
 */
class SportGpsMapView public constructor() : BaseView<FragmentSportGpsMapBinding, SportGpsMapStateViewModel>(R.layout.fragment_sport_gps_map), OnMapReadyCallback {

    ////////////////////////////////////////////////
    // region Variables
    ////////////////////////////////////////////////
    /** @see [SportGpsMapStateViewModel] */
    override val viewModel: SportGpsMapStateViewModel by viewModel()

    /** Objeto que representa el 'GoogleMap' */
    private var map: GoogleMap? = null

    /** Almacena las polilineas del mapa */
    private val polylines = mutableListOf<Polyline>()

    /** Ultimo estado */
    private var lastState: SportGpsLocationState?  =null
    //end[region] Variables

    ////////////////////////////////////////////////
    // region Ciclo de vida de la vista
    ////////////////////////////////////////////////
    override fun onMapReady(googleMap: GoogleMap) {
        // The map is stored before configureMap runs, because that method and every drawing path
        // read this field.
        map = googleMap
        configureMap()
    }

    /**
     * The map and the polyline handles are dropped with the view, so a recreated view starts from
     * an empty list and waits for a new onMapReady.
     */
    override fun onDestroyView() {
        map = null
        polylines.clear()
        super.onDestroyView()
    }

    /**
     * The view model is told when the fragment pauses and when it starts, in addition to the
     * one-time OnViewCreated event.
     */
    override fun onPause() {
        super.onPause()
        viewModel.sendEvent(SportGpsMapContract.Event.OnPause)
    }

    override fun onStart() {
        super.onStart()
        viewModel.sendEvent(SportGpsMapContract.Event.OnStart)
    }

    /**
     * @see [BaseView.onViewCreated]
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The map is requested and the observers are registered before OnViewCreated is sent.
        // Collection itself only begins once the view lifecycle reaches STARTED.
        super.onViewCreated(view, savedInstanceState)

        // Se enlaza el binding y se solicita el mapa
        bindMapFragment()
        // Se obtiene la suscripción a los cambios del estado
        initObservers()

        // Se notifica que se ha completado la creación de la vista
        viewModel.sendEvent(SportGpsMapContract.Event.OnViewCreated)
    }
    //endregion

    //region Métodos privados

    private fun drawLocation(location: SportGpsLocationPresentationEntity) {
        // The raw state value on the location is turned into the enum that decides which polyline
        // the point joins.
        val state = SportGpsLocationState.fromValue(location.state)

        // A change of state starts a new polyline. For example, locations with states A, A, B
        // produce one line with two points and then a second line with one point.
        if (lastState == null || state != lastState) {

            // Se genera la polilineas correspondiente.
            val polyline = map?.addPolyline(PolylineOptions())
            // With no map there is no polyline, and lastState stays as it was, so the next
            // location tries again to start a line.
            polyline?.let {
                it.setTag(state)
                SportGpsUtils.applyPolylineStyle(it, binding?.viewModel?.getResourcesManager())
                // lastState only advances once a polyline really exists for the new state.
                polylines.add(it)
                lastState = state
            }
        }
        // With an empty list, which happens while the map is not ready, the location is dropped
        // and the camera code in the caller does nothing either.
        if (polylines.isNotEmpty()) {
            val polyline = polylines.last()

            // The line is extended by reading its points, appending one, and writing the whole
            // list back with setPoints, so each update rewrites every point collected so far.
            val polylinePoints = polyline.points
            val actualPoint = LatLng(location.latitude, location.longitude)
            polylinePoints?.let {
                polylinePoints.add(actualPoint)
            }

            polyline.setPoints(polylinePoints)
        }
    }
    /**
     * Observa los cambios del estado y los efectos
     */
    private fun initObservers() {
        // Collection uses the view's lifecycle, not the fragment's, so it ends when the view is
        // destroyed even if the fragment lives on.
        val stateOwner = viewLifecycleOwner
        stateOwner.lifecycleScope.launch {
            // Collection is cancelled when the view stops and begins again when it restarts.
            stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.stateFlow.collect { state ->
                    //Cosas a mostrar
                    if (state.mapState is SportGpsMapContract.SportGpsMapState.UpdateSession) {
                        // Without a binding, nothing from this state is shown or drawn.
                        binding?.let { binding ->
                            binding.setIsRunning(state.mapState.session.isRunning)
                            binding.textDuration.text = state.mapState.session.duration
                            binding.textDistance.text = state.mapState.session.distance
                            binding.textPace.text = state.mapState.session.pace

                            // Se obtiene la ultima ubicación
                            val location = state.mapState.session.newLocation
                            location?.let {
                                // The point is drawn first, then the camera follows it.
                                drawLocation(location)

                                map?.let {  map ->
                                    // Actualiza la ubicación en el mapa
                                    val actualPoint = LatLng(location.latitude, location.longitude)
                                    // The zoom is three levels below the map's maximum. For
                                    // example, a maximum of 21 gives a zoom of 18.
                                    val cameraPoint = CameraPosition.builder().zoom(map.maxZoomLevel-3).target(actualPoint)

                                    // In ITINERARY mode the camera faces the direction of travel
                                    // and tilts 60 degrees. Otherwise it stays flat and the
                                    // bearing is turned by -90 degrees, so a heading of 90 gives a
                                    // bearing of 0.
                                    if (viewModel.getSportGpsMode() == SportGpsMode.ITINERARY)
                                    {
                                        cameraPoint.bearing(location.bearing)
                                        cameraPoint.tilt(60f)
                                    }
                                    else
                                    {
                                        cameraPoint.bearing(location.bearing-90)
                                    }

                                    // The camera is animated here, while CenterToMyLocation below
                                    // jumps with moveCamera.
                                    map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPoint.build()))
                                }
                            }
                        }
                    }
                }
            }
        }

        // Observa los efectos
        val effectsOwner = viewLifecycleOwner
        // Effects are collected in a separate coroutine with the same view lifecycle, so they are
        // never blocked by state handling.
        effectsOwner.lifecycleScope.launch {
            effectsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effects.collect { effects ->
                    when (effects) {
                        is SportGpsMapContract.Effect.ShowGpsSignal -> {
                            binding?.let {
                                // The card is shown only for NO_GPS and NO_GPS_STARTED. Every
                                // other signal hides it.
                                it.cardGpsSignal.visibility = if (effects.signal == SportGpsSignal.NO_GPS || effects.signal == SportGpsSignal.NO_GPS_STARTED) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                            }
                        }

                        is SportGpsMapContract.Effect.ShowManeuver -> {
                            // The maneuver container is shown here, and this view never hides it.
                            binding?.let { binding ->
                                binding.containerManeuver.show()

                                binding.textManeuverTitle.text = effects.title
                                binding.textManeuverSubtitle.text = effects.subtitle
                            }
                        }

                        is SportGpsMapContract.Effect.CenterToMyLocation -> {
                            // newLatLngZoom changes only the target and zoom, keeping the current
                            // bearing and tilt.
                            map?.let { googleMap ->
                                googleMap.moveCamera(
                                    CameraUpdateFactory.newLatLngZoom(
                                        effects.location,
                                        googleMap.maxZoomLevel - 3
                                    )
                                )
                            }
                        }

                        is SportGpsMapContract.Effect.DrawCurrentPolylines -> {
                            // Each pair carries the tag state first and ready-made options second.
                            // These lines are added to the list without changing lastState.
                            for (polyline in effects.polylines) {
                                // Se genera la polilineas correspondiente.
                                val currentPolyline = map?.addPolyline(polyline.second)

                                currentPolyline?.let {
                                    it.setTag(polyline.first)
                                    SportGpsUtils.applyPolylineStyle(it, binding?.viewModel?.getResourcesManager())
                                    polylines.add(it)
                                }
                            }
                        }

                        is SportGpsMapContract.Effect.DrawCourse -> {
                            // An empty encoded string draws nothing.
                            if (effects.polyline.isNotEmpty()) {
                                val polyline = map?.addPolyline(PolylineOptions())

                                polyline?.let {
                                    val polylinePoints = polyline.points

                                    // The course is tagged RESUME, but lastState is not updated,
                                    // unlike DrawItinerary.
                                    polyline.setTag(SportGpsLocationState.RESUME)
                                    SportGpsUtils.applyPolylineStyle(it, binding?.viewModel?.getResourcesManager())

                                    // The string is decoded with the encoded polyline format of
                                    // the Maps utility library and appended to the empty point
                                    // list.
                                    polylinePoints?.let { points ->
                                        points.addAll(
                                            PolyUtil.decode(
                                                effects.polyline
                                            )
                                        )
                                    }
                                    polyline.setPoints(polylinePoints)

                                    // Because the course becomes the newest list entry, a later
                                    // location whose state equals lastState is appended to this
                                    // line.
                                    polylines.add(it)
                                }
                            }
                        }

                        is SportGpsMapContract.Effect.DrawItinerary -> {
                            // The itinerary line is tagged RESUME and lastState is set to it, so
                            // following RESUME locations continue on this same polyline.
                            val state = SportGpsLocationState.RESUME
                            // Se genera la polilineas correspondiente.
                            val polyline = map?.addPolyline(PolylineOptions())

                            polyline?.let {
                                it.setTag(state)
                                SportGpsUtils.applyPolylineStyle(it, binding?.viewModel?.getResourcesManager())
                                polylines.add(it)
                                lastState = state
                            }
                            // The points go to the newest list entry, which is the line created
                            // just above when the map is ready.
                            if (polylines.isNotEmpty()) {
                                val lastPolyline = polylines.last()

                                val polylinePoints = lastPolyline.points
                                polylinePoints?.let {
                                    polylinePoints.addAll(effects.points)
                                }

                                lastPolyline.setPoints(polylinePoints)
                            }
                        }

                        is SportGpsMapContract.Effect.ShowError -> {
                            // Without an activity content view, return@collect skips only this
                            // effect, and collection goes on.
                            val view =
                                activity?.findViewById<View>(android.R.id.content) ?: return@collect
                            val toast = SQDToast(view.context, view)
                            toast.setError(effects.error).show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Obtiene el fragmento del mapa, enlaza el viewModel con el binding y carga el mapa de Google Maps
     */
    private fun bindMapFragment() {

        // Without a binding, the map is never requested, onMapReady never runs and map stays null.
        binding?.let {
            // Se obtiene el fragmento donde cargaremos el mapa.
            val fragment =
                childFragmentManager.findFragmentById(R.id.map_fragment) as? SupportMapFragment

            // Se enlaza el viewModel al binding
            it.setViewModel(viewModel)

            // Se carga el mapa y se notifica al [OnMapReadyCallback]
            fragment?.getMapAsync(this)
        }
    }

    /**
     * Configura las opciones del mapa
     */
    private fun configureMap() {
        // With a null map, the settings are skipped, but OnMapReady is still sent to the view
        // model.
        map?.let {

            val options = GoogleMapOptions()
            options.zoomGesturesEnabled(true)
            // Enabling the my-location layer throws SecurityException if location permission has
            // not been granted.
            it.isMyLocationEnabled = true
            it.uiSettings.isCompassEnabled = false
            // The built-in location button is hidden, and centering comes from the
            // CenterToMyLocation effect instead.
            it.uiSettings.isMyLocationButtonEnabled = false

            // In ITINERARY mode an 80dp bottom padding keeps map content clear of the lower part
            // of the view. At a density of 2.0 this is 160 pixels.
            if (viewModel.getSportGpsMode() == SportGpsMode.ITINERARY) {
                context?.let { context ->
                    val paddingBottom = Utils.convertDpToPixel(context, 80f).toInt()
                    it.setPadding(0, 0, 0, paddingBottom)
                }
            }
        }

        // Se notifica la carga del mapa
        viewModel.sendEvent(SportGpsMapContract.Event.OnMapReady)
    }
    // endregion
}
