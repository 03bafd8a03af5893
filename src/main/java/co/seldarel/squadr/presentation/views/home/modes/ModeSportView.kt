/*
 * Shows a list of sport activities with their missions and a weather card, all driven by states
 * from ModeSportStateViewModel. onViewCreated builds the list adapter and row bindings, starts
 * collecting the state and navigation flows, then calls viewModel.initialize(). handleState turns
 * each ModeSportState into a UI change or a launch of one of four activity-result launchers. Each
 * launcher's callback reports back to the view model. The list adapter lives in a nullable field
 * that initView sets and onDestroyView clears, so list submissions made while it is null are
 * dropped.
 */
package co.seldarel.squadr.presentation.views.home.modes

import android.Manifest
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ListAdapter
import co.seldarel.squadr.common.SQRLogger
import co.seldarel.squadr.common.Utils
import co.seldarel.squadr.common.entities.SQDAnalyticsEvent
import co.seldarel.squadr.common.entities.activity.ActivityId
import co.seldarel.squadr.common.entities.activity.ActivityType
import co.seldarel.squadr.domain.entities.popup.SQRPopupData
import co.seldarel.squadr.domain.entities.popup.SQRPopupType
import co.seldarel.squadr.presentation.MainActivity
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseView
import co.seldarel.squadr.presentation.custom.bindingAdapters.loadImageUrl
import co.seldarel.squadr.presentation.custom.itemDecoration.HomeMissionDividerItemDecoration
import co.seldarel.squadr.presentation.custom.popup.SQRPopup
import co.seldarel.squadr.presentation.custom.popup.SQRPopupListener
import co.seldarel.squadr.presentation.custom.toast.SQDToast
import co.seldarel.squadr.presentation.databinding.FragmentModeSportBinding
import co.seldarel.squadr.presentation.databinding.ItemHomeActivityCourseBinding
import co.seldarel.squadr.presentation.databinding.ItemHomeActivityDefaultBinding
import co.seldarel.squadr.presentation.hide
import co.seldarel.squadr.presentation.setFormattedText
import co.seldarel.squadr.presentation.utils.Utils as PresentationUtils
import co.seldarel.squadr.presentation.viewmodelstate.home.modes.ModeSportState
import co.seldarel.squadr.presentation.viewmodelstate.home.modes.ModeSportStateViewModel
import co.seldarel.squadr.presentation.views.home.HomeActivityAdapterState
import co.seldarel.squadr.presentation.views.home.HomeMissionAdapter
import co.seldarel.squadr.presentation.show
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.launch
import me.ibrahimyilmaz.kiel.adapterOf
import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder
import org.koin.androidx.viewmodel.ext.android.viewModel

@ExperimentalTime
class ModeSportView : BaseView<FragmentModeSportBinding, ModeSportStateViewModel>(R.layout.A) {

    /**
     * Nullable so onDestroyView can drop it. The submitList extension below reaches it through a
     * safe call, so an activities state handled while it is null changes nothing.
     */
    private var adapter: ListAdapter<HomeActivityAdapterState, RecyclerViewHolder<HomeActivityAdapterState>>? = null

    override val viewModel: ModeSportStateViewModel by viewModel()

    /**
     * All launchers are property initializers, which registers them while the fragment is
     * constructed, before it can reach STARTED as the activity-result API requires. This one
     * passes the result code and data unchanged to the view model and serves the
     * LaunchGoogleSignIn state.
     */
    private val startActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        viewModel.onActivityResult(result.resultCode, result.data)
    }

    /**
     * Serves RequestLocationPermissions. The callback gets a map from each requested permission to
     * its granted flag.
     */
    private val permissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            onPermissionsResult(permissions)
        }

    /**
     * Serves RequestActivityRecognitionPermission, which asks for a single permission.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        onPermissionResult(isGranted)
    }

    /**
     * The result is ignored. Weather is fetched again whatever the user did on the settings
     * screen.
     */
    private val locationSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
            viewModel.getWeather()
        }

    /**
     * A grant registers the steps listener. A denial only shows a short toast, and the view model
     * is not told about it.
     */
    private fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            viewModel.registerStepsListener()
        } else {
            Toast.makeText(context, "Permission not granted", Toast.LENGTH_SHORT).show()
        }
    }

    private fun initObservers() {
        // Both flows are only collected while the view lifecycle is at least started.
        val stateFlow = viewModel.state
        val stateOwner = viewLifecycleOwner
        val minActiveState = Lifecycle.State.STARTED
        // repeatOnLifecycle cancels the collect when the view lifecycle drops below STARTED and
        // starts a new one when it comes back. The whole launch ends with the view's lifecycle
        // scope.
        stateOwner.lifecycleScope.launch {
            stateOwner.repeatOnLifecycle(minActiveState) {
                stateFlow.collect { handleState(it) }
            }
        }
        val navigationFlow = viewModel.navigationFlow
        val navigationOwner = viewLifecycleOwner
        navigationOwner.lifecycleScope.launch {
            navigationOwner.repeatOnLifecycle(minActiveState) {
                // Each navigation event goes through navigateWithAnimation with this fragment's
                // NavController.
                navigationFlow.collect { PresentationUtils.navigateWithAnimation(findNavController(), it) }
            }
        }
    }

    /**
     * Loading shows the progress bar, and Error plus the three update states hide it. The
     * permission, settings and navigation states leave it as it is.
     */
    private fun handleState(state: ModeSportState) {
        when (state) {
            is ModeSportState.Init                              -> Unit
            is ModeSportState.Loading                           -> binding?.sportProgress?.show()
            is ModeSportState.Error                             -> {
                binding?.sportProgress?.hide()
                // The toast is attached to the activity's content root, not to the fragment view.
                // If the fragment has no activity, rootView is null and nothing is shown.
                val rootView = activity?.findViewById<View>(android.R.id.content)
                rootView?.run { SQDToast(context, this).setMessage(state.error.message).show() }
            }

            is ModeSportState.RequestActivityRecognitionPermission ->
                if (Utils.isSdkAtLeast(29)) permissionLauncher.launch(Manifest.permission.ACTIVITY_RECOGNITION)
            is ModeSportState.WeatherLocationPermissionDisabled -> binding?.run {
                sportImage.hide()
                sportTitle.text = this@ModeSportView.viewModel.resourcesManager.getString(R.string.p4)
                sportTitle.gravity = Gravity.CENTER
                sportCard.show()
            }

            is ModeSportState.RequestLocationPermissions        ->
                permissionsLauncher.launch(state.permissions)
            is ModeSportState.OpenLocationSettings              -> locationSettingsLauncher.launch(state.intent)
            is ModeSportState.UpdateActivities                  -> {
                binding?.sportProgress?.hide()
                state.activities.submitList()
                // With weather disabled the card switches to the placeholder. With weather enabled
                // the card is left untouched until an UpdateWeather state arrives.
                if (!state.weatherEnabled) applyWeather(null)
            }

            is ModeSportState.UpdateWeather                     -> {
                binding?.sportProgress?.hide()
                applyWeather(state.weather)
            }

            is ModeSportState.UpdateActivitiesWithWeather       -> {
                binding?.sportProgress?.hide()
                state.activities.submitList()
                applyWeather(state.weather)
            }

            is ModeSportState.LaunchGoogleSignIn -> startActivityLauncher.launch(state.intent)
            is ModeSportState.GoToSportGpsActivity -> (activity as? MainActivity)?.navigateToSportGpsPreview(state.activity)
        }
    }

    private fun initView() {
        adapter = adapterOf<HomeActivityAdapterState> {
            // The first lambda decides item identity and the second decides content equality.
            diff(
                { old, new ->
                    if (old is HomeActivityAdapterState.HomeActivityDefault && new is HomeActivityAdapterState.HomeActivityDefault)
                        // Two default rows count as the same item only when both id and isLocked
                        // match. A change in isLocked therefore rebinds the row as a new item
                        // rather than as a content change. Every other pair of rows falls back to
                        // plain equality.
                        old.activity.id == new.activity.id && old.activity.isLocked == new.activity.isLocked
                    else old == new
                },
                { old, new -> old == new }
            )

            // Default rows are built by the inner holder's constructor reference and filled by
            // bindDefault.
            register(
                layoutResource = R.layout.J0,
                viewHolder = this@ModeSportView::HomeActivityDefaultViewHolder,
                onBindViewHolder = { holder: HomeActivityDefaultViewHolder, pos: Int, data: HomeActivityAdapterState.HomeActivityDefault ->
                    bindDefault(holder, pos, data)
                }
            )

            // Course rows take no data from their item. They only get the view model and tint the
            // map image with the primary color.
            register(
                layoutResource = R.layout.I0,
                viewHolder = this@ModeSportView::HomeActivityCourseViewHolder,
                onBindViewHolder = { holder: HomeActivityCourseViewHolder, _: Int, _: HomeActivityAdapterState.HomeActivityCourse ->
                    holder.binding.run {
                        viewModel = this@ModeSportView.viewModel
                        imgActivityCourseMap.setColorFilter(
                            this@ModeSportView.viewModel.resourcesManager.getPrimaryColor(),
                            PorterDuff.Mode.SRC_ATOP
                        )
                    }
                }
            )
        }

        binding?.apply {
            // A null mascot URL leaves the animation as the layout defines it. A failure while
            // loading from the URL is logged and not rethrown, so the rest of initView still runs.
            this@ModeSportView.viewModel.getWhiteLabelMascotUrl()?.let {
                try {
                    loadingAnimation.setAnimationFromUrl(it)
                } catch (e: Exception) {
                    SQRLogger.logError(e, "ModeSportView : initView()")
                }
            }

            loadingAnimation.setOnClickListener {
                // The mode id is read from the arguments when the click happens, and it is null if
                // the "mode_id" argument is missing.
                val modeId = arguments?.getString("mode_id")
                this@ModeSportView.viewModel.goToTutorialsView(modeId)
            }
            sportList.adapter = adapter

        }
    }

    private fun onPermissionsResult(permissions: Map<String, Boolean>) {
        // An empty result map also gives an empty deniedList, so goToWeatherView runs in that case
        // too.
        val deniedList = permissions.filter { !it.value }

        // Continues only when every requested permission was granted.
        if (deniedList.isEmpty()) viewModel.goToWeatherView()
    }

    /**
     * Copies the list into a new ArrayList. ListAdapter ignores a submission of the list instance
     * it already holds, so the copy makes it always diff against the new contents.
     */
    private fun List<HomeActivityAdapterState>.submitList() = adapter?.submitList(ArrayList(this))

    /**
     * Row views are recycled, so each branch sets the visibility of the views it uses instead of
     * relying on the layout defaults.
     */
    private fun bindDefault(
        holder: HomeActivityDefaultViewHolder,
        pos: Int,
        data: HomeActivityAdapterState.HomeActivityDefault
    ) = holder.binding.run {
        val sportViewModel = this@ModeSportView.viewModel
        val count = data.activity.mission.size
        resourcesManager = sportViewModel.resourcesManager
        buttonActivity.text = sportViewModel.resourcesManager.formatTime(data.activity.time)

        if (count > 0) {
            textNoMission.hide()
            textMission.show()
            imageChevron.show()
            // A row that was already expanded stays visible, and a collapsed one keeps its current
            // visibility.
            if (expandableLayout.isExpanded) expandableLayout.show()
            // Both timers start hidden so that only the loop below decides which preview rows
            // appear.
            timer.root.hide()
            timer2.root.hide()
            textMission.text = sportViewModel.resourcesManager.getQuantityStringOrZero(
                count,
                R.plurals.c,
                R.string.n0
            )

            // Only the first two pending missions get a preview row.
            data.activity.mission.forEachIndexed { index, mission ->
                if (!mission.isCompleted) {
                    // The index is the mission's position in the whole list, not among pending
                    // ones. If the first mission is completed, the second pending one fills timer2
                    // and timer stays hidden. The return skips only this element; the loop
                    // still runs to the end.
                    when (index) {
                        0    -> {
                            timer.label.text = mission.name
                            timer.root.show()
                        }

                        1    -> {
                            timer2.label.text = mission.name
                            timer2.root.show()
                        }

                        else -> return@forEachIndexed
                    }
                }
            }

            // Tapping the row toggles the expandable mission list. For a locked WALK activity this
            // listener is replaced further down by the sign-in handler.
            root.setOnClickListener { onDefaultToggleClick(this, this@ModeSportView, it) }
        } else {
            // Without missions the row has no click handler, and the mission views are hidden.
            root.setOnClickListener(null)
            textNoMission.show()
            textMission.hide()
            timer.root.hide()
            imageChevron.hide()
            expandableLayout.hide()
        }

        when (data.activity.type) {
            ActivityType.WALK -> {
                textWalkValue.text = data.activity.steps.toString()
                // A locked walk hides the step count and shows a formatted warning. It also swaps
                // the row click over to the Google sign-in popup.
                if (data.activity.isLocked) {
                    buttonActivity.hide()
                    textWalkValue.hide()
                    textWalk.hide()
                    imageWarning.show()
                    textWarning.show()
                    textWarning.setFormattedText(sportViewModel.resourcesManager.getString(R.string.x0))
                    root.setOnClickListener { onGoogleSignInClick(this@ModeSportView, it) }
                } else {
                    // buttonActivity is hidden in both walk branches. Only GPS rows show it.
                    buttonActivity.hide()
                    textWalkValue.show()
                    textWalk.show()
                    imageWarning.hide()
                    textWarning.hide()
                }
                if (count > 0) {
                    rvMissionsWalk.run {
                        // Each bind creates a new HomeMissionAdapter. The divider is added only
                        // while the RecyclerView has no decoration, so recycled rows don't stack
                        // dividers.
                        val adapter = HomeMissionAdapter(sportViewModel)
                        if (itemDecorationCount == 0) addItemDecoration(HomeMissionDividerItemDecoration())
                        this.adapter = adapter
                        adapter.submitList(data.activity.mission)
                    }
                }
            }

            ActivityType.GPS  -> {
                buttonActivity.show()
                textWalkValue.hide()
                textWalk.hide()
                imageWarning.hide()
                textWarning.hide()
                // The listener captures this bind's data, so a recycled row always launches the
                // activity it currently shows.
                buttonActivity.setOnClickListener { onGpsClick(this@ModeSportView, data, it) }

                if (count > 0) {
                    rvMissionsWalk.run {
                        val adapter = HomeMissionAdapter(sportViewModel)
                        if (itemDecorationCount == 0) addItemDecoration(HomeMissionDividerItemDecoration())
                        this.adapter = adapter
                        adapter.submitList(data.activity.mission)
                    }
                }
            }

            else              -> Unit
        }

        // An image URL takes priority. Otherwise the placeholder is chosen from the activity id,
        // and unknown ids get R.drawable.a.
        data.activity.imageUrl?.let {
            imageActivity.loadImageUrl(it)
        } ?: run {
            val imgPlaceHolder = when (ActivityId.fromId(data.activity.id)) {
                ActivityId.WALK -> R.drawable.d
                ActivityId.RUN  -> R.drawable.c
                ActivityId.BIKE -> R.drawable.b
                else            -> R.drawable.a
            }

            imageActivity.setImageResource(imgPlaceHolder)
        }
        // Applies the pending data-binding change, resourcesManager, right away inside this bind
        // instead of on a later frame.
        executePendingBindings()

    }

    /**
     * The chevron rotation follows the state: 180 degrees when expanded and 0 when collapsed. The
     * analytics event is logged only when the list opens.
     */
    private fun onDefaultToggleClick(
        binding: ItemHomeActivityDefaultBinding,
        fragment: ModeSportView,
        view: View?
    ) {
        binding.expandableLayout.run {
            if (isExpanded) {
                binding.imageChevron.rotation = 0.toFloat()
                collapse()
            } else {
                fragment.viewModel.logAnalyticsEvent(SQDAnalyticsEvent.POST_OPEN_DETAILS_MISSIONS)
                binding.imageChevron.rotation = 180.toFloat()
                expand()
            }
        }

    }

    /**
     * Called from locked WALK rows. The selected type is set to WALK before the popup is even
     * shown.
     */
    private fun onGoogleSignInClick(fragment: ModeSportView, view: View) {
        val popupData = SQRPopupData(
            type = SQRPopupType.CONTENT_WITH_GOOGLE_BUTTON,
            content = fragment.getString(R.string.b),
            button1Text = fragment.viewModel.resourcesManager.getString(R.string.R)
        )
        fragment.viewModel.selectedActivityType = ActivityType.WALK.value
        // The block runs only when both values are non-null. popupData is never null here, so in
        // practice the fragment's context decides.
        Utils.safeLet(popupData, fragment.context) { popupDataSafe, contextSafe ->
            val popup = SQRPopup(contextSafe, fragment.layoutInflater, fragment.viewModel.resourcesManager)
            popup.bind(popupDataSafe)
            popup.setListener(object : SQRPopupListener {
                // Submitting the form only closes the dialog.
                override fun onFormSubmitted(formText: String) {
                    popup.dialog.dismiss()
                }

                // The dialog is dismissed before signInToGoogle is called.
                override fun onGoogleButtonClicked() {
                    popup.dialog.dismiss()
                    fragment.viewModel.signInToGoogle()
                }
            })

            popup.show()
        }
    }

    private fun onGpsClick(
        fragment: ModeSportView,
        data: HomeActivityAdapterState.HomeActivityDefault,
        view: View?
    ) {
        // The selected type is set to GPS before onActivitySelected receives the row's activity.
        fragment.viewModel.selectedActivityType = ActivityType.GPS.value
        fragment.viewModel.onActivitySelected(data.activity)
    }

    /**
     * Inner so the adapter can build it from a constructor reference on this fragment. The binding
     * is made once per holder and reused for every bind.
     */
    inner class HomeActivityDefaultViewHolder(view: View) :
        RecyclerViewHolder<HomeActivityAdapterState.HomeActivityDefault>(view) {
        val binding: ItemHomeActivityDefaultBinding = ItemHomeActivityDefaultBinding.bind(view)
    }

    inner class HomeActivityCourseViewHolder(view: View) :
        RecyclerViewHolder<HomeActivityAdapterState.HomeActivityCourse>(view) {
        val binding: ItemHomeActivityCourseBinding = ItemHomeActivityCourseBinding.bind(view)
    }

    /**
     * A later onViewCreated rebuilds the adapter through initView.
     */
    override fun onDestroyView() {
        adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs before initObservers, so the adapter already exists when the first
        // activities state is handled. initialize comes last, once both collectors are launched.
        initView()
        initObservers()
        viewModel.initialize()
    }

    /**
     * Shows the given weather, or a placeholder text when there is none.
     */
    @ExperimentalTime
    private fun applyWeather(
        weather: Pair<Int, String>?
    ) {
        // The pair's first value is a drawable resource and its second is the title text. The card
        // is shown in both branches, and the image visibility and text gravity are reset each time
        // because the same views switch between the two looks.
        binding?.run {
            weather?.apply {
                sportImage.setImageResource(first)
                sportImage.show()
                sportTitle.text = second
                sportTitle.gravity = Gravity.START
                sportCard.show()
            } ?: run {
                sportImage.hide()
                sportTitle.text = this@ModeSportView.viewModel.resourcesManager.getString(R.string.p4)
                sportTitle.gravity = Gravity.CENTER
                sportCard.show()
            }
        }
    }

}
