/*
 * Checks how BaseViewModel turns failures into the SQDError it shows through its error LiveData.
 * An SQDException shows the error it carries, while any other throwable and the no-connection case
 * each show a default SQDError.
 */
package co.seldarel.squadr.presentation.base

import android.app.Application
import android.os.Looper
import co.seldarel.squadr.common.SQDException
import co.seldarel.squadr.common.entities.SQDError
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseViewModelTest {

    /**
     * Opens the base class's protected error handlers to the test.
     */
    private class Screen : BaseViewModel() {
        fun fail(throwable: Throwable) = handleError(throwable)
        fun offline() = showNoConnectionOrServer()
    }

    @Test
    fun anErrorShowsWhatAnSQDExceptionCarriesElseTheDefaultError() {
        val screen = Screen()
        val seen = mutableListOf<SQDError>()
        screen.error.observeForever { seen += it }

        screen.fail(SQDException(SQDError(error = "email_unknown")))
        // Idling after each call delivers every error before the next one is set, so the observer
        // sees all three.
        shadowOf(Looper.getMainLooper()).idle()
        screen.fail(IllegalStateException("timeout"))
        shadowOf(Looper.getMainLooper()).idle()
        screen.offline()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(SQDError(error = "email_unknown"), SQDError(), SQDError()), seen)
    }
}
