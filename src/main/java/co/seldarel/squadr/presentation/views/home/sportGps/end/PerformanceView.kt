/*
 * Shows the result of a finished GPS sport session: its stats, its recorded route on a Google Map
 * and a mobility switch tied to CO2 figures. On view creation the screen is set up and the map is
 * requested, the view model's state and effect flows are collected, and the activity's intent
 * extras are sent as the first event. A Success state binds the session and prepares a
 * route-drawing closure. That closure runs once both the map and a non-empty trace are available,
 * in whichever order they arrive. Drawing the route asks the view model for camera bounds, which
 * come back as a SetCameraBounds effect. Feature flags decide whether the CO2 views, the switch
 * colours and listener, the switch visibility and the share button take effect.
 */
package co.seldarel.squadr.presentation.views.home.sportGps.end

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import co.seldarel.squadr.common.entities.sport.SportGpsLocationState
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseView
import co.seldarel.squadr.presentation.contracts.home.sportGps.PerformanceContract
import co.seldarel.squadr.presentation.custom.popup.SQRPopup
import co.seldarel.squadr.presentation.custom.popup.SQRPopupListener
import co.seldarel.squadr.presentation.custom.toast.SQDToast
import co.seldarel.squadr.presentation.databinding.FragmentPerformanceBinding
import co.seldarel.squadr.presentation.hide
import co.seldarel.squadr.presentation.invisible
import co.seldarel.squadr.presentation.utils.SportGpsUtils
import co.seldarel.squadr.presentation.utils.Utils
import co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.end.PerformanceStateViewModel
import co.seldarel.squadr.presentation.show
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Also acts as the map callback, so getMapAsync in setupViews hands the map back to this fragment.
 */
class PerformanceView : BaseView<FragmentPerformanceBinding, PerformanceStateViewModel>(R.layout.L), OnMapReadyCallback {

    private val viewModelLazy = viewModel<PerformanceStateViewModel>()
    override val viewModel: PerformanceStateViewModel
        get() = viewModelLazy.value

    private var googleMap: GoogleMap? = null

    /**
     * Holds at most one undrawn route. A newer Success state replaces an older closure that has
     * not run yet.
     */
    private var pendingRoute: (() -> Unit)? = null

    private fun runPendingRoute() {
        // The slot is cleared before invoking, so a closure runs once even if both onMapReady and
        // the Success branch reach this.
        val draw = pendingRoute
        pendingRoute = null
        draw?.invoke()
    }

    private fun observeFlows() {
        val flow = viewModel.stateFlow
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and starts again on
            // return, re-reading the flow.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect {
                    when (it.performanceState) {
                        is PerformanceContract.PerformanceState.Idle -> {
                            binding?.progressBar?.hide()
                        }

                        is PerformanceContract.PerformanceState.Loading -> {
                            binding?.progressBar?.show()
                        }

                        is PerformanceContract.PerformanceState.Success -> {
                            binding?.run {
                                entity = it.performanceState.sportGps
                                // With an empty trace no closure is set, so the map stays blank
                                // and no camera bounds are requested.
                                if (it.performanceState.sportGps.gpsTrace.isNotEmpty()) {
                                    // Draw the recorded route on the map
                                    pendingRoute = {
                                        val polylineList = mutableListOf<Polyline>()
                                        // googleMap stays null until onMapReady runs, so the route is
                                        // drawn once the map is ready.
                                        googleMap?.addPolyline(PolylineOptions())?.also { pl ->
                                            pl.tag = SportGpsLocationState.START
                                            // The polyline is tagged START and styled before it
                                            // receives any points.
                                            SportGpsUtils.applyPolylineStyle(pl, viewModel?.resourcesManager)
                                            polylineList.add(pl)
                                        }
                                        polylineList.firstOrNull()?.let { pl ->
                                            val tempList = pl.points
                                            // The existing point list is extended with the whole
                                            // trace and assigned back, so the map redraws the line
                                            // through the setter.
                                            tempList?.addAll(it.performanceState.sportGps.gpsTrace)
                                            pl.points = tempList
                                        }
                                        this@PerformanceView.viewModel.sendEvent(PerformanceContract.Event.GetCameraBounds(it.performanceState.sportGps.gpsTrace))
                                    }
                                    // If the map is not ready yet, onMapReady runs the closure
                                    // later.
                                    if (googleMap != null) runPendingRoute()
                                }
                                // When feature_carbon is on, this assignment fires the listener
                                // from setupViews, which sends SetMobility back to the view model.
                                this.switchMobility.isChecked = it.performanceState.sportGps.isMobility
                                updateCo2Visibility(it.performanceState.sportGps.isMobility)
                            }
                        }

                        else -> {}
                    }
                }
            }
        }

        val effects = viewModel.effects
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                effects.collect {
                    when (it) {
                        is PerformanceContract.Effect.Navigate -> {
                            Utils.navigateWithAnimation(findNavController(), it.navigation)
                        }

                        PerformanceContract.Effect.Finish -> {
                            activity?.onBackPressed()
                        }

                        PerformanceContract.Effect.GoToMainActivity -> {
                            (activity as? SportGpsEndActivity)?.navigateToMain()
                        }

                        is PerformanceContract.Effect.ShowError -> {
                            binding?.progressBar?.hide()
                            activity?.findViewById<View>(android.R.id.content)?.let { contentView ->
                                SQDToast(contentView.context, contentView).setError(it.error).show()
                            }
                        }

                        is PerformanceContract.Effect.ShowPopup -> {
                            // No popup is built when the binding is gone. Both callbacks only
                            // dismiss it, and the submitted text is not used.
                            val popup = binding?.root?.context?.let { context ->
                                SQRPopup(context, layoutInflater, viewModel.resourcesManager)
                            }
                            popup?.apply {
                                bind(it.data)
                                setListener(object : SQRPopupListener {
                                    override fun onFormSubmitted(formText: String) {
                                        dialog.dismiss()
                                    }

                                    override fun onDismissed() {
                                        dialog.dismiss()
                                    }
                                })
                                show()
                            }
                        }

                        is PerformanceContract.Effect.SetCameraBounds -> {
                            // The padding of 50 is in pixels around the bounds. The effect is
                            // dropped if the map is still null.
                            googleMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(it.cameraLatLngBounds, 50))
                        }

                        is PerformanceContract.Effect.ShowMobilitySwitch -> {
                            // The switch is revealed only under feature_beta_env. Otherwise it
                            // keeps whatever visibility the layout gives it.
                            if (viewModel.isFeatureEnabled("feature_beta_env")) {
                                binding?.switchMobility?.show()
                            }
                        }

                        is PerformanceContract.Effect.SetMobility -> {
                            updateCo2Visibility(it.enabled)
                        }
                    }
                }
            }
        }
    }

    private fun setupViews() {
        binding?.let { b ->
            val mapFragment =
                childFragmentManager.findFragmentById(R.id.z1) as? SupportMapFragment
            with(b) {
                viewModel = this@PerformanceView.viewModel

                // The animation is limited to frames 90 to 180.
                animationView.setMinAndMaxFrame(90, 180)
                // KeyPath("**") matches every layer, so the whole animation is recoloured with the
                // accent colour.
                animationView.addValueCallback(
                    KeyPath("**"),
                    LottieProperty.COLOR
                ) { this@PerformanceView.viewModel.resourcesManager.getAccentColor() }
            }
            mapFragment?.getMapAsync(this)

            if (viewModel.isFeatureEnabled("feature_carbon")) {
                // Alpha 200 of 255 makes the checked track a slightly translucent accent.
                val accentColorLow = ColorUtils.setAlphaComponent(viewModel.resourcesManager.getAccentColor(), 200)

                // The first matching state is used: checked gives an accent thumb on the 200-alpha
                // track, unchecked gives the unselected thumb on the track colour.
                val states = arrayOf(
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf(-android.R.attr.state_checked)
                )
                val thumbColors = intArrayOf(
                    viewModel.resourcesManager.getAccentColor(),
                    viewModel.resourcesManager.unselectedColor
                )
                val trackColors = intArrayOf(
                    accentColorLow,
                    viewModel.resourcesManager.getTrackColor()
                )
                b.switchMobility.thumbTintList = ColorStateList(states, thumbColors)
                b.switchMobility.trackTintList = ColorStateList(states, trackColors)
                // The listener exists only under feature_carbon, so without it toggling sends no
                // event.
                b.switchMobility.setOnCheckedChangeListener { _, isChecked ->
                    viewModel.sendEvent(PerformanceContract.Event.SetMobility(isChecked))
                }
            }

            // Without feature_social_wall the share button gets no listener and clicks do nothing.
            if (viewModel.isFeatureEnabled("feature_social_wall")) {
                b.buttonShare.setOnClickListener {
                    viewModel.sendEvent(PerformanceContract.Event.GoToSportSessionSharingView)
                }
            }
        }
    }

    private fun configureMapSettings() {
        // Both controls are turned off once the map arrives, before any route is drawn.
        googleMap?.uiSettings?.isCompassEnabled = false
        googleMap?.uiSettings?.isMyLocationButtonEnabled = false
    }

    private fun updateCo2Visibility(isVisible: Boolean) {
        // The whole method does nothing when feature_carbon is off, whatever the mobility value.
        if (viewModel.isFeatureEnabled("feature_carbon")) {
            binding?.apply {
                if (isVisible) {
                    divider2.show()
                    textCo2.show()
                    textCo2Value.show()
                    textCo2Details.show()
                } else {
                    // The divider uses invisible so it keeps its space, while the CO2 texts use
                    // hide.
                    divider2.invisible()
                    textCo2.hide()
                    textCo2Value.hide()
                    textCo2Details.hide()
                }
            }
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // Storing the map first lets runPendingRoute draw a route that arrived before the map.
        this.googleMap = googleMap
        this.configureMapSettings()
        runPendingRoute()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views and the map request are set up before collection starts, so state handling finds a
        // prepared binding.
        setupViews()
        observeFlows()
        // The extras come from the activity's intent and may be null if the fragment is detached
        // or has no extras.
        viewModel.sendEvent(PerformanceContract.Event.OnViewCreated(activity?.intent?.extras))
    }
}
