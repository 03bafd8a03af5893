package co.seldarel.squadr.presentation.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import co.seldarel.squadr.common.SQDException
import co.seldarel.squadr.common.SQRLogger
import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.presentation.custom.SingleLiveEvent
import co.seldarel.squadr.presentation.utils.ResourcesManager

/**
 * Common stuff for view models, can be inherited.
 */
open class BaseViewModel : ViewModel() {

    /**
     * Null unless the view model is given a resources manager and overrides this.
     */
    open val resourcesManager: ResourcesManager? = null

    private val errorEvent = SingleLiveEvent<SQDError>()

    /**
     * One-shot errors for the view to show, posted by showNoConnectionOrServer and handleError.
     */
    val error: LiveData<SQDError> = errorEvent

    protected fun showNoConnectionOrServer() {
        errorEvent.postValue(SQDError())
    }

    /**
     * The error an SQDException carries, else the default SQDError; the throwable is logged.
     */
    protected fun handleError(throwable: Throwable) {
        SQRLogger.logError(throwable)
        errorEvent.postValue((throwable as? SQDException)?.error ?: SQDError())
    }
}
