/*
 * Shows a list of missions in a fragment. Each row carries a header, an animated progress ring, a
 * finish block, the remaining time, a nested list of steps, contribution statistics and a
 * description. Data is requested in onResume, passing the history flag from the navigation
 * arguments. When the view model's state reaches Success, its list goes to the outer adapter,
 * whose bind lambda runs the bind helpers in a fixed order. Rows expand and collapse on a tap, and
 * the first row opens by itself. While the Lottie ring plays, its update listener tints eight step
 * images one by one and rewrites the ring's percentage text.
 */
package co.seldarel.squadr.presentation.views.home.missionSolidary

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.util.Linkify
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ListAdapter
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.hide
import co.seldarel.squadr.presentation.invisible
import co.seldarel.squadr.presentation.show
import co.seldarel.squadr.presentation.base.BaseView
import co.seldarel.squadr.presentation.contracts.home.missionSolidary.MissionSolidaryContract
import co.seldarel.squadr.presentation.custom.bindingAdapters.loadImageUrl
import co.seldarel.squadr.presentation.custom.bindingAdapters.tintSrcIn
import co.seldarel.squadr.presentation.custom.itemDecoration.SQDDividerItemDecoration
import co.seldarel.squadr.presentation.databinding.FragmentMissionSolidaryBinding
import co.seldarel.squadr.presentation.databinding.ItemMissionSolidaryBinding
import co.seldarel.squadr.presentation.databinding.ItemMissionSolidaryStepInProgressBinding
import co.seldarel.squadr.presentation.databinding.ItemMissionSolidaryStepNotStartedBinding
import co.seldarel.squadr.presentation.databinding.ItemMissionSolidaryStepSuccessBinding
import co.seldarel.squadr.presentation.entities.home.missionSolidary.MissionSolidaryPresentationEntity
import co.seldarel.squadr.presentation.utils.Utils
import co.seldarel.squadr.presentation.viewmodelstate.home.MissionSolidaryStateViewModel
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.TextDelegate
import com.airbnb.lottie.model.KeyPath
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import me.ibrahimyilmaz.kiel.adapterOf
import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The fragment's view binding and view model types are fixed through BaseView, and the layout
 * resource is passed to it.
 */
class MissionSolidaryView :
    BaseView<FragmentMissionSolidaryBinding, MissionSolidaryStateViewModel>(R.layout.fragment_mission_solidary) {
    /**
     * Koin resolves the view model lazily, on first access, and scopes it to this fragment.
     */
    override val viewModel: MissionSolidaryStateViewModel by viewModel()

    /**
     * This is the outer list adapter. It is nullable so onDestroyView can drop it, and the row
     * bind lambda reads its itemCount to find the last row.
     */
    private var adapter: ListAdapter<MissionSolidaryPresentationEntity, RecyclerViewHolder<MissionSolidaryPresentationEntity>>? =
        null

    /**
     * Binds the not-started step layout once, when the holder is created. itemBinding then gives
     * the registered bind lambda typed access to its views.
     */
    inner class ItemMissionSolidaryStepNotStartedViewHolder(view: View) :
        RecyclerViewHolder<MissionSolidaryAdapterState.MissionNotStarted>(view) {

        private val binding = ItemMissionSolidaryStepNotStartedBinding.bind(view)

        val itemBinding get() = binding
    }

    /**
     * Binds the in-progress step layout once, when the holder is created, for the lambda that
     * fills in the progress text.
     */
    inner class ItemMissionSolidaryStepInProgressViewHolder(view: View) :
        RecyclerViewHolder<MissionSolidaryAdapterState.MissionInProgress>(view) {

        private val binding = ItemMissionSolidaryStepInProgressBinding.bind(view)

        val itemBinding get() = binding
    }

    /**
     * Binds the success step layout once, when the holder is created, for the lambda that shows
     * the reward.
     */
    inner class ItemMissionSolidaryStepSuccessViewHolder(view: View) :
        RecyclerViewHolder<MissionSolidaryAdapterState.MissionSuccess>(view) {

        private val binding = ItemMissionSolidaryStepSuccessBinding.bind(view)

        val itemBinding get() = binding
    }

    /**
     * This holder serves the outer mission rows. Every bind helper below receives its binding.
     */
    inner class ItemMissionSolidaryViewHolder(view: View) :
        RecyclerViewHolder<MissionSolidaryPresentationEntity>(view) {

        private val binding = ItemMissionSolidaryBinding.bind(view)

        val itemBinding get() = binding
    }

    /**
     * The adapter is cleared before super tears the view down. After that, adapter?.submitList in
     * the state collector does nothing.
     */
    override fun onDestroyView() {
        adapter = null
        super.onDestroyView()
    }

    /**
     * The request is sent again on every resume, so the list reloads each time the screen comes
     * back into the foreground, not only when the view is created.
     */
    override fun onResume() {
        super.onResume()

        // navArgs reads the fragment's argument bundle lazily. The history flag chooses which list
        // is requested.
        val args: MissionSolidaryViewArgs by navArgs()

        args.history.also {
            viewModel.sendEvent(MissionSolidaryContract.Event.GetMissionSolidary(it))
        }
    }

    /**
     * The adapter and the top bar are set up before the collectors start. TrackView is sent once
     * for each view creation, unlike the data request in onResume.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initObservers()

        viewModel.sendEvent(MissionSolidaryContract.Event.TrackView)
    }

    /**
     * State and effects are collected in two separate coroutines. A slow effect handler therefore
     * never holds back list updates, and the reverse holds too.
     */
    private fun initObservers() {
        val owner = viewLifecycleOwner

        // Collecting on the view lifecycle stops while the view is below STARTED. submitList is
        // skipped if the adapter has already been cleared, and until the missions are loaded.
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.stateFlow.collect { state ->
                    (state.missionSolidaryState as? MissionSolidaryContract.MissionSolidaryState.Success)
                        ?.let { adapter?.submitList(it.missionSolidary) }
                }
            }
        }

        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only the navigation effect (to the history) is handled; all other effects are
                // ignored here.
                viewModel.effects.collect { effect ->
                    when (effect) {
                        is MissionSolidaryContract.Effect.Navigate ->
                            Utils.navigateWithAnimation(findNavController(), effect.navigation)

                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * When statistics is null, the whole contribution block is hidden. Otherwise three columns are
     * filled: me, team and total. Every field that is shown on one branch is hidden on the other,
     * so a recycled row never keeps the visibility left by the mission it showed before.
     */
    private fun bindContribution(
        binding: ItemMissionSolidaryBinding,
        mission: MissionSolidaryPresentationEntity,
    ) {
        val stats = mission.statistics
        if (stats != null) {
            binding.containerContribution.show()

            binding.imageContributionIcon.setImageResource(stats.imageTypeResId)

            // The percentage image shows the mission logo when there is one, and the placeholder
            // drawable when resources.image is null.
            val logo = mission.resources.image
            if (logo == null) {
                binding.imageContributionPercentage.setImageResource(R.drawable.ic_mission_logo_placeholder)
            } else {
                binding.imageContributionPercentage.loadImageUrl(logo)
            }

            binding.imageContributionMe.loadImageUrl(
                url = stats.me.image,
                fallbackResId = R.drawable.ic_placeholder_user,
            )
            binding.textContributionUserCountMe.text = stats.me.members
            binding.textContributionDistanceMe.text = stats.me.progress
            binding.textContributionPercentageMe.text = stats.me.percentage

            // Team statistics are optional. With no team, all four team views are hidden, while
            // the me and total columns stay visible.
            stats.team.also {
                if (it != null) {
                    binding.imageContributionTeam.loadImageUrl(
                        url = it.image,
                        fallbackResId = R.drawable.ic_placeholder_team,
                    )
                    binding.textContributionUserCountTeam.text = it.members
                    binding.textContributionDistanceTeam.text = it.progress
                    binding.textContributionPercentageTeam.text = it.percentage

                    binding.imageContributionTeam.show()
                    binding.textContributionUserCountTeam.show()
                    binding.textContributionDistanceTeam.show()
                    binding.textContributionPercentageTeam.show()
                } else {
                    binding.imageContributionTeam.hide()
                    binding.textContributionUserCountTeam.hide()
                    binding.textContributionDistanceTeam.hide()
                    binding.textContributionPercentageTeam.hide()
                }
            }

            binding.imageContributionTotal.loadImageUrl(stats.total.image)
            binding.textContributionUserCountTotal.text = stats.total.members
            binding.textContributionDistanceTotal.text = stats.total.progress
            binding.textContributionPercentageTotal.text = stats.total.percentage

            // The refresh-time label is shown only while the mission is active.
            when (mission.isActive) {
                true -> binding.textContributionRefreshTime.show()
                false -> binding.textContributionRefreshTime.hide()
            }
        } else {
            binding.containerContribution.hide()
        }
    }

    /**
     * An empty description hides its container. Otherwise links are detected in the text and made
     * tappable.
     */
    private fun bindDescription(
        binding: ItemMissionSolidaryBinding,
        mission: MissionSolidaryPresentationEntity,
    ) {
        when (mission.description.isNotEmpty()) {
            true -> {
                binding.containerDescription.show()

                binding.textDescription.apply {
                    text = mission.description
                    // The link color is set before Linkify creates its spans, so the detected
                    // links take this color.
                    setLinkTextColor(viewModel.resourcesManager.getTextColor())

                    // Linkify works on the text that is already set, so it has to run after text
                    // is assigned. It turns detected web, email and phone patterns into URL spans.
                    Linkify.addLinks(this, Linkify.ALL)
                    // Without a link movement method, the URL spans would be drawn but would not
                    // react to taps.
                    movementMethod = BetterLinkMovementMethod.getInstance()
                }
            }

            false -> {
                binding.containerDescription.hide()
            }
        }
    }

    /**
     * The finish block appears only when percentage is exactly 100. For example, 99 hides it even
     * if the mission has ended.
     */
    private fun bindFinish(
        binding: ItemMissionSolidaryBinding,
        mission: MissionSolidaryPresentationEntity,
    ) {
        when (mission.percentage == 100) {
            true -> {
                binding.containerFinish.show()

                binding.textFinishMessage.apply {
                    text = mission.overDescription
                    setLinkTextColor(viewModel.resourcesManager.getTextColor())

                    Linkify.addLinks(this, Linkify.ALL)
                    movementMethod = BetterLinkMovementMethod.getInstance()
                }
                // The title is chosen by isSuccess alone. The message text comes from
                // overDescription and gets the same link handling as the description.
                binding.textFinishTitle.setText(
                    when (mission.isSuccess) {
                        true -> R.string.mission_solidary_success
                        false -> R.string.mission_solidary_failed
                    },
                )

                // Active missions draw the finish title in the accent color. Inactive missions use
                // the plain text color.
                val isActive = mission.isActive
                binding.textFinishTitle.setTextColor(
                    when (isActive) {
                        true -> viewModel.resourcesManager.getAccentColor()
                        false -> viewModel.resourcesManager.getTextColor()
                    },
                )
            }

            false -> {
                binding.containerFinish.hide()
            }
        }
    }

    /**
     * Paints the marquee band in the accent color for active missions and in the inactive color
     * otherwise, then sets the title and subtitle.
     */
    private fun bindHeader(
        binding: ItemMissionSolidaryBinding,
        mission: MissionSolidaryPresentationEntity,
    ) {
        binding.textMarquee.apply {
            text = mission.marquee
            // A TextView set to marquee ellipsizing scrolls only while it is selected.
            isSelected = true
        }
        when (mission.isActive) {
            true -> {
                binding.textMarquee.setTextColor(viewModel.resourcesManager.textOnAccentColor())
                binding.textMarquee.setBackgroundColor(viewModel.resourcesManager.getAccentColor())
            }

            false -> {
                binding.textMarquee.setTextColor(viewModel.resourcesManager.getTextColor())
                binding.textMarquee.setBackgroundColor(viewModel.resourcesManager.inactiveColor())
            }
        }

        binding.textTitle.text = mission.title
        binding.textSubtitle.text = mission.subtitle
    }

    /**
     * The remaining time shows only for unfinished missions that have a value. For example,
     * percentage 100 hides it even when remainingTime is set.
     */
    private fun bindRemainingTime(
        binding: ItemMissionSolidaryBinding,
        mission: MissionSolidaryPresentationEntity,
    ) {
        when (mission.percentage != 100 && mission.remainingTime != null) {
            true -> {
                binding.containerRemainingTime.show()
                binding.textRemainingTime.text = mission.remainingTime
            }

            false -> binding.containerRemainingTime.hide()
        }
    }

    /**
     * Gives the nested step list a new adapter with three registered row types, one for each step
     * state class, each with its own layout and holder. Step labels use position + 1, so the first
     * row fills the step format string with 1. An empty step list hides the container.
     */
    private fun initStepsContainer(
        binding: ItemMissionSolidaryBinding,
        mission: MissionSolidaryPresentationEntity,
    ) {
        when (mission.steps.isNotEmpty()) {
            true -> {
                // A new steps adapter is built on every bind of the outer row. It replaces
                // whatever adapter the recycled row's recycler had before.
                val stepsAdapter = adapterOf<MissionSolidaryAdapterState> {
                    register(
                        layoutResource = R.layout.item_mission_solidary_step_not_started,
                        viewHolder = { view -> ItemMissionSolidaryStepNotStartedViewHolder(view) },
                        onBindViewHolder = { viewHolder, position, item ->
                            val string = String
                                .format(
                                    viewModel.resourcesManager.getString(R.string.mission_solidary_step),
                                    position.inc(),
                                )

                            viewHolder.itemBinding
                                .also {
                                    // setResourcesManager hands the manager to the layout's
                                    // data-binding variable before the text fields are filled.
                                    it.setResourcesManager(viewModel.resourcesManager)
                                    it.textStepNumber.text = string
                                    it.textStepDescription.text = item.goal
                                }
                        },
                    )

                    register(
                        layoutResource = R.layout.item_mission_solidary_step_in_progress,
                        viewHolder = { view -> ItemMissionSolidaryStepInProgressViewHolder(view) },
                        onBindViewHolder = { viewHolder, position, item ->
                            val string = String
                                .format(
                                    viewModel.resourcesManager.getString(R.string.mission_solidary_step),
                                    position.inc(),
                                )

                            viewHolder.itemBinding
                                .also {
                                    it.setResourcesManager(viewModel.resourcesManager)
                                    // The in-progress row shows progress in its progress field and
                                    // progressPercent in the description field, where the other
                                    // two types put goal or reward.
                                    it.textStepProgress.text = item.progress

                                    it.textStepNumber.text = string

                                    it.textStepDescription.text = item.progressPercent
                                }
                        },
                    )

                    register(
                        layoutResource = R.layout.item_mission_solidary_step_success,
                        viewHolder = { view -> ItemMissionSolidaryStepSuccessViewHolder(view) },
                        onBindViewHolder = { viewHolder, position, item ->
                            val string = String
                                .format(
                                    viewModel.resourcesManager.getString(R.string.mission_solidary_step),
                                    position.inc(),
                                )

                            viewHolder.itemBinding
                                .also {
                                    it.setResourcesManager(viewModel.resourcesManager)
                                    it.textStepNumber.text = string
                                    it.textStepDescription.text = item.reward
                                }
                        },
                    )
                }

                // we need to convert 8dp to equivalent pixels
                val margin = Utils.convertDpToPixel(binding.root.context, 8F).toInt()

                binding.containerSteps.show()

                // The adapter is attached before submitList, so the first diff result is delivered
                // to a recycler that is already bound.
                binding.recyclerSteps.apply {
                    this.adapter = stepsAdapter
                    // A row bound again keeps the one spacing it has.
                    if (itemDecorationCount == 0) addItemDecoration(
                        SQDDividerItemDecoration(bottomSpacing = margin),
                    )
                }

                // The step list is handed to the fresh adapter, which diffs it against an empty
                // list, so every step is inserted.
                stepsAdapter.submitList(mission.steps)
            }

            false -> {
                binding.containerSteps.hide()
            }
        }
    }

    /**
     * Builds the outer adapter and wires it to missionList. It also sets the top bar for either
     * the history mode or the current mode.
     */
    private fun initView() {
        val args: MissionSolidaryViewArgs by navArgs()

        // setup adapter for MissionSolidaryPresentationEntity
        adapter = adapterOf {
            // Rows count as the same item when their titles match. Their contents count as
            // unchanged when the entities are equal by ==, so any change in equals rebinds the
            // row.
            diff(
                areItemsTheSame = { old, new -> old.title == new.title },
                areContentsTheSame = { old, new -> old == new },
            )

            register(
                layoutResource = R.layout.item_mission_solidary,
                viewHolder = { view -> ItemMissionSolidaryViewHolder(view) },
                onBindViewHolder = { viewHolder, position, item ->
                    val lastIndex = adapter?.itemCount?.dec() ?: 0

                    viewHolder.itemBinding.also {
                        // mandatory setup
                        it.setViewModel(viewModel)

                        bindHeader(it, item)
                        // initAnimationContainer loads the Lottie animation, sets its max frame
                        // and attaches its listeners. It must run before playAnimation below, or
                        // the ring would play without them.
                        initAnimationContainer(it, item)
                        bindFinish(it, item)
                        bindRemainingTime(it, item)
                        initStepsContainer(it, item)
                        bindContribution(it, item)
                        bindDescription(it, item)

                        when (position == lastIndex) {
                            true -> it.dividerEnd.invisible()
                            false -> it.dividerEnd.show()
                        }

                        // The listener captures this row's binding, so each tap toggles only the
                        // row it belongs to.
                        it.containerExpand.setOnClickListener { _ -> onAnimationToggle(it) }

                        // Each time the first row is bound, it is expanded, its arrow is turned
                        // and its animation is played again. Other rows are neither expanded nor
                        // collapsed here.
                        if (position == 0) {
                            it.imageArrow.rotation = 180F

                            when (it.expandableLayout.isExpanded) {
                                true -> {}
                                false -> it.expandableLayout.expand()
                            }

                            it.lottieAnimation.playAnimation()
                        }
                    }
                },
            )
        }

        // When the base binding is null, the top bar and the list adapter are left unset.
        binding?.also {
            when (args.history) {
                true -> {
                    it.missionTopBar.setCustomTitle(viewModel.resourcesManager.getString(R.string.mission_solidary_history))
                    // In history mode the image is made invisible rather than hidden, so it keeps
                    // its space in the top bar.
                    it.missionImage.invisible()
                }

                false -> {
                    it.missionTopBar.setCustomTitle(viewModel.resourcesManager.getString(R.string.home_mission_solidary))
                    // Outside history mode, tapping the image sends the event for the history
                    // screen. This fragment reacts only to the Navigate effect that may follow.
                    it.missionImage.setOnClickListener { _ ->
                        viewModel.sendEvent(MissionSolidaryContract.Event.GoToMissionSolidaryHistoryView)
                    }
                    it.missionImage.show()
                }
            }

            it.missionList.adapter = adapter
        }
    }

    /**
     * Collapsing only turns the arrow back and folds the layout. Expanding replays the ring.
     * Before replaying, it resets all eight step images to the inactive tint and shows them, so
     * onAnimationUpdate can tint them again as progress rises.
     */
    private fun onAnimationToggle(binding: ItemMissionSolidaryBinding) {
        if (binding.expandableLayout.isExpanded) {
            binding.imageArrow.rotation = 0F
            binding.expandableLayout.collapse()
        } else {
            binding.imageArrow.rotation = 180F
            binding.expandableLayout.expand()
            binding.lottieAnimation.playAnimation()

            binding.imageAnimationStep1.tintSrcIn(viewModel.resourcesManager.inactiveColor())
            binding.imageAnimationStep2.tintSrcIn(viewModel.resourcesManager.inactiveColor())
            binding.imageAnimationStep3.tintSrcIn(viewModel.resourcesManager.inactiveColor())
            binding.imageAnimationStep4.tintSrcIn(viewModel.resourcesManager.inactiveColor())
            binding.imageAnimationStep5.tintSrcIn(viewModel.resourcesManager.inactiveColor())
            binding.imageAnimationStep6.tintSrcIn(viewModel.resourcesManager.inactiveColor())
            binding.imageAnimationStep7.tintSrcIn(viewModel.resourcesManager.inactiveColor())
            binding.imageAnimationStep8.tintSrcIn(viewModel.resourcesManager.inactiveColor())

            binding.imageAnimationStep1.show()
            binding.imageAnimationStep2.show()
            binding.imageAnimationStep3.show()
            binding.imageAnimationStep4.show()
            binding.imageAnimationStep5.show()
            binding.imageAnimationStep6.show()
            binding.imageAnimationStep7.show()
            binding.imageAnimationStep8.show()
        }
    }

    /**
     * Prepares a row's progress ring. The eight step images show the logo, or the placeholder when
     * it is missing, and start with the inactive tint. The Lottie view gets its animation, frame
     * cap, layer colors and listeners.
     */
    private fun initAnimationContainer(
        binding: ItemMissionSolidaryBinding,
        mission: MissionSolidaryPresentationEntity,
    ) {
        // The color is fixed once per bind and used by the ring's contour callback. Active
        // missions get the accent color, inactive ones the text color.
        val color = when (mission.isActive) {
            true -> viewModel.resourcesManager.getAccentColor()
            false -> viewModel.resourcesManager.getTextColor()
        }

        when (val logo = mission.resources.image) {
            null -> {
                binding.imageAnimationStep1.setImageResource(R.drawable.ic_mission_logo_placeholder)
                binding.imageAnimationStep2.setImageResource(R.drawable.ic_mission_logo_placeholder)
                binding.imageAnimationStep3.setImageResource(R.drawable.ic_mission_logo_placeholder)
                binding.imageAnimationStep4.setImageResource(R.drawable.ic_mission_logo_placeholder)
                binding.imageAnimationStep5.setImageResource(R.drawable.ic_mission_logo_placeholder)
                binding.imageAnimationStep6.setImageResource(R.drawable.ic_mission_logo_placeholder)
                binding.imageAnimationStep7.setImageResource(R.drawable.ic_mission_logo_placeholder)
                binding.imageAnimationStep8.setImageResource(R.drawable.ic_mission_logo_placeholder)
            }

            else -> {
                binding.imageAnimationStep1.loadImageUrl(logo)
                binding.imageAnimationStep2.loadImageUrl(logo)
                binding.imageAnimationStep3.loadImageUrl(logo)
                binding.imageAnimationStep4.loadImageUrl(logo)
                binding.imageAnimationStep5.loadImageUrl(logo)
                binding.imageAnimationStep6.loadImageUrl(logo)
                binding.imageAnimationStep7.loadImageUrl(logo)
                binding.imageAnimationStep8.loadImageUrl(logo)
            }
        }

        // All images start inactive, so onAnimationUpdate can switch them to the mission color one
        // at a time.
        binding.imageAnimationStep1.tintSrcIn(viewModel.resourcesManager.inactiveColor())
        binding.imageAnimationStep2.tintSrcIn(viewModel.resourcesManager.inactiveColor())
        binding.imageAnimationStep3.tintSrcIn(viewModel.resourcesManager.inactiveColor())
        binding.imageAnimationStep4.tintSrcIn(viewModel.resourcesManager.inactiveColor())
        binding.imageAnimationStep5.tintSrcIn(viewModel.resourcesManager.inactiveColor())
        binding.imageAnimationStep6.tintSrcIn(viewModel.resourcesManager.inactiveColor())
        binding.imageAnimationStep7.tintSrcIn(viewModel.resourcesManager.inactiveColor())
        binding.imageAnimationStep8.tintSrcIn(viewModel.resourcesManager.inactiveColor())

        binding.lottieAnimation.apply {
            setAnimation(R.raw.mission_solidary_progress)
            // The frame cap is the mission percentage itself, so a mission at 60 stops at frame
            // 60.
            setMaxFrame(mission.percentage)

            // SRC_ATOP paints the given color only where the layer already draws, so the shape is
            // recolored without changing its outline or alpha.
            addValueCallback(
                KeyPath("Path", "Ellipse 1", "Contour 1"),
                LottieProperty.COLOR_FILTER,
            ) { PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP) }
            // The circle's contour always takes the inactive color and its fill takes the
            // background color, whether or not the mission is active.
            addValueCallback(
                KeyPath("Circle", "Ellipse 1", "Contour 1"),
                LottieProperty.COLOR_FILTER,
            ) { PorterDuffColorFilter(viewModel.resourcesManager.inactiveColor(), PorterDuff.Mode.SRC_ATOP) }
            addValueCallback(
                KeyPath("Circle", "Ellipse 1", "Fond 1"),
                LottieProperty.COLOR_FILTER,
            ) { PorterDuffColorFilter(viewModel.resourcesManager.getBackgroundColor(), PorterDuff.Mode.SRC_ATOP) }

            // A row bound again drops the listeners of the mission it showed before.
            removeAllUpdateListeners()
            removeAllAnimatorListeners()
            // Runs on every animation frame with this bind's mission and binding.
            addAnimatorUpdateListener { onAnimationUpdate(mission, binding, it) }
            // When the animation ends, the text layer whose source text is "99%" is set to the
            // final percentage. This does not depend on the value the last update frame wrote.
            addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    binding.lottieAnimation.setTextDelegate(
                        TextDelegate(binding.lottieAnimation).apply {
                            setText("99%", "${mission.percentage}%")
                        },
                    )
                }
            })
        }
    }

    /**
     * Converts the animation's fraction into a whole percent. While that percent has not passed
     * the mission's percentage, it tints the step image for the current 12.5-point band and shows
     * the percent. Once past it, the text stays at the mission's percentage. For example, progress
     * 30 with percentage 60 tints imageAnimationStep2 and writes "30%".
     */
    private fun onAnimationUpdate(
        mission: MissionSolidaryPresentationEntity,
        binding: ItemMissionSolidaryBinding,
        animator: ValueAnimator,
    ) {
        // animatedFraction runs from 0 to 1, so progress runs from 0 to 100. For example, 0.304
        // rounds to 30.
        val progress = (animator.animatedFraction * 100).roundToInt()
        val delegate: TextDelegate
        // If progress is 70 and percentage is 60, no image is tinted and the text stays "60%".
        if (progress <= mission.percentage) {
            val value = progress.toDouble()
            // each step image covers 12.5% of the progress
            val stepImage = when {
                // Below 12.5 no image is tinted. Progress 10, for instance, leaves all eight
                // images inactive.
                value < 12.5 -> null
                value < 2 * 12.5 -> binding.imageAnimationStep1
                value < 3 * 12.5 -> binding.imageAnimationStep2
                value < 4 * 12.5 -> binding.imageAnimationStep3
                value < 5 * 12.5 -> binding.imageAnimationStep4
                value < 6 * 12.5 -> binding.imageAnimationStep5
                value < 7 * 12.5 -> binding.imageAnimationStep6
                value < 8 * 12.5 -> binding.imageAnimationStep7
                else -> binding.imageAnimationStep8
            }
            // This color matches the one initAnimationContainer gives the ring, accent when active
            // and text color otherwise.
            val color = when (mission.isActive) {
                true -> viewModel.resourcesManager.getAccentColor()
                false -> viewModel.resourcesManager.getTextColor()
            }
            delegate = TextDelegate(binding.lottieAnimation).apply {
                setText("99%", "$progress%")
            }
            // Only the current band's image is tinted on each frame. Earlier images keep the tint
            // they got on earlier frames.
            stepImage?.tintSrcIn(color)
        } else {
            delegate = TextDelegate(binding.lottieAnimation).apply {
                setText("99%", "${mission.percentage}%")
            }
        }
        // A new TextDelegate is set on every frame, replacing the "99%" text with either the live
        // progress or the capped percentage.
        binding.lottieAnimation.setTextDelegate(delegate)
    }
}
