/*
 * Sets up three lists when the view is created. The carousel and modes lists get new adapters each
 * time home data arrives, while the quiz list keeps one adapter that is fed through submitList.
 * The view model's home, flags, quiz and navigation streams are observed first, and loadScreen is
 * called after them.
 */
package co.seldarel.squadr.presentation.views.home

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseView
import co.seldarel.squadr.presentation.custom.bindingAdapters.loadImageUrl
import co.seldarel.squadr.presentation.databinding.FragmentHomeBinding
import co.seldarel.squadr.presentation.entities.home.HomePresentationEntity
import co.seldarel.squadr.presentation.utils.Utils
import co.seldarel.squadr.presentation.viewmodelstate.home.HomeStateViewModel
import kotlin.time.ExperimentalTime
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The home tab: challenge header and steps, the carousel, the modes, the solidarity mission card,
 * the challenge button, the quizzes and the CO2 footer.
 */
@ExperimentalTime
class HomeView : BaseView<FragmentHomeBinding, HomeStateViewModel>(R.layout.fragment_home) {

    override val viewModel: HomeStateViewModel by viewModel()

    /**
     * Lazy and held by the fragment, so the quiz adapter and its current list outlive a recreated
     * view, unlike the carousel and mode adapters.
     */
    private val quizAdapter by lazy { HomeQuizAdapter(viewModel) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            bannerRecyclerView.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.layoutManager = LinearLayoutManager(view.context)
            tabRecyclerView.layoutManager = LinearLayoutManager(view.context)
            tabRecyclerView.adapter = quizAdapter
            iconImage.setOnClickListener { viewModel.openMissionInfo() }
        }
        viewModel.home.observe(viewLifecycleOwner, ::showHome)
        viewModel.flags.observe(viewLifecycleOwner, ::showBoosts)
        viewModel.quizItems.observe(viewLifecycleOwner) { quizAdapter.submitList(it) }
        // A null navigation value is skipped and never reaches the navigation helper.
        viewModel.navigation.observe(viewLifecycleOwner) { navigation ->
            navigation?.let { Utils.navigateWithAnimation(findNavController(), it) }
        }
        viewModel.loadScreen()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on creation, so an intent the activity still holds is
        // handed to the view model again each time the screen comes back.
        viewModel.onNewIntent(activity?.intent)
    }

    /**
     * The member's boost levels on the top bar, as the legacy home shows them; a tap opens the
     * boost dialog.
     */
    private fun showBoosts(flags: Triple<Boolean, Boolean, Boolean>) {
        val topBarBinding = binding?.topBar?.binding ?: return
        // The level comes from the stored preference space_boost_max; when it is missing or not an
        // Int, 3 is used.
        topBarBinding.setLevel(viewModel.resourcesManager.getPreferencesManager().all["space_boost_max"] as? Int ?: 3)
        topBarBinding.setFirstSelected(flags.first)
        topBarBinding.setSecondSelected(flags.second)
        topBarBinding.setThirdSelected(flags.third)
        // Set again on every flags update, which replaces the previous listener.
        topBarBinding.container.setOnClickListener { findNavController().navigate(R.id.homeBoostView) }
    }

    private fun showHome(home: HomePresentationEntity) {
        binding?.apply {
            topBar.setCustomTitle(home.topBarTitle)
            titleText.text = home.topBarTitle
            subtitleText.text = home.helpText
            valueText.text = home.steps.orEmpty()
            // When steps are null, the value text is set to an empty string and hidden.
            valueText.isVisible = home.steps != null
            labelText.text = home.globalMissionProgress
            cardLayout.isVisible = home.hasGlobalMission
            outlineButton.isVisible = home.hasChallenge
            logoImage.loadImageUrl(home.mascotUrl)
            backgroundImage.loadImageUrl(home.modeBackgroundIcon)
            bannerRecyclerView.adapter = HomeCarouselAdapter(viewModel, home.carousel)
            recyclerView.adapter = HomeModeAdapter(viewModel, home.modes)
        }
    }
}
