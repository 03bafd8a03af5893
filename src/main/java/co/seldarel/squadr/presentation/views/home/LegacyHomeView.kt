/*
 * Drives the legacy home screen fragment. It binds the layout to a state view model, observes that
 * model's live data, and turns each emission into view changes, adapter submissions, navigation or
 * one-shot side effects. The state object carries payloads and flags such as errors, a sign-in
 * intent, popups and permission requests. handleState acts on each of these and then nulls or
 * resets it, so a later delivery does not repeat the effect. Activity rows use a multi-type
 * adapter built with adapterOf and three registered row types, and quizzes go to a separate
 * adapter. onViewCreated binds the view before observing, because observeState returns early
 * without a binding and its vm.
 */
package co.seldarel.squadr.presentation.views.home

import android.Manifest
import android.content.Intent
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ListAdapter
import co.seldarel.squadr.common.Utils as CommonUtils
import co.seldarel.squadr.common.entities.SQDShape
import co.seldarel.squadr.common.entities.activity.ActivityId
import co.seldarel.squadr.common.entities.activity.ActivityType
import co.seldarel.squadr.domain.entities.popup.SQRPopupData
import co.seldarel.squadr.domain.entities.popup.SQRPopupType
import co.seldarel.squadr.presentation.MainActivity
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.hide
import co.seldarel.squadr.presentation.invisible
import co.seldarel.squadr.presentation.setFormattedText
import co.seldarel.squadr.presentation.show
import co.seldarel.squadr.presentation.custom.bindingAdapters.loadImageUrl
import co.seldarel.squadr.presentation.custom.itemDecoration.HomeMissionDividerItemDecoration
import co.seldarel.squadr.presentation.custom.itemDecoration.HomeQuizDividerItemDecoration
import co.seldarel.squadr.presentation.custom.popup.SQRPopup
import co.seldarel.squadr.presentation.custom.popup.SQRPopupListener
import co.seldarel.squadr.presentation.custom.toast.SQDToast
import co.seldarel.squadr.presentation.databinding.ItemHomeActivityDefaultBinding
import co.seldarel.squadr.presentation.databinding.ItemHomeMoreActivityBinding
import co.seldarel.squadr.presentation.databinding.LegacyFragmentHomeBinding
import co.seldarel.squadr.presentation.databinding.LegacyItemHomeActivityCourseBinding
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.entities.challenge.ChallengeMarqueePresentationEntity
import co.seldarel.squadr.presentation.utils.Utils
import co.seldarel.squadr.presentation.viewmodelstate.home.LegacyHomeState
import co.seldarel.squadr.presentation.viewmodelstate.home.LegacyHomeStateViewModel
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieFrameInfo
import com.tbruyelle.rxpermissions3.RxPermissions
import me.ibrahimyilmaz.kiel.adapterOf
import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder
import org.koin.androidx.viewmodel.ext.android.viewModel

class LegacyHomeView : Fragment(R.layout.legacy_fragment_home) {

    /**
     * Set in bindView and cleared in onDestroyView. Methods that read it copy it into a local and
     * return early when it is null, so late callbacks after the view is gone do nothing.
     */
    private var binding: LegacyFragmentHomeBinding? = null

    /**
     * Resolved through Koin's viewModel delegate on first access, giving an instance scoped to
     * this fragment rather than to its view, so it survives view recreation.
     */
    private val viewModel: LegacyHomeStateViewModel by viewModel()

    /**
     * Built in initRecyclerViewAdapters and dropped in onDestroyView. It is only ever filled
     * through submitActivities with a fresh list copy.
     */
    private var activityAdapter: ListAdapter<HomeActivityAdapterState, RecyclerViewHolder<HomeActivityAdapterState>>? = null
    private var quizAdapter: LegacyHomeQuizAdapter? = null

    /**
     * Registered as a field initializer because the AndroidX result API requires registration
     * before the fragment starts. The same launcher serves both the foreground location request
     * and the separate background location request in handleState.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            onPermissionsResult(results)
        }

    private val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onSettingsResult(result)
        }

    /**
     * Calls onLocationRequested only when no permission came back denied. For example, {fine=true,
     * coarse=false} leaves one denied entry and nothing happens. An empty result map also passes,
     * since it holds no denial. Because the background request shares the launcher, its grant
     * triggers onLocationRequested as well.
     */
    private fun onPermissionsResult(results: Map<String, Boolean>) {
        val denied = results.filterValues { !it }
        if (denied.isEmpty()) {
            viewModel.onLocationRequested()
        }
    }

    /**
     * Ignores the result code and always refreshes the weather once the settings screen returns.
     */
    private fun onSettingsResult(result: ActivityResult) {
        viewModel.refreshWeather()
    }

    /**
     * Creates a new filter on every read, so the animation colour is looked up from the resources
     * manager each time. SRC_ATOP paints the colour only over pixels the animation already draws,
     * keeping its alpha shape.
     */
    private val lottieColor: ColorFilter
        get() = PorterDuffColorFilter(
            viewModel.resourcesManager.getAnimationColor(),
            PorterDuff.Mode.SRC_ATOP
        )
    /**
     * Same colour and blend mode as lottieColor, read separately by the progress animation's
     * callback.
     */
    private val progressColor: ColorFilter
        get() = PorterDuffColorFilter(
            viewModel.resourcesManager.getAnimationColor(),
            PorterDuff.Mode.SRC_ATOP
        )

    /**
     * View holder for default activity rows. It binds the item layout once at creation, so each
     * later onBindViewHolder call reuses that binding when the holder is recycled.
     */
    inner class HomeActivityDefaultViewHolder(view: View) :
        RecyclerViewHolder<HomeActivityAdapterState.HomeActivityDefault>(view) {

        private val binding = ItemHomeActivityDefaultBinding.bind(view)

        fun getBinding(): ItemHomeActivityDefaultBinding {
            return binding
        }
    }

    /**
     * View holder for the course row. Its binding is created once per holder and exposed to the
     * course bind lambda.
     */
    inner class HomeActivityCourseViewHolder(view: View) :
        RecyclerViewHolder<HomeActivityAdapterState.HomeActivityCourse>(view) {

        private val binding = LegacyItemHomeActivityCourseBinding.bind(view)

        fun getBinding(): LegacyItemHomeActivityCourseBinding {
            return binding
        }
    }

    /**
     * View holder for the expand or collapse row at the end of the activity list. It binds its
     * layout once per holder.
     */
    inner class HomeMoreActivityViewHolder(view: View) :
        RecyclerViewHolder<HomeActivityAdapterState.HomeMoreActivity>(view) {

        private val binding = ItemHomeMoreActivityBinding.bind(view)

        fun getBinding(): ItemHomeMoreActivityBinding {
            return binding
        }
    }

    /**
     * Called for each navigation emission. findNavController throws if the fragment is not hosted
     * in a navigation graph.
     */
    private fun navigate(animation: NavigationWithAnimation) {
        Utils.navigateWithAnimation(findNavController(), animation)
    }

    /**
     * Sets the top bar title and chooses the solidary or default caption. The mission image is
     * made invisible rather than hidden, so it keeps its space and the caption does not shift
     * between the two cases.
     */
    private fun bindMarquee(marquee: ChallengeMarqueePresentationEntity) {
        val binding = binding ?: return

        with(binding) {
            topBar.setCustomTitle(marquee.title)

            if (marquee.isSolidary) {
                textSolidary.text =
                    viewModel.resourcesManager.getString(R.string.home_marquee_solidary)

                imageSolidaryMission.show()
            } else {
                textSolidary.text =
                    viewModel.resourcesManager.getString(R.string.home_marquee_default)

                imageSolidaryMission.invisible()
            }
        }
    }

    /**
     * Value callback applied to every layer of the main animation. It returns a freshly built
     * lottieColor whatever the frame holds.
     */
    private fun createLottieColorFilter(frame: LottieFrameInfo<ColorFilter>): ColorFilter {
        return lottieColor
    }

    /**
     * Progress animation counterpart of createLottieColorFilter.
     */
    private fun createProgressColorFilter(frame: LottieFrameInfo<ColorFilter>): ColorFilter {
        return progressColor
    }

    /**
     * Receives the single activity recognition result requested in handleState. On grant, it
     * starts step listening through the view model held by the binding, and does nothing if the
     * view has been destroyed meanwhile. On denial, it only shows a short toast.
     */
    private fun onActivityRecognitionResult(granted: Boolean) {
        if (granted) {
            val binding = binding ?: return
            val vm = binding.vm ?: return
            vm.registerStepsListener()
        } else {
            Toast.makeText(context, "Permission not granted", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Forwards every legacy activity result to the view model unchanged, after the superclass has
     * handled it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Drops adapters and binding before the superclass call, so nothing in this fragment keeps the
     * destroyed view hierarchy alive while the fragment itself lives on, for example on the back
     * stack.
     */
    override fun onDestroyView() {
        activityAdapter = null
        quizAdapter = null
        binding = null
        super.onDestroyView()
    }

    /**
     * Observes with viewLifecycleOwner, so observers are removed when the view is destroyed and a
     * fresh set is added on each onViewCreated. Without a binding or its vm, nothing is observed
     * at all.
     */
    private fun observeState() {
        val binding = binding ?: return
        val model = binding.vm ?: return

        // The three flags drive the three boost slots of the top bar, in order.
        model.boostFlags.observe(viewLifecycleOwner) { flags ->
            bindTopBar(flags)
        }

        model.challengeMarquee.observe(viewLifecycleOwner) { marquee ->
            bindMarquee(marquee)
        }

        model.state.observe(viewLifecycleOwner) { state ->
            handleState(state)
        }

        model.homeActivities.observe(viewLifecycleOwner) { activities ->
            submitActivities(activities)
        }

        // Copies the list so the adapter's differ gets a new instance. ListAdapter skips a
        // submission that is the very list object it already holds.
        model.quizItems.observe(viewLifecycleOwner) { quiz ->
            quizAdapter?.submitList(ArrayList(quiz))
        }

        // A non-null pair is an icon resource plus text, and null means weather is unavailable, as
        // bindWeather shows.
        model.gpsPopup.observe(viewLifecycleOwner) { gpsPopup ->
            bindWeather(gpsPopup)
        }

        model.navigation.observe(viewLifecycleOwner) { navigation ->
            navigate(navigation)
        }
    }

    /**
     * Each one-shot field is handled, then nulled or reset right away. LiveData redelivers its
     * latest value to a new observer, for example after view recreation, and without the reset the
     * toast, launch or popup would repeat. Several effects can fire from the same emission, in the
     * order written.
     */
    private fun handleState(state: LegacyHomeState) {
        // The error toast is attached to the activity's content view rather than to this
        // fragment's layout.
        state.error?.let { error ->
            activity?.findViewById<View>(android.R.id.content)?.let {
                SQDToast(it.context, it).setError(error).show()
            }
            state.error = null
        }

        // Launched from the host activity with request code 1, so the result arrives through the
        // activity's result handling.
        state.googleSignInIntent?.let { launchIntent ->
            activity?.startActivityForResult(launchIntent, 1)
            state.googleSignInIntent = null
        }

        // Activity recognition is a runtime permission only from Android 10 (Q). The reset sits
        // inside this branch, so below Q the flag stays set.
        if (state.requestActivityRecognition && CommonUtils.isSdkAtLeast(Build.VERSION_CODES.Q)) {
            // A new RxPermissions is made per request. Its observable emits one granted flag for
            // the single requested permission.
            val rxPermissions = RxPermissions(this)
            rxPermissions
                .request("android.permission.ACTIVITY_RECOGNITION")
                .subscribe { granted -> onActivityRecognitionResult(granted) }
            state.requestActivityRecognition = false
        }

        // Both submitting and dismissing the boost popup close its dialog. The field is cleared
        // even when context is null, so a popup requested while detached is dropped.
        state.showBoostInfoPopup?.let { popupData ->
            context?.let { ctx ->
                SQRPopup(ctx, layoutInflater, viewModel.resourcesManager)?.let { popup ->
                    popup.bind(popupData)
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
            state.showBoostInfoPopup = null
        }

        // Only a MainActivity host can open the GPS preview. With any other host, the entity is
        // discarded because the field is cleared regardless.
        state.goToSportGpsActivity?.let { entity ->
            (activity as? MainActivity)?.navigateToSportGpsPreview(entity)
            state.goToSportGpsActivity = null
        }

        if (state.requestLocationPermissions) {
            // The permission list comes from the GPS manager, and the result is handled in
            // onPermissionsResult.
            permissionLauncher.launch(viewModel.getGpsManager().getLocationPermissions())
            state.requestLocationPermissions = false
        }

        // Background location is requested on its own, and only from Android 11 (R). The flag is
        // reset only inside this branch.
        if (state.requestBackgroundLocationPermissionGrantedOnAPI30 && CommonUtils.isSdkAtLeast(Build.VERSION_CODES.R)) {
            permissionLauncher.launch(arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION))
            state.requestBackgroundLocationPermissionGrantedOnAPI30 = false
        }

        if (state.goToLocationSettings) {
            // The settings result is handled in onSettingsResult, which refreshes the weather.
            settingsLauncher.launch(viewModel.getGpsManager().createLocationSettingsIntent())
            state.goToLocationSettings = false
        }
    }

    /**
     * The slot count comes from the stored space_boost_max preference when it is an Int, and
     * otherwise defaults to 3. A stored 5 gives setLevel(5), while a missing key or a stored
     * string gives 3.
     */
    private fun bindTopBar(triple: Triple<Boolean, Boolean, Boolean>) {
        val binding = binding ?: return
        val topBar = binding.topBar ?: return
        val topBarBinding = topBar.binding ?: return

        val maxBoost = viewModel.resourcesManager.getPreferencesManager().all["space_boost_max"] as? Int ?: 3
        topBarBinding.setLevel(maxBoost)
        topBarBinding.setFirstSelected(triple.first)
        topBarBinding.setSecondSelected(triple.second)
        topBarBinding.setThirdSelected(triple.third)

        // The click listener is reassigned on every emission, replacing the previous one, and the
        // container becomes visible only once flags have arrived.
        topBarBinding.container.apply {
            setOnClickListener { onBoostClicked(it) }
            show()
        }
    }

    private fun onBoostClicked(view: View) {
        viewModel.buildSpaceBoostPopup()
    }

    /**
     * With a pair, the icon (first) and left-aligned text (second) are shown with the details.
     * With null, the icon and details are hidden and the unavailable message is centred. The
     * weather button is shown in both cases.
     */
    private fun bindWeather(walkAtWork: Pair<Int, String>?) {
        val binding = binding ?: return

        if (walkAtWork != null) {
            binding.imageWeather.setImageResource(walkAtWork.first)
            binding.imageWeather.show()

            binding.textWeather.text = walkAtWork.second
            binding.textWeather.gravity = Gravity.START

            binding.textWeatherDetails.show()
            binding.buttonWeather.show()
        } else {
            binding.imageWeather.hide()

            binding.textWeather.text =
                viewModel.resourcesManager.getString(R.string.home_weather_unavailable)
            binding.textWeather.gravity = Gravity.CENTER
            binding.textWeatherDetails.hide()
            binding.buttonWeather.show()
        }
    }

    /**
     * Opened from a sharing walk row. Tapping the Google button closes the popup before asking the
     * view model to sign in, and a form submit only closes it.
     */
    private fun showGoogleSignInPopup() {
        val popupData = SQRPopupData(
            type = SQRPopupType.CONTENT_WITH_GOOGLE_BUTTON,
            content = getString(R.string.alert_google_sign_in_description),
            button1Text = viewModel.resourcesManager.getString(R.string.alert_google_sign_in_button)
        )
        CommonUtils.safeLet(popupData, context) { popupDataSafe, contextSafe ->
            SQRPopup(contextSafe, layoutInflater, viewModel.resourcesManager).apply {
                bind(popupDataSafe)
                setListener(object : SQRPopupListener {
                    override fun onFormSubmitted(formText: String) {
                        dialog.dismiss()
                    }

                    override fun onGoogleButtonClicked() {
                        dialog.dismiss()
                        viewModel.signInToGoogle()
                    }
                })
                show()
            }
        }
    }

    private fun initRecyclerViewAdapters() {
        // Built once per view creation from bindView, after the binding exists. The bind lambdas
        // capture viewModel, and rows arrive only through submitActivities.
        activityAdapter = adapterOf<HomeActivityAdapterState> {
            // Default rows count as the same item only if both id and isSharing match. A
            // sign-in change is therefore treated as a replaced row, not an updated one. Other row
            // types fall back to full equality, so any content change also counts as a new item.
            diff(
                areItemsTheSame = { old, new ->
                    if (old is HomeActivityAdapterState.HomeActivityDefault && new is HomeActivityAdapterState.HomeActivityDefault)
                        old.activity.id == new.activity.id && old.activity.isSharing == new.activity.isSharing
                    else
                        old == new
                },
                areContentsTheSame = { old, new -> old == new })

            /**
             * Activity default
             */

            register(
                layoutResource = R.layout.item_home_activity_default,
                viewHolder = ::HomeActivityDefaultViewHolder,
                onBindViewHolder = { vh, _, data ->
                    val numberOfMissions = data.activity.mission.size
                    vh.getBinding().apply {
                        // Feeds the row layout's data binding expressions. executePendingBindings
                        // at the end of this lambda applies them at once instead of on the next
                        // frame.
                        resourcesManager = viewModel.resourcesManager
                        buttonActivity.setText(
                            viewModel.resourcesManager.getStringByName(
                                data.activity.name
                            )
                        )

                        // Every visibility is set in both branches, because a recycled holder may
                        // carry the state of a row with or without missions.
                        if (numberOfMissions > 0) {
                            textNoMission.hide()
                            textMission.show()
                            timer.root.hide()
                            timer2.root.hide()
                            imageChevron.show()
                            // Re-shows the expandable area only when its flag says expanded, since
                            // the no-mission branch hides it and the holder may be reused.
                            if (expandableLayout.isExpanded) expandableLayout.show()
                            textMission.text =
                                viewModel.resourcesManager.getQuantityStringOrZero(
                                    numberOfMissions,
                                    R.plurals.home_missions_count,
                                    R.string.home_missions_label
                                )

                            // Only the first two missions get a timer. Completed missions leave
                            // their timer hidden.
                            for (i in 0..1) {
                                // Guards short lists. With one mission, i=1 is skipped, and timer2
                                // stays hidden from the reset above.
                                if (data.activity.mission.size > i) {
                                    data.activity.mission[i].let { mission ->
                                        if (!mission.isCompleted) {
                                            if (i == 0) {
                                                timer.label.text =
                                                    mission.remainingTime
                                                timer.root.show()
                                            } else if (i == 1) {
                                                timer2.label.text =
                                                    mission.remainingTime
                                                timer2.root.show()
                                            }
                                        }
                                    }

                                }
                            }

                            // Allow to expand the mission item
                            root.setOnClickListener {
                                // The chevron rotation tracks the toggle: 180 when opening, 0 when
                                // closing.
                                if (expandableLayout.isExpanded) {
                                    imageChevron.rotation = 0f
                                    expandableLayout.collapse()
                                } else {
                                    imageChevron.rotation = 180f
                                    expandableLayout.expand()
                                }
                            }
                        } else {
                            textNoMission.show()
                            textMission.hide()
                            timer.root.hide()
                            timer2.root.hide()
                            // Removes the expand listener that a holder reused from a row with
                            // missions would still carry.
                            root.setOnClickListener(null)
                            imageChevron.hide()
                            expandableLayout.hide()
                        }

                        // Only walk and GPS rows adjust the walk, warning and button views. Other
                        // types keep whatever visibility the holder had.
                        when (data.activity.type) {
                            ActivityType.WALK -> {
                                textWalkValue.text =
                                    data.activity.steps.toString()

                                // A sharing walk row swaps the step count for a warning. The whole
                                // row then opens the Google sign-in popup, and this listener
                                // replaces the expand listener set above, so such a row no longer
                                // toggles its missions.
                                if (data.activity.isSharing) {
                                    buttonActivity.hide()
                                    textWalkValue.hide()
                                    textWalk.hide()
                                    imageWarning.show()
                                    textWarning.show()
                                    textWarning.setFormattedText(
                                        viewModel.resourcesManager.getString(
                                            R.string.home_walk_warning
                                        )
                                    )

                                    root.setOnClickListener { showGoogleSignInPopup() }
                                } else {
                                    // A non-sharing walk row shows the step count and keeps the
                                    // root listener chosen by the mission branch.
                                    buttonActivity.hide()
                                    textWalkValue.show()
                                    textWalk.show()
                                    imageWarning.hide()
                                    textWarning.hide()
                                }

                                // A new mission adapter is made on every bind. The divider is
                                // added only when none exists yet, so rebinding the same holder
                                // does not stack dividers.
                                if (numberOfMissions > 0) {
                                    val missionAdapter = LegacyHomeMissionAdapter(
                                        viewModel
                                    )
                                    if (rvMissionsWalk.itemDecorationCount == 0) rvMissionsWalk.addItemDecoration(
                                        HomeMissionDividerItemDecoration()
                                    )
                                    rvMissionsWalk.adapter = missionAdapter
                                    missionAdapter.submitList(
                                        data.activity.mission
                                    )
                                }
                            }
                            // A GPS row shows the activity button, which opens its detail. Its
                            // missions use the same mission list view as walk rows.
                            ActivityType.GPS -> {
                                buttonActivity.show()
                                textWalkValue.hide()
                                textWalk.hide()
                                imageWarning.hide()
                                textWarning.hide()

                                buttonActivity.setOnClickListener {
                                    viewModel.showActivityDetail(
                                        data.activity
                                    )
                                }

                                if (numberOfMissions > 0) {
                                    val missionAdapter = LegacyHomeMissionAdapter(
                                        viewModel
                                    )
                                    if (rvMissionsWalk.itemDecorationCount == 0) rvMissionsWalk.addItemDecoration(
                                        HomeMissionDividerItemDecoration()
                                    )
                                    rvMissionsWalk.adapter = missionAdapter
                                    missionAdapter.submitList(
                                        data.activity.mission
                                    )
                                }
                            }
                            else -> Unit
                        }

                        // Uses the remote image when a URL is present, otherwise a local icon
                        // chosen from the activity id. Ids that map to none of walk, run or bike
                        // get the default icon.
                        data.activity.imageUrl?.let {
                            imageActivity.loadImageUrl(it)
                        } ?: run {
                            imageActivity.setImageResource(
                                when (ActivityId.fromId(
                                    data.activity.id
                                )) {
                                    ActivityId.WALK ->
                                        R.drawable.ic_activity_walk
                                    ActivityId.RUN ->
                                        R.drawable.ic_activity_run
                                    ActivityId.BIKE ->
                                        R.drawable.ic_activity_bike
                                    else ->
                                        R.drawable.ic_activity_default
                                }
                            )
                        }

                        // Applies pending data binding changes before the row is laid out, so a
                        // recycled row does not briefly show old values.
                        executePendingBindings()
                    }
                })

            /**
             * Activity course
             */

            register(
                layoutResource = R.layout.legacy_item_home_activity_course,
                viewHolder = ::HomeActivityCourseViewHolder,
                onBindViewHolder = { vh, _, _ ->
                    vh.getBinding().apply {
                        // The course row takes nothing from its data. Its layout reads the view
                        // model, and the icon is tinted with the theme icon colour.
                        vm = viewModel
                        imageCourse.setColorFilter(
                            viewModel.resourcesManager.getIconColor(),
                            PorterDuff.Mode.SRC_ATOP
                        )
                    }
                })

            /**
             * Activity more
             */

            register(
                layoutResource = R.layout.item_home_more_activity,
                viewHolder = ::HomeMoreActivityViewHolder,
                onBindViewHolder = { vh, _, data ->
                    val iconRes = if (data.isExpanded) {
                        R.drawable.ic_more_expanded
                    } else {
                        R.drawable.ic_more_collapsed
                    }

                    vh.getBinding().apply {
                        // The row text and icon follow isExpanded, for example ic_more_expanded
                        // when it is true.
                        setStateViewModel(viewModel)
                        labelText.text =
                            data.text
                        moreIcon.setImageResource(iconRes)

                        // Tapping passes the row's current isExpanded flag to buildHomeActivities.
                        // The listener is reset on each bind, so it always carries the latest
                        // flag.
                        root.setOnClickListener {
                            viewModel.buildHomeActivities(
                                data.isExpanded
                            )
                        }
                    }
                })

        }
        // The quiz adapter is created alongside, and both are attached in bindView just after this
        // call.
        quizAdapter = LegacyHomeQuizAdapter(viewModel)
    }

    /**
     * Copies the list so the differ always gets a new instance to compare, even if the view model
     * emits the same list object again.
     */
    private fun submitActivities(activities: List<HomeActivityAdapterState>) {
        activityAdapter?.submitList(ArrayList(activities))
    }

    /* Public Methods */

    override fun onPause() {
        super.onPause()
        // Forwards the pause to the view model after the fragment has paused.
        viewModel.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Hands the host activity's current intent to the view model on every resume, including
        // the first. The intent is null when no activity is attached.
        viewModel.onNewIntent(activity?.intent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters. observeState needs the binding and its vm, and loadHome runs last, so
        // observers and adapters are in place when it starts producing state.
        bindView(view)
        observeState()
        viewModel.loadHome()
    }

    private fun bindView(view: View) {
        binding = LegacyFragmentHomeBinding.bind(view).apply {
            vm = viewModel

            // Only the square shape swaps the top bar background, and other shapes keep the
            // layout's default.
            if (viewModel.resourcesManager.getShape() == SQDShape.SQUARE) {
                topBar.setBackgroundResource(R.drawable.bg_top_bar_square)
            }

            // Lottie color
            val keyPath = KeyPath("**")
            // The "**" key path matches every layer, so the whole animation is tinted on each
            // frame.
            lottieAnimation.addValueCallback(keyPath, LottieProperty.COLOR_FILTER) { frame ->
                createLottieColorFilter(frame)
            }
            lottieProgress.addValueCallback(keyPath, LottieProperty.COLOR_FILTER) { frame ->
                createProgressColorFilter(frame)
            }

            // Adapters must exist before being assigned to the lists just below.
            initRecyclerViewAdapters()

            activityList.adapter = activityAdapter
            // The decoration is added once per view creation to a freshly inflated list, so it
            // does not accumulate.
            quizList.addItemDecoration(HomeQuizDividerItemDecoration())
            quizList.adapter = quizAdapter
        }
    }
}
