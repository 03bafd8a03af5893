/*
 * Tests ResourcesManager, which reads its colours, shape, font, icon pack and language from
 * SQRPreferences. The white-label test fetches a white label through EnvironmentRepository on the
 * same preferences instance and then reads every value back only through the manager. The other
 * tests rely on the empty preferences each Robolectric test starts with, or they set a language
 * and read the locale back, including through a second manager.
 */
package co.seldarel.squadr.presentation

import android.app.Application
import android.graphics.Color
import androidx.core.content.res.ResourcesCompat
import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.common.entities.RegisterStatus
import co.seldarel.squadr.common.entities.SQDFont
import co.seldarel.squadr.common.entities.SQDIconPack
import co.seldarel.squadr.common.entities.SQDShape
import co.seldarel.squadr.common.entities.SQDWeatherCondition
import co.seldarel.squadr.data.entities.environment.WhiteLabelDataEntity
import co.seldarel.squadr.data.interfaces.EnvironmentDataSource
import co.seldarel.squadr.data.repositories.EnvironmentRepository
import co.seldarel.squadr.fake
import co.seldarel.squadr.presentation.entities.iconPack.DefaultIconPack
import co.seldarel.squadr.presentation.entities.iconPack.VVIconPack
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.utils.WeatherUtils
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesManagerTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * The manager and the repository share this preferences instance, which is how a white label
     * stored through one reaches the other.
     */
    private val preferences = SQRPreferences(context)
    private val resourcesManager = ResourcesManager(context, preferences)

    @Test
    fun theWhiteLabelStoredByTheEnvironmentGivesColoursShapeFontAndIconPack() = runBlocking {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        // The text colour is no colour: it falls back to the default.
        val whiteLabel = WhiteLabelDataEntity("Squadr", "#2E7D32", "#FFFFFF", " #FFB300 ", "#000000", "#FFFFFF", "blue-ish",
            null, "support@squadr.test", "Support", SQDShape.SQUARE, SQDFont.fromValue("nunitoSans"), SQDIconPack.VV,
            null, null, null, null, RegisterStatus.OPTIONAL_CODE, false, null)
        // The data source answers getWhiteLabel with a success that holds the white label above.
        val source = fake<EnvironmentDataSource>("getWhiteLabel" to { Result.success(whiteLabel) })
        // Collecting the first value makes the repository fetch and store the white label before
        // the assertions read it through the manager.
        EnvironmentRepository(preferences, source.instance).getWhiteLabel().first()

        assertEquals(Color.parseColor("#2E7D32"), resourcesManager.getPrimaryColor())
        assertEquals(Color.WHITE, resourcesManager.getOnPrimaryColor())
        // The accent is given with spaces around it, and the test expects it to parse as if it
        // were trimmed.
        assertEquals(Color.parseColor("#FFB300"), resourcesManager.getAccentColor())
        assertEquals(Color.BLACK, resourcesManager.getTextColor())
        assertEquals(SQDShape.SQUARE, resourcesManager.getShape())
        assertTrue(resourcesManager.iconPack is VVIconPack)
        // The weather icon is taken from the icon pack that the white label chose.
        assertEquals(R.drawable.wetterbericht_regen_vv_rot, WeatherUtils.iconResource(resourcesManager.iconPack, SQDWeatherCondition.RAIN))
        assertEquals(R.font.nunito_sans, resourcesManager.getTitleFont())
        // Loading the font checks that the resource id really resolves to a font.
        assertNotNull(ResourcesCompat.getFont(context, resourcesManager.getTitleFont()))
    }

    @Test
    fun withoutAWhiteLabelThePlainDefaultsApply() {
        // Robolectric gives each test a fresh application, so nothing stored by the white-label
        // test is seen here.
        assertEquals(Color.BLACK, resourcesManager.getPrimaryColor())
        assertEquals(Color.WHITE, resourcesManager.getBackgroundColor())
        assertEquals(SQDShape.ROUNDED, resourcesManager.getShape())
        assertTrue(resourcesManager.iconPack is DefaultIconPack)
    }

    @Test
    fun theLanguageChosenInTheSettingsIsTheLocale() {
        // Until a language is set, the locale is the first one in the device configuration.
        assertEquals(context.resources.configuration.locales[0], resourcesManager.getLocale())

        // A language with a region, which is split at the underscore into language and country.
        resourcesManager.language = "fr_CA"

        assertEquals(Locale("fr", "CA"), resourcesManager.getLocale())
        // A new manager on new preferences still reads the language, so it is kept in the stored
        // preferences. The value read back holds only the language part.
        assertEquals("fr", ResourcesManager(context, SQRPreferences(context)).language)
    }

    @Test
    fun aZeroCountAndAnUnknownNameGiveTheirOwnTexts() {
        // A count of zero gives the string of the zero resource, which here is the platform's ok
        // text.
        assertEquals(context.getString(android.R.string.ok), resourcesManager.getQuantityStringOrZero(0, 0, android.R.string.ok))
        // A name that has no string resource comes back unchanged.
        assertEquals("aqi_level_9", resourcesManager.getStringByName("aqi_level_9"))
    }
}
