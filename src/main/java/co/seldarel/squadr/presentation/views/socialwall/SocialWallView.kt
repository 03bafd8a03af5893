/*
 * Hosts the social wall and blog pages in a ViewPager2 that cannot be swiped, with a tab strip.
 * Flags read from SocialWallStateViewModel decide which pages exist and whether the top bar's
 * right action button is shown. The view model drives the screen through two LiveData streams:
 * state, where only errors surface as a toast, and navigation, which is forwarded to the nav
 * controller. A fragment result under "fragment_social_wall" can ask the page currently shown to
 * refresh. The binding is stored once the view is set up and cleared when the view is destroyed.
 */
package co.seldarel.squadr.presentation.views.socialwall

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.custom.toast.SQDToast
import co.seldarel.squadr.presentation.databinding.FragmentSocialwallBinding
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.hide
import co.seldarel.squadr.presentation.show
import co.seldarel.squadr.presentation.utils.Utils
import co.seldarel.squadr.presentation.viewmodelstate.socialwall.SocialWallState
import co.seldarel.squadr.presentation.viewmodelstate.socialwall.SocialWallStateViewModel
import co.seldarel.squadr.presentation.views.socialwall.social.SocialView
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.androidx.viewmodel.ext.android.viewModel

class SocialWallView : Fragment(R.layout.k0) {

    /**
     * Non-null only from the end of initView until onDestroyView; every use goes through ?. so
     * callbacks arriving while there is no view do nothing.
     */
    private var binding: FragmentSocialwallBinding? = null

    private val viewModelLazy = viewModel<SocialWallStateViewModel>()

    private val viewModel: SocialWallStateViewModel
        get() = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than with the view, so it stays in place across view
        // recreation; a refresh happens only when the bundle flag is true, a view exists and the
        // current page is a SocialView.
        setFragmentResultListener("fragment_social_wall") { _, bundle ->
            if (bundle.getBoolean("intent_refresh_social_wall", false)) {
                binding?.viewPager?.let { pager ->
                    // ViewPager2's FragmentStateAdapter tags its pages as "f" + item id
                    val fragment = childFragmentManager.findFragmentByTag("f${pager.currentItem}")
                    (fragment as? SocialView)?.onRefresh()
                }
            }
            // Runs for every result delivered, whether or not a refresh happened.
            arguments?.clear()
        }
    }

    override fun onDestroyView() {
        // Listeners and the adapter are detached before the binding is dropped, so the destroyed
        // tab layout and pager no longer hold them.
        binding?.tabLayout?.clearOnTabSelectedListeners()
        binding?.viewPager?.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        observeViewModel()
    }

    private fun observeViewModel() {
        // Both observers are bound to the view lifecycle, so they stop when the view is destroyed
        // and are added again with the next view.
        viewModel.state.observe(viewLifecycleOwner) { handleState(it) }
        viewModel.navigation.observe(viewLifecycleOwner) { handleNavigation(it) }
    }

    private fun handleState(state: SocialWallState) {
        // Only Error is acted on; the toast is anchored to the activity's content view and is
        // skipped when the fragment has no activity.
        when (state) {
            is SocialWallState.Loading -> Unit
            is SocialWallState.Error -> activity?.findViewById<View>(android.R.id.content)?.let {
                SQDToast(it.context, it).setError(state.error).show()
            }
            else -> Unit
        }
    }

    private fun handleNavigation(navigation: NavigationWithAnimation) {
        Utils.navigateWithAnimation(findNavController(), navigation)
    }

    private fun initView(view: View) {
        val binding = FragmentSocialwallBinding.bind(view)
        // Example: wall on and blog off gives areBothTabsEnabled false, so the tab strip is hidden
        // and the adapter gets (true, false); with both off, the pager, tabs and action button are
        // all left unset.
        val isSocialWallEnabled = viewModel.isSocialWallEnabled()
        val isSocialTagEnabled = viewModel.isSocialTagEnabled()
        val isBlogEnabled = viewModel.isBlogEnabled()
        val areBothTabsEnabled = isSocialWallEnabled && isBlogEnabled
        binding.setViewModel(viewModel)
        if (isSocialWallEnabled || isBlogEnabled) {
            // The button depends only on the tag flag at this point, so it also appears when only
            // the blog is enabled.
            if (isSocialTagEnabled) {
                // Show the right action button of the top bar
                binding.topBar.binding.fifthIcon.setImageResource(R.drawable.x)
                binding.topBar.binding.secondFrame.show()
                binding.topBar.binding.secondFrame.setOnClickListener {
                    viewModel.onActionRightClick()
                }
            }
            // Hide the tab layout unless both tabs are enabled
            if (areBothTabsEnabled.not()) binding.tabLayout.hide()
            binding.viewPager.adapter = SocialWallPagerAdapter(
                childFragmentManager,
                viewLifecycleOwner.lifecycle,
                isSocialWallEnabled,
                isBlogEnabled
            )
            // Only positions 0 and 1 get a label; any further page would have an empty tab.
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                when (position) {
                    0 -> {
                        tab.text = getString(R.string.M2)
                    }
                    1 -> {
                        tab.text = getString(R.string.L2)
                    }
                    else -> Unit
                }
            }.attach()
            // Swiping is off, so pages change only through the tabs.
            binding.viewPager.isUserInputEnabled = false
            if (isSocialWallEnabled && isSocialTagEnabled) {
                // Shows the action button on page 0 and hides it on page 1; without this callback
                // the button keeps the state set above on every page.
                binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        when (position) {
                            0 -> { binding.topBar.binding.secondFrame.show() }
                            1 -> { binding.topBar.binding.secondFrame.hide() }
                        }
                    }
                })
            }
        }
        // Stored even when neither page is enabled, so the result listener and onDestroyView still
        // find it.
        this.binding = binding
    }
}
