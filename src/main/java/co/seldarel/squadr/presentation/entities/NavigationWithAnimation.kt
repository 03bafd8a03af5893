package co.seldarel.squadr.presentation.entities

import androidx.navigation.NavDirections

/**
 * A navigation a view model asks for; the view runs it with the app's screen transitions.
 */
data class NavigationWithAnimation(val directions: NavDirections)
