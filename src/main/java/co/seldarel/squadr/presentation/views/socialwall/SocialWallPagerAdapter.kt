package co.seldarel.squadr.presentation.views.socialwall

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import co.seldarel.squadr.presentation.views.socialwall.blog.BlogView
import co.seldarel.squadr.presentation.views.socialwall.social.SocialView

/**
 * The social wall's pages: the feed and the blog, each only when its flag is on, in that order.
 */
class SocialWallPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    isSocialWallEnabled: Boolean,
    isBlogEnabled: Boolean
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    private val pages: List<() -> Fragment> = listOfNotNull(
        if (isSocialWallEnabled) ({ SocialView() }) else null,
        if (isBlogEnabled) ({ BlogView() }) else null
    )

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment = pages[position]()
}
