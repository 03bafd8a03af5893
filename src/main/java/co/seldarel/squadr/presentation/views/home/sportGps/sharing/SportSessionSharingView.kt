/*
 * Shows a finished GPS sport session in a bottom sheet. The route is drawn on a Google map, the
 * user swipes through share-card layouts and picks a map style, and the chosen card is turned into
 * a bitmap for sharing. onViewCreated builds both adapters, wires the views and asks for the map
 * asynchronously. onMapReady then stores the map, draws the route and fills both lists. The view
 * model's state flow toggles the progress bar. Its effects move the camera to the route bounds or
 * navigate. Sharing runs in order: map snapshot, image view, card container bitmap, then a Share
 * event to the view model.
 */
package co.seldarel.squadr.presentation.views.home.sportGps.sharing

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.core.view.drawToBitmap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.SnapHelper
import co.seldarel.squadr.common.entities.SQDShape
import co.seldarel.squadr.common.entities.sport.SportGpsLocationState
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.hide
import co.seldarel.squadr.presentation.show
import co.seldarel.squadr.presentation.base.BaseBottomSheetModalView
import co.seldarel.squadr.presentation.contracts.home.sportGps.SportSessionSharingContract
import co.seldarel.squadr.presentation.databinding.FragmentSportSessionSharingBinding
import co.seldarel.squadr.presentation.databinding.ItemSportSessionSharingDefaultBinding
import co.seldarel.squadr.presentation.databinding.ItemSportSessionSharingMapTypeBinding
import co.seldarel.squadr.presentation.databinding.ItemSportSessionSharingStatsDetailsTopLeftBinding
import co.seldarel.squadr.presentation.databinding.ItemSportSessionSharingStatsDetailsTopRightBinding
import co.seldarel.squadr.presentation.databinding.ItemSportSessionSharingWithLogoBinding
import co.seldarel.squadr.presentation.entities.sport.SportSessionSharingPresentationEntity
import co.seldarel.squadr.presentation.utils.SportGpsUtils
import co.seldarel.squadr.presentation.utils.Utils
import co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.SportSessionSharingStateViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.card.MaterialCardView
import kotlinx.coroutines.launch
import me.ibrahimyilmaz.kiel.adapterOf
import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder
import org.koin.androidx.viewmodel.ext.android.viewModel

class SportSessionSharingView :
    BaseBottomSheetModalView<FragmentSportSessionSharingBinding, SportSessionSharingStateViewModel>(
        R.layout.fragment_sport_session_sharing
    ),
    OnMapReadyCallback {

    override val viewModel: SportSessionSharingStateViewModel by viewModel()

    /**
     * Stays null until onMapReady runs, so camera effects, map-type clicks and share taps before
     * that do nothing.
     */
    private var map: GoogleMap? = null

    /**
     * Holds the swipeable share-card variants. It is created in initView and dropped in
     * onDestroyView, so it only exists while the view does.
     */
    private var stateAdapter: ListAdapter<SportSessionSharingAdapterState, RecyclerViewHolder<SportSessionSharingAdapterState>>? = null

    private var mapTypeAdapter: ListAdapter<Int, RecyclerViewHolder<Int>>? = null

    /**
     * Stores an adapter position, not a GoogleMap constant. The default 0 is the first map-type
     * entry, MAP_TYPE_NONE, which matches the type onMapReady sets on the map.
     */
    private var selectedMapType: Int = 0

    private fun initObservers() {
        // Collection is tied to the view lifecycle. It restarts each time the view reaches STARTED
        // and is cancelled below it, so no binding is touched after the view is gone.
        val stateOwner = viewLifecycleOwner
        stateOwner.lifecycleScope.launch {
            stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only Idle and Loading change the UI; any other sharing state is ignored here.
                viewModel.stateFlow.collect { state ->
                    when (state.sportSessionSharingState) {
                        is SportSessionSharingContract.SportSessionSharingState.Idle -> binding?.progressBar?.hide()
                        is SportSessionSharingContract.SportSessionSharingState.Loading -> binding?.progressBar?.show()
                        else -> Unit
                    }
                }
            }
        }

        val effectOwner = viewLifecycleOwner
        effectOwner.lifecycleScope.launch {
            effectOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effects.collect { effect ->
                    when (effect) {
                        is SportSessionSharingContract.Effect.SetCameraBounds -> {
                            // Fits the route into the map with 50 pixels of padding on every side.
                            // The bounds come from the GetCameraBounds event that drawRoute sends.
                            map?.moveCamera(CameraUpdateFactory.newLatLngBounds(effect.cameraLatLngBounds, 50))
                        }

                        is SportSessionSharingContract.Effect.Navigate -> {
                            Utils.navigateWithAnimation(findNavController(), effect.navigation)
                        }

                        else -> Unit
                    }
                }
            }
        }
    }

    private fun initView() {
        // Registers four card layouts. Default and WithLogo have no bind callback, so they show
        // only their static layout. The two stats cards receive the session data.
        stateAdapter = adapterOf<SportSessionSharingAdapterState> {
            register(
                layoutResource = R.layout.item_sport_session_sharing_default,
                viewHolder = this@SportSessionSharingView::ItemDefaultViewHolder,
            )

            register(
                layoutResource = R.layout.item_sport_session_sharing_with_logo,
                viewHolder = this@SportSessionSharingView::ItemWithLogoViewHolder,
            )

            register(
                layoutResource = R.layout.item_sport_session_sharing_stats_details_top_left,
                viewHolder = this@SportSessionSharingView::ItemStatsDetailsTopLeftViewHolder,
                onBindViewHolder = { vh, _, data ->
                    vh.binding.apply {
                        // The tint uses SRC_ATOP, so the theme color replaces the background's
                        // color but keeps its shape and transparency.
                        resourcesManager = viewModel.resourcesManager
                        session = data.session
                        containerInfo.background.colorFilter =
                            PorterDuffColorFilter(
                                viewModel.resourcesManager.getThemeColor(),
                                PorterDuff.Mode.SRC_ATOP,
                            )
                    }
                },
            )

            register(
                layoutResource = R.layout.item_sport_session_sharing_stats_details_top_right,
                viewHolder = this@SportSessionSharingView::ItemStatsDetailsTopRightViewHolder,
                onBindViewHolder = { vh, _, data ->
                    vh.binding.apply {
                        resourcesManager = viewModel.resourcesManager
                        session = data.session
                        containerInfo.background.colorFilter =
                            PorterDuffColorFilter(
                                viewModel.resourcesManager.getThemeColor(),
                                PorterDuff.Mode.SRC_ATOP,
                            )
                    }
                },
            )
        }

        // The map-style picker: each item is a GoogleMap map-type constant, shown as a sample tile
        // with a border.
        mapTypeAdapter = adapterOf<Int> {
            register(
                layoutResource = R.layout.item_sport_session_sharing_map_type,
                viewHolder = this@SportSessionSharingView::ItemMapTypeViewHolder,
                onBindViewHolder = { vh, position, data ->
                    val context = vh.binding.root.context
                    val strokeWidth =
                        Utils.convertDpToPixel(context, 2f).toInt()
                    val image =
                        when (data) {
                            GoogleMap.MAP_TYPE_NORMAL -> {
                                R.drawable.map_normal_sample
                            }

                            GoogleMap.MAP_TYPE_SATELLITE -> {
                                R.drawable.map_satellite_sample
                            }

                            else -> {
                                null
                            }
                        }
                    val color =
                        if (selectedMapType == position) {
                            viewModel.resourcesManager.getThemeColor()
                        } else {
                            viewModel.resourcesManager.getAccentColor70()
                        }

                    vh.binding.apply {
                        resourcesManager = viewModel.resourcesManager
                        vh.binding.root.apply {
                            // Assumes the item layout's root is a MaterialCardView; any other root
                            // would throw a ClassCastException here.
                            this as MaterialCardView
                            this.strokeWidth = strokeWidth
                            if (image != null) {
                                mapType.setImageResource(image)
                            } else {
                                mapType.setBackgroundColor(Color.parseColor("#f3efe6"))
                            }

                            strokeColor = color
                        }
                    }

                    vh.binding.root.setOnClickListener {
                        onMapTypeClicked(data, position)
                    }
                },
            )
        }

        // Runs last because initBindings hands both adapters to their RecyclerViews, and they must
        // already exist.
        initBindings()
    }

    private fun initBindings() {
        binding?.run {
            // getMapAsync later calls onMapReady on this fragment. If the map fragment is not
            // found, the map never loads and the lists stay empty.
            val mapFragment = childFragmentManager.findFragmentById(R.id.fragment_map) as? SupportMapFragment
            val snapHelper: SnapHelper = LinearSnapHelper()
            mapFragment?.getMapAsync(this@SportSessionSharingView)

            indicator.setDotColor(this@SportSessionSharingView.viewModel.resourcesManager.getSecondaryColor())
            indicator.setSelectedDotColor(this@SportSessionSharingView.viewModel.resourcesManager.getThemeColor())
            rvSharing.adapter = stateAdapter
            // The dot indicator and the LinearSnapHelper make the carousel settle on one card at a
            // time and show which card is active.
            indicator.attachToRecyclerView(rvSharing)
            snapHelper.attachToRecyclerView(rvSharing)
            rvMapType.adapter = mapTypeAdapter

            btn.setOnClickListener {
                onCloseClicked()
            }

            btnShare.setOnClickListener {
                onShareClicked(this)
            }
        }
    }

    private fun onMapTypeClicked(
        data: Int,
        position: Int,
    ) {
        // NORMAL and SATELLITE pass through unchanged; any other value, including NONE, turns the
        // map tiles off.
        map?.mapType =
            when (data) {
                GoogleMap.MAP_TYPE_NORMAL -> {
                    GoogleMap.MAP_TYPE_NORMAL
                }

                GoogleMap.MAP_TYPE_SATELLITE -> {
                    GoogleMap.MAP_TYPE_SATELLITE
                }

                else -> {
                    GoogleMap.MAP_TYPE_NONE
                }
            }
        selectedMapType = position
        // Every row is rebound, so both the previously selected border and the new one are
        // redrawn.
        mapTypeAdapter?.notifyDataSetChanged()
    }

    private fun onCloseClicked() {
        dismiss()
    }

    private fun onShareClicked(binding: FragmentSportSessionSharingBinding) {
        val args: SportSessionSharingViewArgs by navArgs()
        // The snapshot arrives asynchronously. A null bitmap ends the share silently.
        map?.snapshot { bitmap ->
            bitmap?.let { shareBitmap(binding, args, it) }
        }
    }

    private fun shareBitmap(
        binding: FragmentSportSessionSharingBinding,
        navArgs: SportSessionSharingViewArgs,
        bitmap: Bitmap,
    ) {
        if (!bitmap.isRecycled) {
            binding.map.setImageBitmap(bitmap)
        }

        // The container must be shown before it can be laid out and drawn. doOnPreDraw waits until
        // the layout holding the new map image has been measured, so the bitmap captures the map
        // snapshot in place.
        binding.containerShare.show()

        binding.containerShare.doOnPreDraw {
            val bmp = binding.containerShare.drawToBitmap()
            viewModel.sendEvent(
                SportSessionSharingContract.Event.Share(navArgs.sessionGpsShare, bmp),
            )
        }
    }

    private fun submitAdapterLists(session: SportSessionSharingPresentationEntity) {
        // This order is the swipe order of the carousel, with the two stats cards first.
        val adapterStateList =
            listOf(
                SportSessionSharingAdapterState.StatsDetailsTopLeft(session),
                SportSessionSharingAdapterState.StatsDetailsTopRight(session),
                SportSessionSharingAdapterState.Default,
                SportSessionSharingAdapterState.WithLogo,
            )
        // The order must keep MAP_TYPE_NONE at position 0, because selectedMapType starts at 0 and
        // onMapReady starts the map as NONE.
        val mapTypeList =
            listOf(
                GoogleMap.MAP_TYPE_NONE,
                GoogleMap.MAP_TYPE_NORMAL,
                GoogleMap.MAP_TYPE_SATELLITE,
            )

        stateAdapter?.submitList(adapterStateList)
        mapTypeAdapter?.submitList(mapTypeList)
    }

    private fun drawRoute(session: SportSessionSharingPresentationEntity) {
        // Holds at most one polyline, the start segment created below.
        val polylineList = mutableListOf<Polyline>()
        // A session without points draws nothing and sends no camera-bounds request, so the camera
        // stays where it is.
        if (session.polyline.isNotEmpty()) {
            val startPolyline =
                map?.addPolyline(
                    PolylineOptions(),
                )

            // Tagged START and styled with the shared GPS route style before any points are added.
            startPolyline?.apply {
                this.tag = SportGpsLocationState.START
                SportGpsUtils.applyPolylineStyle(startPolyline, binding?.viewModel?.resourcesManager)
                polylineList.add(this)
            }

            if (polylineList.isNotEmpty()) {
                // The points are read, extended with the session route and assigned back, because
                // the polyline only updates through its setter.
                polylineList.first().apply {
                    val points = this.points
                    points?.addAll(session.polyline)
                    this.points = points
                }
            }

            // The view model computes the bounds and answers with a SetCameraBounds effect,
            // handled in initObservers.
            viewModel.sendEvent(SportSessionSharingContract.Event.GetCameraBounds(session.polyline))
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        val args: SportSessionSharingViewArgs by navArgs()
        map = googleMap
        googleMap?.apply {
            uiSettings.isZoomControlsEnabled = false
            uiSettings.isCompassEnabled = false
            uiSettings.isMapToolbarEnabled = false
            // Starts with no base tiles, so only the route line is visible until the user picks
            // another style.
            mapType = GoogleMap.MAP_TYPE_NONE
        }
        // Drawing the route and filling the card and map-type lists both wait for the map. The
        // carousel therefore stays empty until the map is ready.
        drawRoute(args.session)
        submitAdapterLists(args.session)
    }

    /**
     * Picks the rounded or the sharp bottom-sheet style from the shape stored in the resources
     * manager.
     */
    override fun getTheme(): Int =
        if (viewModel.resourcesManager.getShape() == SQDShape.ROUNDED) {
            R.style.BottomSheetDialogTheme
        } else {
            R.style.BottomSheetDialogSharpTheme
        }

    override fun onDestroyView() {
        // The adapters are released before the view is destroyed, so they are not kept after it.
        // initView creates new ones if the view is created again.
        stateAdapter = null
        mapTypeAdapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run before initObservers and the map request, because it creates the
        // adapters that onMapReady fills. TrackView is sent once per view creation.
        initView()
        initObservers()
        viewModel.sendEvent(SportSessionSharingContract.Event.TrackView)
    }

    /**
     * Each holder binds its view once, when it is created; the registered bind callbacks reuse
     * this binding.
     */
    inner class ItemDefaultViewHolder(view: View) : RecyclerViewHolder<SportSessionSharingAdapterState.Default>(view) {
        val binding = ItemSportSessionSharingDefaultBinding.bind(view)
    }

    inner class ItemWithLogoViewHolder(view: View) : RecyclerViewHolder<SportSessionSharingAdapterState.WithLogo>(view) {
        val binding = ItemSportSessionSharingWithLogoBinding.bind(view)
    }

    inner class ItemStatsDetailsTopLeftViewHolder(view: View) :
        RecyclerViewHolder<SportSessionSharingAdapterState.StatsDetailsTopLeft>(view) {
        val binding = ItemSportSessionSharingStatsDetailsTopLeftBinding.bind(view)
    }

    inner class ItemStatsDetailsTopRightViewHolder(view: View) :
        RecyclerViewHolder<SportSessionSharingAdapterState.StatsDetailsTopRight>(view) {
        val binding = ItemSportSessionSharingStatsDetailsTopRightBinding.bind(view)
    }

    /**
     * Unlike the card holders, this one is typed on the raw Int map-type constant.
     */
    inner class ItemMapTypeViewHolder(view: View) : RecyclerViewHolder<Int>(view) {
        val binding = ItemSportSessionSharingMapTypeBinding.bind(view)
    }
}
