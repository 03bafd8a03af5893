/*
 * Tests small presentation helpers under Robolectric: a single live event, a duration formatter,
 * CO2 formatting in metric or imperial units, and the password and email checks. Each test builds
 * its own objects. The live event test drives the main looper by hand so that posted values are
 * delivered before the assertions.
 */
package co.seldarel.squadr.presentation

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import co.seldarel.squadr.presentation.custom.DurationFormat
import co.seldarel.squadr.presentation.custom.SingleLiveEvent
import java.util.Locale
import kotlin.time.Duration.Companion.seconds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PresentationHelpersTest {

    /**
     * A lifecycle owner that is resumed from the start, so observers attached to it are active at
     * once; createUnsafe skips the registry's main-thread checks.
     */
    private class Owner : LifecycleOwner {
        override val lifecycle = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    @Test
    fun aSingleLiveEventReachesItsObserverOnceAndNotAgainWhenObservedAnew() {
        val event = SingleLiveEvent<String>()
        val seen = mutableListOf<String>()
        event.observe(Owner()) { seen += "first $it" }
        event.value = "go"
        event.observe(Owner()) { seen += "second $it" }
        // postValue queues the value on the main looper, and idling the looper delivers it. The
        // expected list shows no value arriving twice and the second observer recording nothing.
        event.postValue("again")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("first go", "first again"), seen)
    }

    @Test
    fun aDurationShowsItsPartsDownToTheSmallestUnitAsked() {
        val format = DurationFormat(Locale.ENGLISH)

        // 3725 s is 1 h 2 min 5 s, and stopping at minutes drops the 5 s. Only the digits are
        // compared, so the unit words may differ by locale.
        val toSeconds = format.format(3725.seconds, DurationFormat.Unit.SECOND)
        val toMinutes = format.format(3725.seconds, DurationFormat.Unit.MINUTE)

        assertEquals(listOf("1", "2", "5"), Regex("\\d+").findAll(toSeconds).map { it.value }.toList())
        assertEquals(listOf("1", "2"), Regex("\\d+").findAll(toMinutes).map { it.value }.toList())
    }

    @Test
    fun co2IsShownInKilogramsOrInPoundsForImperialUnits() {
        assertEquals("1.5 kg", 1.5.formatCo2(Locale.ENGLISH, isImperial = false, withUnit = true))
        // 1.5 kg is about 3.307 lb, which is shown with one decimal as 3.3.
        assertEquals("3.3 lb", 1.5.formatCo2(Locale.ENGLISH, isImperial = true, withUnit = true))
        assertEquals("9,900", 9900.0.formatCo2(Locale.ENGLISH, isImperial = false, withUnit = false))
    }

    @Test
    fun aPasswordNeedsSixCharactersAndAnEmailItsAtAndDomain() {
        // Five characters fail and six pass.
        assertFalse("abc12".isValidPassword())
        assertTrue("abc123".isValidPassword())
        assertFalse("alice@".isValidEmail())
        assertTrue("alice@squadr.test".isValidEmail())
    }
}
