package co.seldarel.squadr.presentation.base

import androidx.lifecycle.ViewModel

/**
 * Common stuff for view models, can be inherited.
 */
open class BaseViewModel : ViewModel()
