/*
 * Shows the help and support options as a bottom sheet. onViewCreated wires the buttons to view
 * model events, starts two collectors, then sends TrackView and GetInfo. One collector fills the
 * mascot animation and subtitle from the state. The other carries out one-shot effects: opening a
 * browser, navigating, or showing an error toast. Both collectors follow the view lifecycle, not
 * the fragment's.
 */
package co.seldarel.squadr.presentation.views.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import co.seldarel.squadr.common.entities.SQDShape
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseBottomSheetModalView
import co.seldarel.squadr.presentation.contracts.home.HelpSupportContract
import co.seldarel.squadr.presentation.custom.toast.SQDToast
import co.seldarel.squadr.presentation.databinding.FragmentHelpSupportBinding
import co.seldarel.squadr.presentation.utils.Utils
import co.seldarel.squadr.presentation.viewmodelstate.home.HelpSupportStateViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class HelpSupportView : BaseBottomSheetModalView<FragmentHelpSupportBinding,HelpSupportStateViewModel>(R.layout.fragment_help_support) {

    override val viewModel: HelpSupportStateViewModel by viewModel()

    /**
     * The sheet style comes from the shape setting: ROUNDED gives the rounded style, and any other
     * shape gives the default style.
     */
    override fun getTheme(): Int = if(viewModel.resourcesManager.getShape() == SQDShape.ROUNDED) R.style.BottomSheetDialogRounded else R.style.BottomSheetDialogDefault

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and begins again when it returns,
            // so views are not updated while stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED){
                viewModel.stateFlow.collect {
                    // Idle is skipped here, and only Success changes the views; any other state
                    // passes through without effect.
                    if(it.helpSupportState is HelpSupportContract.HelpSupportState.Idle) return@collect
                    if(it.helpSupportState is HelpSupportContract.HelpSupportState.Success && binding != null){
                        binding?.animationView?.apply {
                            // A null mascotUrl falls back to the bundled default animation; a
                            // non-null one is loaded from the URL.
                            it.helpSupportState?.mascotUrl?.let { url ->
                                setAnimationFromUrl(url)
                            }?: setAnimation(R.raw.default_mascot_animation)
                        }
                        binding?.subheadingTextView?.text = it.helpSupportState?.subtitle
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED){
                viewModel.effects.collect { effect ->
                    when(effect){
                        is HelpSupportContract.Effect.OpenBrowser -> {
                            // The effect's URL is handed to whichever app handles ACTION_VIEW for
                            // it.
                            val uri: Uri = Uri.parse(effect.url)
                            val launchBrowser = Intent(Intent.ACTION_VIEW, uri)
                            startActivity(launchBrowser)
                        }
                        is HelpSupportContract.Effect.Navigate ->{ Utils.navigateWithAnimation(findNavController(),effect.navigation) }
                        is HelpSupportContract.Effect.ShowError -> {
                            // The toast is attached to the activity's content view; if the
                            // fragment has no activity, no toast is shown.
                            activity?.findViewById<View>(android.R.id.content)?.let { contentViewSafe ->
                                SQDToast(contentViewSafe.context,contentViewSafe).setError(effect.error).show()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Listeners are set only when the binding exists; the handlers ignore the clicked view they
     * receive.
     */
    private fun initClickListeners() =  binding?.apply {
        tutorialsButton.setOnClickListener(::onTutorialClick)
        faqButton.setOnClickListener(::onFaqClick)
        contactButton.setOnClickListener(::onContactClick)
        backButton.setOnClickListener(::onBackClick)
    }

    private fun onTutorialClick(view: View){
        viewModel.sendEvent(HelpSupportContract.Event.GoTutorialView)
    }
    private fun onFaqClick(view: View){
        viewModel.sendEvent(HelpSupportContract.Event.GoToFAQ)
    }
    private fun onContactClick(view: View){
        viewModel.sendEvent(HelpSupportContract.Event.GoToContactView)
    }
    private fun onBackClick(view: View){
        // Back is routed through the activity's own back handling rather than by dismissing the
        // sheet here.
        activity?.onBackPressed()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClickListeners()
        initObservers()
        // The observers are registered before TrackView and then GetInfo are sent.
        viewModel.sendEvent(HelpSupportContract.Event.TrackView)
        viewModel.sendEvent(HelpSupportContract.Event.GetInfo)
    }
}
