/*
 * Exercises SQRPreferences on a Robolectric application context. It checks what clearSessionData
 * removes and keeps, and how put with null and putAll with clear change the stored map. It also
 * checks how DistanceUnits picks a unit from the stored choice or, failing that, from the locale's
 * country.
 */
package co.seldarel.squadr.common

import android.app.Application
import co.seldarel.squadr.common.entities.DistanceUnits
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SQRPreferencesTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun clearingTheSessionKeepsTheDeviceIdAndNonSessionKeys() {
        val preferences = SQRPreferences(context)
        // Read before any write, so the id exists before the session is stored and cleared.
        val uniqueId = preferences.uniqueId
        preferences.putAll(mapOf("token" to "abc", "user_id" to "u1", "feature_chat" to true, "white_label_name" to "Squad"), now = true)

        // The token, the user id and the feature flag go; the white label name and the device id
        // stay.
        preferences.clearSessionData(now = true)

        val all = preferences.all
        assertFalse(all.containsKey("token"))
        assertFalse(all.containsKey("user_id"))
        assertFalse(all.containsKey("feature_chat"))
        assertEquals("Squad", all["white_label_name"])
        assertNotNull(uniqueId)
        // A second instance on the same context reads the same id, so the id is persisted and not
        // held in memory only.
        assertEquals(uniqueId, SQRPreferences(context).uniqueId)
    }

    @Test
    fun puttingNullRemovesAKeyAndClearingPutAllReplacesEverything() {
        val preferences = SQRPreferences(context)
        preferences.putAll(mapOf("space_id" to "s1", "space_team_capacity" to 5), now = true)

        // A null value removes the key instead of storing null, and other keys are left alone.
        preferences.put("space_id", null)
        assertFalse(preferences.all.containsKey("space_id"))
        assertEquals(5, preferences.all["space_team_capacity"])

        preferences.putAll(mapOf("user_steps_last_update" to 12L), clear = true, now = true)
        // With clear = true, the map afterwards holds exactly the new entries, whatever was there
        // before.
        assertEquals(mapOf<String, Any>("user_steps_last_update" to 12L), preferences.all)
    }

    @Test
    fun distanceUnitsFollowTheStoredChoiceElseTheCountry() {
        val preferences = SQRPreferences(context)
        // With no stored choice, both the US and the UK give IMPERIAL, and France gives STANDARD.
        assertEquals(DistanceUnits.IMPERIAL, DistanceUnits.resolveFromPreferences(preferences, Locale.US))
        assertEquals(DistanceUnits.IMPERIAL, DistanceUnits.resolveFromPreferences(preferences, Locale.UK))
        assertEquals(DistanceUnits.STANDARD, DistanceUnits.resolveFromPreferences(preferences, Locale.FRANCE))

        preferences.putAll(mapOf("user_distance_unit" to "STANDARD"), now = true)
        // A stored constant wins over the country: STANDARD even for the US.
        assertEquals(DistanceUnits.STANDARD, DistanceUnits.resolveFromPreferences(preferences, Locale.US))

        // Only an exact constant value counts; anything else falls back to the country.
        preferences.putAll(mapOf("user_distance_unit" to "imperial"), now = true)
        assertEquals(DistanceUnits.STANDARD, DistanceUnits.resolveFromPreferences(preferences, Locale.FRANCE))
    }
}
