/*
 * Displays one team in a fragment: its header and avatar, a member list with per-member boost
 * buttons, and a boost tag that counts down while a boost is active. onResume asks the view model
 * to load the team named by the navigation argument. The state LiveData feeds handleState, which
 * passes each loaded team to setTeam to bind the header, restart the countdown and submit members
 * to the adapter. The idEmpty LiveData controls the two action buttons and the captain flag on
 * member rows. A fragment result carrying a join code makes the view model join the team.
 */
package co.seldarel.squadr.presentation.views.team

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ListAdapter
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseView
import co.seldarel.squadr.presentation.custom.DurationFormat
import co.seldarel.squadr.presentation.custom.bindingAdapters.loadImageUrl
import co.seldarel.squadr.presentation.custom.itemDecoration.SpaceDividerItemDecorationWithExcluded
import co.seldarel.squadr.presentation.custom.tag.setTitle
import co.seldarel.squadr.presentation.custom.toast.SQDBoostToast
import co.seldarel.squadr.presentation.custom.toast.SQDToast
import co.seldarel.squadr.presentation.databinding.FragmentTeamBinding
import co.seldarel.squadr.presentation.databinding.ItemTeamMemberBinding
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.entities.team.TeamPresentationEntity
import co.seldarel.squadr.presentation.entities.user.UserPresentationEntity
import co.seldarel.squadr.presentation.hide
import co.seldarel.squadr.presentation.show
import co.seldarel.squadr.presentation.utils.Utils
import co.seldarel.squadr.presentation.viewmodelstate.team.TeamState
import co.seldarel.squadr.presentation.viewmodelstate.team.TeamStateViewModel
import com.stfalcon.imageviewer.StfalconImageViewer
import kotlin.time.Duration.Companion.seconds
import me.ibrahimyilmaz.kiel.adapterOf
import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The view model is resolved through Koin, and the arguments are read from the navigation
 * destination.
 */
class TeamView : BaseView<FragmentTeamBinding, TeamStateViewModel>(R.layout.fragment_team) {
    override val viewModel: TeamStateViewModel by viewModel()
    /**
     * teamId is nullable and is passed to loadTeam as is, but joinTeam is only called when it is
     * present.
     */
    private val viewArgs: TeamViewArgs by navArgs<TeamViewArgs>()

    /**
     * Created in initView and cleared in onDestroyView, so a late setTeam call after the view is
     * gone skips submitList.
     */
    private var adapter: ListAdapter<UserPresentationEntity, RecyclerViewHolder<UserPresentationEntity>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate rather than onViewCreated, so the listener outlives view
        // recreation. A missing value falls back to an empty code, and nothing happens when teamId
        // is null.
        setFragmentResultListener("fragment_team") { _, bundle ->
            if (bundle.containsKey("intent_team_join_code")) {
                val teamJoinCode = bundle.getString("intent_team_join_code", "")
                viewArgs.teamId?.let {
                    viewModel.joinTeam(it, teamJoinCode)
                }
            }
        }
    }

    override fun onDestroyView() {
        adapter = null
        // The timer's onTick writes to the captured binding, so it must stop before the view is
        // torn down.
        imageTimer?.cancel()
        imageTimer = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Together with the loadTeam call in onResume, this means the team is fetched again each
        // time the screen returns to the foreground.
        viewModel.resetState()
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadTeam(viewArgs.teamId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(viewArgs)
        observeViewModel()
        viewModel.trackTeamView()
    }

    private fun observeViewModel() {
        viewModel.state.observe(
            viewLifecycleOwner
        ) { state -> handleState(state) }
        viewModel.idEmpty.observe(
            viewLifecycleOwner
        ) { idEmpty -> updateButtonsVisibility(idEmpty) }
        viewModel.navigation.observe(
            viewLifecycleOwner
        ) { navigation -> navigate(navigation) }
    }

    /**
     * Rows read the same idEmpty value in setIsCaptain, but they only pick up a change when they
     * are bound again.
     */
    private fun updateButtonsVisibility(idEmpty: Boolean) {
        binding?.let { binding ->
            if (idEmpty) {
                binding.primaryButton.show()
                binding.secondaryButton.show()
            } else {
                binding.primaryButton.hide()
                binding.secondaryButton.hide()
            }
        }
    }

    private fun navigate(navigationWithAnimation: NavigationWithAnimation) {
        val kPressingController = findNavController()
        Utils.navigateWithAnimation(kPressingController, navigationWithAnimation)
    }

    private fun handleState(state: TeamState) {
        // Init and Loading leave the screen unchanged, so the last team stays visible while a
        // reload runs.
        when (state) {
            is TeamState.Init, is TeamState.Loading -> {
            }

            is TeamState.Success -> {
                setTeam(state.team)
            }

            is TeamState.SuccessBoost -> {
                setTeam(state.team)
                // context is null once the fragment is detached, and in that case the toast is
                // skipped.
                context?.let {
                    SQDBoostToast(it, viewModel.resourcesManager).show()
                }
            }

            is TeamState.Error -> {
                // The error toast is anchored to the activity's content view rather than this
                // fragment's layout.
                activity?.let {
                    it.findViewById<View?>(android.R.id.content)?.let { view ->
                        SQDToast(view.context, view)
                            .setError(state.error)
                            .show()
                    }
                }
            }
        }
    }

    private fun initView(viewArgs: TeamViewArgs) {
        adapter =
            adapterOf<UserPresentationEntity> {
                // The multiplier is part of item identity, so a boost (which raises it) is treated as
                // a different item and its row is bound again. That also brings back the boost
                // button disabled below.
                diff(
                    { old, new ->
                        old.id == new.id && old.multiplier == new.multiplier
                    },
                    { old, new ->
                        old == new
                    }
                )
                // A single row type is registered, so every member is bound through this block.
                register(
                    layoutResource = R.layout.item_team_member,
                    viewHolder = { view -> TeamMembersViewHolder(view) },
                    onBindViewHolder = { vh, _, member ->
                        with(vh.binding) {
                            // Owners get an extra label line under their name
                            val name =
                                if (member.id == viewModel.team?.captainId) {
                                    "${member.firstName} ${member.lastName}\n${viewModel.resourcesManager.getString(
                                        R.string.team_owner_label
                                    )}"
                                } else {
                                    "${member.firstName} ${member.lastName}"
                                }

                            setResourcesManager(viewModel.resourcesManager)
                            setUser(member)
                            // A row is flagged only when idEmpty is true and the member is not the
                            // current user. For example, with idEmpty true, every other member is
                            // flagged and the user's own row is not.
                            setIsCaptain(viewModel.idEmpty.value == true && !viewModel.isCurrentUser(member.id))

                            nameText.text = name
                            logoImage.loadImageUrl(
                                member.imageUrl,
                                fallbackResId = R.drawable.placeholder_member
                            )

                            // Tapping the row opens that member's profile, while the button inside
                            // it boosts the member.
                            root.setOnClickListener { _ -> viewModel.openProfile(member.id) }
                            button.setOnClickListener { _ ->
                                viewModel.boostTeammate(member.id)
                                // The button is disabled right away, before the view model
                                // responds.
                                button.setCustomEnabled(false)
                            }
                            // Applies the data-binding variables set above immediately rather than
                            // on the next frame.
                            executePendingBindings()
                        }
                    }
                )
            }

        binding?.let { binding ->
            binding.setViewModel(viewModel)
            // The enabled flag comes from the fromTeamCreation navigation argument.
            binding.setEnabled(viewArgs.fromTeamCreation)

            binding.membersList.addItemDecoration(
                SpaceDividerItemDecorationWithExcluded(Utils.convertDpToPixel(binding.root.context, 22f).toInt(), bottomExcluded = true)
            )
            binding.membersList.adapter = adapter

            binding.avatarImage.setOnClickListener {
                showImageViewer(binding)
            }
        }
    }

    private fun showImageViewer(binding: FragmentTeamBinding) {
        // Does nothing while the view model has no team image URL.
        viewModel.team?.imageURL?.let { imageUrl ->
            StfalconImageViewer
                .Builder<String>(binding.root.context, listOf(imageUrl)) { view, image ->
                    loadImage(view, image)
                }
                .withTransitionFrom(binding.avatarImage)
                .show()
        }
    }

    /**
     * Used by the full-screen viewer, with the same team placeholder as the avatar.
     */
    private fun loadImage(view: ImageView, url: String) {
        view.loadImageUrl(
            url,
            fallbackResId = R.drawable.placeholder_team
        )
    }

    private fun setTeam(team: TeamPresentationEntity) {
        binding?.let { binding ->
            binding.setEntity(team)
            binding.avatarImage.loadImageUrl(
                team.imageURL,
                fallbackResId = R.drawable.placeholder_team
            )

            // The bar title is only replaced when idEmpty is true; otherwise it stays as the
            // layout set it.
            if (viewModel.idEmpty.value == true) {
                binding.topBar.setCustomTitle(viewModel.resourcesManager.getString(R.string.team_title))
            }

            val tagView = binding.tagView
            tagView.applyTheme(team.boostTagTheme)

            // Stops the previous countdown so that reloading the team never leaves two timers
            // updating the tag.
            imageTimer?.cancel()
            team.boostInfo?.let { boostInfoValue ->
                imageTimer =
                    object : CountDownTimer(
                        boostInfoValue.toLong(),
                        1000
                    ) {
                        override fun onFinish() {
                            // When the boost ends, the team is reloaded, and the new state either
                            // starts a fresh timer or resets the tag title.
                            viewModel.loadTeam(viewArgs.teamId)
                        }

                        override fun onTick(millisUntilFinished: Long) {
                            // Integer division drops the fraction, so 61,500 ms left shows as 61
                            // seconds.
                            val timeLeftInSeconds = millisUntilFinished / 1000
                            val duration =
                                DurationFormat(viewModel.resourcesManager.getLocale()).format(
                                    timeLeftInSeconds.seconds,
                                    DurationFormat.Unit.SECOND
                                )
                            val title =
                                viewModel.resourcesManager.getString(R.string.team_boost_time_left).run {
                                    // The localized template takes one placeholder, which is
                                    // filled with the formatted duration.
                                    String.format(this, duration)
                                }
                            binding.tagView.setTitle(title)
                        }
                    }.apply {
                        start()
                    }
            } ?: run {
                // Without a boost, the tag shows the plain boost label instead of a countdown.
                tagView.setTitle(viewModel.resourcesManager.getString(R.string.team_boost))
            }

            adapter?.submitList(team.users)

            // Only one of the two layouts is made visible, and neither is hidden here again, so a
            // layout shown once stays visible for the life of this view.
            if (team.users.isEmpty()) {
                binding.contentLayout.setVisibility(View.VISIBLE)
            } else {
                binding.bottomLayout.setVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * Shared by setTeam, which replaces it on every team update, and onDestroyView, which cancels
     * it.
     */
    private var imageTimer: CountDownTimer? = null

    inner class TeamMembersViewHolder(view: View) : RecyclerViewHolder<UserPresentationEntity>(view) {
        /**
         * The item binding is created once per holder and reused on every rebind.
         */
        val binding = ItemTeamMemberBinding.bind(view)
    }
}
