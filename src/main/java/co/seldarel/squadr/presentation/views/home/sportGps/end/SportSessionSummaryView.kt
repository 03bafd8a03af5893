/*
 * Shows the summary of a finished GPS sport session: session details bound to the layout, the
 * route drawn on a map, an optional CO2 switch and an optional share button. onViewCreated sets up
 * the views, which also requests the map asynchronously. It then starts collectors for state and
 * effects, and finally sends the events that load the session. A Success state needs both the
 * binding and the map. If the map is not ready yet, the state waits in pendingSummary until
 * onMapReady draws it. Drawing the route sends GetCameraBounds, and a SetCameraBounds effect then
 * moves the camera.
 */
package co.seldarel.squadr.presentation.views.home.sportGps.end

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.seldarel.squadr.common.entities.sport.SportGpsLocationState
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseView
import co.seldarel.squadr.presentation.contracts.home.sportGps.SportSessionSummaryContract
import co.seldarel.squadr.presentation.custom.popup.SQRPopup
import co.seldarel.squadr.presentation.custom.popup.SQRPopupListener
import co.seldarel.squadr.presentation.custom.toast.SQDToast
import co.seldarel.squadr.presentation.databinding.FragmentSportSessionSummaryBinding
import co.seldarel.squadr.presentation.hide
import co.seldarel.squadr.presentation.show
import co.seldarel.squadr.presentation.utils.SportGpsUtils
import co.seldarel.squadr.presentation.utils.Utils
import co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.end.SportSessionSummaryStateViewModel
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements OnMapReadyCallback so that getMapAsync(this) in setupViews hands the map to
 * onMapReady.
 */
class SportSessionSummaryView : BaseView<FragmentSportSessionSummaryBinding, SportSessionSummaryStateViewModel>(
    R.layout.p0
), OnMapReadyCallback {

    override val viewModel: SportSessionSummaryStateViewModel by viewModel()

    private val navArgs by navArgs<SportSessionSummaryViewArgs>()

    /**
     * Null until onMapReady runs. Every use goes through ?., so map calls made before then, such
     * as a SetCameraBounds effect, have no effect.
     */
    private var googleMap: GoogleMap? = null

    /**
     * Holds only the latest Success that arrived before the map. A later Success overwrites it, so
     * only the last one is drawn.
     */
    private var pendingSummary: SportSessionSummaryContract.PerformanceState.Success? = null

    /**
     * Both collectors use viewLifecycleOwner with repeatOnLifecycle(STARTED), so collection stops
     * when the view stops and restarts when it starts again.
     */
    private fun initObservers() {
        val stateLifecycleOwner = viewLifecycleOwner
        stateLifecycleOwner.lifecycleScope.launch {
            stateLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Loading shows the progress bar and Idle hides it. Success does not touch the
                // progress bar, and any other state is ignored.
                viewModel.stateFlow.collect { state ->

                    when (val performanceState = state.performanceState) {
                        is SportSessionSummaryContract.PerformanceState.Loading -> binding?.progressBar?.show()
                        is SportSessionSummaryContract.PerformanceState.Success -> {

                            // If the binding is already gone, the Success is dropped and nothing
                            // is kept pending.
                            binding?.let { binding ->

                                binding.entity = performanceState.session

                                // Until onMapReady has run, googleMap is null, so the summary is
                                // kept for onMapReady to draw.
                                if (googleMap == null) pendingSummary = performanceState else drawSummary(binding, performanceState)
                            }
                        }
                        is SportSessionSummaryContract.PerformanceState.Idle -> binding?.progressBar?.hide()
                        else -> {}
                    }
                }
            }
        }

        // Effects are collected in a separate coroutine, so a slow state update does not hold up
        // navigation or error handling.
        val effectLifecycleOwner = viewLifecycleOwner
        effectLifecycleOwner.lifecycleScope.launch {
            effectLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effects.collect { effect ->
                    when (effect) {
                        is SportSessionSummaryContract.Effect.ShowError -> {
                            // Hides the progress bar first so the spinner does not keep showing
                            // behind the error toast.
                            binding?.progressBar?.hide()
                            // The toast is attached to the activity's content view. It is skipped
                            // when the fragment has no activity.
                            activity?.findViewById<View>(android.R.id.content)?.let { contentView ->
                                SQDToast(contentView.context, contentView).setError(effect.error).show()
                            }
                        }
                        is SportSessionSummaryContract.Effect.Navigate -> Utils.navigateWithAnimation(
                            findNavController(),
                            effect.navigation
                        )
                        is SportSessionSummaryContract.Effect.ShowPopup -> {
                            // No popup is built once the binding is null. Popup data is optional,
                            // and without it the popup is shown unbound.
                            binding?.root?.context?.let { context ->

                                SQRPopup(context, layoutInflater, viewModel.resourcesManager).let { popup ->

                                    effect.data?.let { popup.bind(it) }

                                    // Submitting and dismissing both just close the dialog, and
                                    // the submitted form text is ignored.
                                    popup.setListener(object : SQRPopupListener {
                                        override fun onFormSubmitted(formText: String) {
                                            popup.dialog.dismiss()
                                        }

                                        override fun onDismissed() {
                                            popup.dialog.dismiss()
                                        }

                                    })

                                    popup.show()

                                }


                            }
                        }
                        is SportSessionSummaryContract.Effect.SetCameraBounds -> {
                            // The 50 pixel padding keeps the ends of the route off the edges of
                            // the map.
                            googleMap?.moveCamera(
                                CameraUpdateFactory.newLatLngBounds(
                                    effect.cameraLatLngBounds,
                                    50
                                )
                            )
                        }
                        is SportSessionSummaryContract.Effect.GoToMainActivity -> {
                            (activity as? SportGpsEndActivity)?.navigateToMain()
                        }
                        is SportSessionSummaryContract.Effect.Finish -> activity?.onBackPressed()
                    }
                }
            }
        }
    }

    /**
     * Runs before initObservers in onViewCreated, so the map request is already pending when
     * states start arriving.
     */
    private fun setupViews() {
        binding?.let { binding ->

            val mapFragment = childFragmentManager.findFragmentById(R.id.z1) as? SupportMapFragment

            binding.viewModel = viewModel

            binding.animationView.apply {
                // Only frames 90 to 180 of the animation play.
                setMinAndMaxFrame(90, 180)
                // The KeyPath "**" matches every layer, so every colour in the animation is
                // replaced with the primary colour.
                addValueCallback(
                    KeyPath("**"),
                    LottieProperty.COLOR
                ) { viewModel.resourcesManager.getPrimaryColor() }
            }

            mapFragment?.getMapAsync(this)

            // The divider and switch are shown only when this feature is enabled. Otherwise they
            // keep the visibility set in the layout.
            if(viewModel.hasFeature("feature_carbon")) {

                // Checked track uses the primary colour with reduced alpha
                val co2ThumbColorState = ColorUtils.setAlphaComponent(viewModel.resourcesManager.getPrimaryColor(), 200)

                // Index 0 matches the checked state and index 1 the unchecked state, and both
                // colour arrays below follow this order.
                val switchStates = arrayOf(
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf(-android.R.attr.state_checked)
                )

                val co2ThumbColors = intArrayOf(
                    viewModel.resourcesManager.getPrimaryColor(),
                    viewModel.resourcesManager.thumbUncheckedColor()
                )

                val co2TrackColors = intArrayOf(
                    co2ThumbColorState,
                    viewModel.resourcesManager.trackUncheckedColor()
                )

                binding.dividerCo2.show()
                binding.switchCo2.run {
                    show()
                    thumbTintList = ColorStateList(switchStates, co2ThumbColors)
                    trackTintList = ColorStateList(switchStates, co2TrackColors)
                    setOnCheckedChangeListener { compoundButton, isChecked ->
                        onCo2Toggled(compoundButton, isChecked)
                    }
                }

            }

            if(viewModel.hasFeature("feature_social_wall")) {
                binding.buttonShare.setOnClickListener { onSocialWallClicked(it) }
            }

        }
    }

    /**
     * Tells the view model the new mobility choice and shows the CO2 container only while the
     * switch is checked.
     */
    private fun onCo2Toggled(buttonView: CompoundButton?, isChecked: Boolean) {
        viewModel.sendEvent(SportSessionSummaryContract.Event.SetMobility(isChecked))

        binding?.let { binding ->
            if(isChecked) binding.containerCo2.show() else binding.containerCo2.hide()
        }
    }

    /**
     * The share button only forwards the event, and navigation comes back as a Navigate effect.
     */
    private fun onSocialWallClicked(view: View?) {
        viewModel.sendEvent(SportSessionSummaryContract.Event.GoToSportSessionSharingView)
    }

    /**
     * Turns off the compass and my-location button. It is called from onMapReady, where googleMap
     * has just been set.
     */
    private fun disableMapControls() {
        googleMap?.uiSettings?.isCompassEnabled = false
        googleMap?.uiSettings?.isMyLocationButtonEnabled = false
    }

    /**
     * Stores the map and draws any summary parked before it was ready. pendingSummary is cleared
     * even when the binding is null, so in that case the parked summary is never drawn.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        disableMapControls()
        pendingSummary?.let { summary -> binding?.let { drawSummary(it, summary) } }
        pendingSummary = null
    }

    private fun drawSummary(binding: FragmentSportSessionSummaryBinding, performanceState: SportSessionSummaryContract.PerformanceState.Success) {
        // An empty route draws nothing and asks for no camera bounds, so the camera keeps its
        // default position.
        if(performanceState.session.polyline.isNotEmpty()) {
            val polylines = mutableListOf<Polyline>()

            // Creates a line with no points, tags it START and styles it. The route points are
            // added afterwards. If the map is still null, the list stays empty.
            googleMap?.addPolyline(PolylineOptions())?.let { polyline ->

                polyline.tag = SportGpsLocationState.START

                SportGpsUtils.applyPolylineStyle(
                    polyline,
                    binding.viewModel?.resourcesManager
                )

                polylines.add(polyline)
            }

            // The list holds at most one polyline.
            if(polylines.isNotEmpty()) {
                polylines.first().let { polyline ->
                    val points = polyline.points

                    // The session points are appended to the current points list, and the list is
                    // then assigned back through the setter so the line takes the new points.
                    points?.addAll(performanceState.session.polyline)

                    polyline.points = points
                }
            }
            // Sent only for a non-empty route, including when the map was null and nothing was
            // drawn.
            viewModel.sendEvent(
                SportSessionSummaryContract.Event.GetCameraBounds(
                    performanceState.session.polyline
                )
            )
        }
    }

    /**
     * setupViews and the collectors are set up before the load events are sent, so the results of
     * those events have observers waiting.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        initObservers()

        viewModel.sendEvent(SportSessionSummaryContract.Event.TrackView)
        // The session to summarise comes from the sessionId navigation argument.
        viewModel.sendEvent(SportSessionSummaryContract.Event.GetSportSessionSummary(navArgs.sessionId))
    }

}
