/*
 * Shows a user profile driven by a Koin-provided state view model. onViewCreated reads the
 * navigation arguments, binds the view model and user id, and builds the activities list. It then
 * observes state and navigation LiveData before calling start. onResume reloads the user by id and
 * onPause pauses the view model. Loading disables the primary button, Success fills the profile
 * and re-enables it, and Error re-enables it and shows a toast. The adapter is held only while the
 * view exists.
 */
package co.seldarel.squadr.presentation.views.userProfile

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseView
import co.seldarel.squadr.presentation.custom.bindingAdapters.loadImageUrl
import co.seldarel.squadr.presentation.custom.itemDecoration.DividerItemDecoration
import co.seldarel.squadr.presentation.custom.toast.SQDToast
import co.seldarel.squadr.presentation.databinding.FragmentUserProfileBinding
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.hide
import co.seldarel.squadr.presentation.show
import co.seldarel.squadr.presentation.utils.Utils
import co.seldarel.squadr.presentation.viewmodelstate.userProfile.UserProfileState
import co.seldarel.squadr.presentation.viewmodelstate.userProfile.UserProfileStateViewModel
import com.stfalcon.imageviewer.StfalconImageViewer
import org.koin.androidx.viewmodel.ext.android.viewModel

class UserProfileView : BaseView<FragmentUserProfileBinding, UserProfileStateViewModel>(R.layout.fragment_user_profile) {
    private val stateViewModel: UserProfileStateViewModel by viewModel()
    override val viewModel: UserProfileStateViewModel get() {
        return stateViewModel
    }

    /**
     * Nullable because it is created in setupViews and cleared in onDestroyView, so it does not
     * outlive the binding's views.
     */
    private var activitiesAdapter: ActivitiesAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewCreatedArgs: UserProfileViewArgs by navArgs()
        setupViews(viewCreatedArgs)
        // Observers use viewLifecycleOwner, so they are removed when the view is destroyed and
        // added again when it is recreated.
        observeState()
        stateViewModel.start()
    }

    private fun observeState() {
        stateViewModel.getState().observe(viewLifecycleOwner, ::handleState)
        stateViewModel.getNavigation().observe(viewLifecycleOwner, ::handleNavigation)
    }

    private fun setupViews(args: UserProfileViewArgs) {
        binding?.run {
            // The text is repeated so that the marquee has enough content to scroll
            val marquee = (getString(R.string.user_profile_marquee) + " - ").repeat(8)
            viewModel = stateViewModel
            userId = args.id
            this.marquee.text = marquee
            this.marquee.isSelected = true

            activitiesAdapter = ActivitiesAdapter(stateViewModel)
            this.recyclerView.apply {
                val background = ContextCompat.getDrawable(context, R.drawable.divider)
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                // The decoration is added only if the divider drawable resolves; otherwise the
                // list has no dividers.
                if (background != null) {
                    // 16dp is converted to pixels and used for all four insets of the divider, and
                    // an alpha of 20 out of 255 makes the drawable faint.
                    val pixels = Utils.convertDpToPixel(context, 16.0F).toInt()
                    background.alpha = 20
                    addItemDecoration(
                        DividerItemDecoration(
                            background,
                            pixels,
                            pixels,
                            pixels,
                            pixels
                        )
                    )
                }
                adapter = activitiesAdapter
            }

            imagePhoto.setOnClickListener { showImageViewer(this) }
            actionButton.setOnClickListener { onActionClick(it) }
        }
    }

    private fun showImageViewer(binding: FragmentUserProfileBinding) {
        val url = stateViewModel.getPhotoUrl()
        // Without a photo URL the click does nothing; otherwise the viewer opens on a one-image
        // list, animating from imagePhoto.
        if (url != null) {
            val linkList = listOf(url)
            StfalconImageViewer.Builder(binding.root.context, linkList) { view, image -> loadImage(view, image) }.withTransitionFrom(binding.imagePhoto).show()
        }
    }
    private fun loadImage(view: ImageView, url: String?) {
        // Null or empty URLs leave the viewer image untouched instead of loading the placeholder.
        if (url.isNullOrEmpty()) {
            return
        }
        view.loadImageUrl(url, fallbackResId = R.drawable.placeholder_user)
    }

    private fun handleState(state: UserProfileState?) {
        when (state) {
            is UserProfileState.Error -> handle(state)
            is UserProfileState.Success -> handle(state)
            is UserProfileState.Loading -> handle(state)
            // Null and Idle states change nothing on screen.
            null, is UserProfileState.Idle -> {}
        }
    }

    private fun handleNavigation(animation: NavigationWithAnimation) {
        Utils.navigateWithAnimation(findNavController(), animation)
    }

    private fun handle(state: UserProfileState.Loading) {
        binding?.primaryButton?.setCustomEnabled(false)
    }

    private fun handle(state: UserProfileState.Success) {
        binding?.run {
            // Same plural lookup as the activity rows, with totalPoints choosing the form and
            // supplying the number.
            val points = resources.getQuantityString(R.plurals.points, state.user.totalPoints, state.user.totalPoints)
            user = state.user
            pointsText = points
            imagePhoto.loadImageUrl(state.user.photoUrl, fallbackResId = R.drawable.placeholder_user)
            if(stateViewModel.isOwnProfile()) {
                buttonGoals.text = stateViewModel.getStringProvider().getStringById(R.string.user_profile_goals)
            }
            // When a request is pending but not flagged as sent, the friend container gets fresh
            // wrap-content ConstraintLayout params, replacing whatever size and constraints the
            // layout gave it.
            if (state.user.isFriendRequestPending && !state.user.isFriendRequestSent) {
                val target = ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
                friendConfigContainer.layoutParams = target
            }
            if (state.user.isFriend) {
                dividerMarquee.show()
                dividerMarquee2.show()
                marquee.show()
            } else {
                dividerMarquee.hide()
                dividerMarquee2.hide()
                marquee.hide()
            }
            // Activities are visible on the own profile or a friend's; any other profile shows the
            // private placeholder instead.
            if (stateViewModel.isOwnProfile() || state.user.isFriend) {
                recyclerView.show()
                containerActivitiesPrivate.hide()
            } else {
                recyclerView.hide()
                containerActivitiesPrivate.show()
            }
            // A null or empty list is not submitted, so the adapter keeps whatever it last showed.
            if (!state.user.activities.isNullOrEmpty()) {
                activitiesAdapter?.submitList(state.user.activities)
            }
            primaryButton.setCustomEnabled(true)
        }
    }

    private fun handle(state: UserProfileState.Error) {
        binding?.primaryButton?.setCustomEnabled(true)
        // The toast attaches to the activity's content view; if the fragment has no activity, no
        // toast appears.
        activity?.findViewById<View>(android.R.id.content)?.let { contentViewSafe ->
            SQDToast(contentViewSafe.context, contentViewSafe).setError(state.message).show()
        }
    }

    private fun onActionClick(view: View) {
        stateViewModel.onActionClicked()
    }

    override fun onPause() {
        stateViewModel.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The user is reloaded on every resume, so returning to the screen refreshes it.
        val resumeArgs: UserProfileViewArgs by navArgs()
        stateViewModel.loadUser(resumeArgs.id)
    }

    override fun onDestroyView() {
        // Dropping the adapter here lets setupViews build a new one for the new views after the
        // view is recreated.
        activitiesAdapter = null
        super.onDestroyView()
    }
}
