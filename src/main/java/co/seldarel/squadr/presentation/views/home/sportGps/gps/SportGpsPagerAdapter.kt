/*
 * Supplies the two pages of the sport GPS screen to a ViewPager2: position 0 is
 * SportGpsDetailsView, and any other position, in practice only 1, is SportGpsMapView.
 */
package co.seldarel.squadr.presentation.views.home.sportGps.gps

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class SportGpsPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int = 2
    override fun createFragment(position: Int): Fragment {
        when (position) {
            0 -> return SportGpsDetailsView()
            else -> return SportGpsMapView()
        }
    }
}
