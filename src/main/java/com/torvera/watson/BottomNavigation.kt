/*
 * Wires a bottom navigation bar to one navigation host per tab inside a single container. Tabs are
 * switched by hiding and showing hosts, so each host keeps its own back stack.
 */
package com.torvera.watson

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * One host per tab, all in the container; the selected tab's host is shown and only its
 * destination changes reach the listener.
 */
fun BottomNavigationView.b(
    navGraphId: Int,
    activity: FragmentActivity,
    homeId: Int,
    navIds: List<Int>,
    containerId: Int,
    listener: NavController.OnDestinationChangedListener
) {
    val fm = activity.supportFragmentManager
    // Shared by the destination listeners and the item listener; it starts at homeId and changes
    // on each tab selection.
    var selectedId = homeId

    // Hosts are found again by tag, for example "bottomNavigation#7" for id 7. After recreation
    // the existing hosts are reused with their state instead of being added twice.
    val hosts = navIds.associateWith { id ->
        val tag = "bottomNavigation#$id"
        (fm.findFragmentByTag(tag) as? NavHostFragment) ?: LenientNavHostFragment.newInstance(navGraphId).also {
            // commitNow is needed because the navController is read on the next line, and it is
            // not available until the fragment has been created.
            fm.beginTransaction().add(containerId, it, tag).hide(it).commitNow()
            // Each tab starts at its own destination
            it.navController.graph = it.navController.navInflater.inflate(navGraphId).apply { startDestination = id }
        }
    }

    // Every host gets a listener, but destination changes in a hidden tab are dropped by the check
    // below.
    hosts.forEach { (id, host) ->
        host.navController.addOnDestinationChangedListener { controller, destination, arguments ->
            if (id == selectedId) listener.onDestinationChanged(controller, destination, arguments)
        }
    }

    setOnItemSelectedListener { item ->
        val host = hosts[item.itemId] ?: return@setOnItemSelectedListener false
        val transaction = fm.beginTransaction()
        // Hides every host, including the chosen one, and then shows only the chosen one in the
        // same transaction.
        hosts.values.forEach { transaction.hide(it) }
        transaction.show(host).setPrimaryNavigationFragment(host).commit()
        selectedId = item.itemId
        // Switching tabs fires no destination change, so the current destination is sent directly;
        // nothing is sent if the host has none yet.
        host.navController.currentDestination?.let {
            listener.onDestinationChanged(host.navController, it, host.navController.currentBackStackEntry?.arguments)
        }
        true
    }
    // Must follow setOnItemSelectedListener, because setting the id acts like a tap and runs that
    // listener, which shows the home host.
    selectedItemId = homeId
}
