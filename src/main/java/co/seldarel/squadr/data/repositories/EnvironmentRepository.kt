/*
 * Fetches space, white-label, group, language and translation data through the environment data
 * source, and caches space settings, feature flags and branding values in preferences so the
 * synchronous getters can read them later. Each remote method wraps one source call in a cold flow
 * that runs on the IO dispatcher, and getOrThrow turns a failed result into an exception that
 * collectors must handle. The synchronous getters read only what earlier flows wrote, so their
 * results depend on those flows having been collected first. Preferences are the only state held,
 * and each collection overwrites the keys it owns.
 */
package co.seldarel.squadr.data.repositories

import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.common.entities.DistanceUnits
import co.seldarel.squadr.common.entities.RegisterStatus
import co.seldarel.squadr.common.entities.SQDFeature
import co.seldarel.squadr.data.interfaces.EnvironmentDataSource
import co.seldarel.squadr.data.mappers.environment.language.LanguageDataMapper
import co.seldarel.squadr.data.mappers.environment.whiteLabel.toWhiteLabelDomainEntity
import co.seldarel.squadr.data.mappers.ranking.group.toGroupDomainEntities
import co.seldarel.squadr.domain.entities.distanceUnit.DistanceUnitDomainEntity
import co.seldarel.squadr.domain.entities.environment.WhiteLabelDomainEntity
import co.seldarel.squadr.domain.entities.language.LanguageDomainEntity
import co.seldarel.squadr.domain.entities.ranking.group.GroupDomainEntity
import co.seldarel.squadr.domain.interfaces.EnvironmentRepositorySource
import com.configcat.ConfigCatClient
import com.configcat.PollingModes
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Both collaborators are injected, and the preferences instance is shared with anything else
 * reading these keys.
 */
class EnvironmentRepository(
    private val preferences: SQRPreferences,
    private val environmentSource: EnvironmentDataSource
) : EnvironmentRepositorySource {

    /**
     * Reads the name written by getWhiteLabel and falls back to an empty string before that has
     * run; a stored non-String value would make the cast throw.
     */
    override fun getEnvironmentName(): String =
        preferences.all["white_label_name"] as String? ?: ""

    override fun observeMaintenanceMode(): Flow<Boolean> {
        return flow {
            // On failure getOrThrow rethrows, so no preference is written, nothing is emitted and
            // the flow completes with the exception.
            val result = environmentSource.getSpace().getOrThrow()
            // Each flag is true only when the feature list holds the matching SQDFeature value;
            // for example, a list holding just the chat value stores feature_chat true and every
            // other flag false.
            val canCreateTeam = result.features.contains(SQDFeature.CAN_CREATE_TEAM.value)
            val chat = result.features.contains(SQDFeature.CHAT.value)
            val weather = result.features.contains(SQDFeature.WEATHER.value)
            val socialWall = result.features.contains(SQDFeature.SOCIAL_WALL.value)
            val blog = result.features.contains(SQDFeature.BLOG.value)
            val itinerary = result.features.contains(SQDFeature.ITINERARY.value)
            val course = result.features.contains(SQDFeature.COURSE.value)
            val tag = result.features.contains(SQDFeature.SOCIAL_TAG.value)
            val carbon = result.features.contains(SQDFeature.CARBON.value)
            val beta = result.features.contains(SQDFeature.BETA_ENV.value)
            // Every key is rewritten on each collection, so a feature removed from the space flips
            // to false instead of keeping an older true.
            preferences.put("space_id", result.id)
            preferences.put("space_team_capacity", result.teamCapacity)
            preferences.put("space_team_creation", canCreateTeam)
            preferences.put("space_boost_duration", result.boostDuration)
            preferences.put("space_boost_percentage", result.boostPercentage)
            preferences.put("space_boost_max", result.boostMax)
            preferences.put("feature_chat", chat)
            preferences.put("feature_social_wall", socialWall)
            preferences.put("feature_blog", blog)
            preferences.put("feature_weather_enabled", weather)
            preferences.put("feature_itinerary", itinerary)
            preferences.put("feature_course", course)
            preferences.put("feature_social_tag", tag)
            preferences.put("feature_carbon", carbon)
            preferences.put("feature_beta_env", beta)
            // Emits true only after all the writes above, so a collector can read these
            // preferences once the value arrives.
            emit(true)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Nothing is cached; every collection calls the source again for the given space id.
     */
    override fun getGroups(spaceId: String): Flow<List<GroupDomainEntity>> {
        return flow {
            val result = environmentSource.getSpaceGroups(spaceId).getOrThrow()
            emit((result).toGroupDomainEntities())
        }.flowOn(Dispatchers.IO)
    }

    override fun getWhiteLabel(): Flow<WhiteLabelDomainEntity> {
        return flow {
            // Enum-like fields such as shape, font, icon pack and register status are stored by
            // their value, so getRegisterStatus can rebuild the status with fromValue.
            val result = environmentSource.getWhiteLabel().getOrThrow()
            preferences.put("white_label_name", result.name)
            preferences.put("white_label_splashscreen", result.splashScreen)
            preferences.put("white_label_support_mail", result.supportEmail)
            preferences.put("white_label_support_name", result.supportName)
            preferences.put("white_label_primary_color", result.primaryColor)
            preferences.put("white_label_on_primary_color", result.onPrimaryColor)
            preferences.put("white_label_secondary_color", result.secondaryColor)
            preferences.put("white_label_on_secondary_color", result.onSecondaryColor)
            preferences.put("white_label_text_dark_color", result.textDarkColor)
            preferences.put("white_label_shape", result.shape.value)
            preferences.put("white_label_font", result.font.value)
            preferences.put("white_label_icon_pack", result.iconPack.value)
            preferences.put("white_label_logo_url", result.logoUrl)
            preferences.put("white_label_faq_url", result.faqUrl)
            preferences.put("white_label_cgu_url", result.cguUrl)
            preferences.put("white_label_privacy_url", result.privacyUrl)
            preferences.put("white_label_register_status", result.registerStatus.value)
            preferences.put("white_label_mascot_url", result.mascotUrl)
            // Analytics collection is switched to match the white-label setting on every fetch,
            // before the entity is emitted.
            Firebase.analytics.setAnalyticsCollectionEnabled(result.isAnalyticsEnabled)
            emit(result.toWhiteLabelDomainEntity())
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Built locally with no I/O, so it runs on the collector's dispatcher; the list is imperial
     * then standard, each paired with a string resource key.
     */
    override fun getDistanceUnits(): Flow<List<DistanceUnitDomainEntity>> {
        return flow {
            val imperial = DistanceUnitDomainEntity(DistanceUnits.IMPERIAL.value, "settings_units_ml")
            val standard = DistanceUnitDomainEntity(DistanceUnits.STANDARD.value, "settings_units_km")
            emit(listOf(imperial, standard))
        }
    }

    override fun getLanguages(): Flow<List<LanguageDomainEntity>> {
        return flow {
            val results = environmentSource.getLanguages().getOrThrow()
            // A new mapper is created for every collection.
            val entity = LanguageDataMapper().map(results)
            emit(entity)
        }.flowOn(Dispatchers.IO)
    }

    override fun observeAppUpdateRequired(): Flow<Boolean> {
        return flow {
            // The client is built for each collection and closed after one read, so the 120-second
            // auto-poll interval never drives a refresh here.
            val client = ConfigCatClient.newBuilder()
                .mode(PollingModes.autoPoll(120))
                .build("YOUR_CONFIGCAT_SDK_KEY")
            // Falls back to false when the setting cannot be read, and the result is stored for
            // other screens to read.
            val isStartScreenEnabled = client.getValue(Boolean::class.java, "missionSolidaireDesign20", false)
            preferences.put("configcat_feature_mission_solidary", isStartScreenEnabled)
            client.close()
            emit(true)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Emits the source's string for the code as is; a failed call ends the flow with an exception.
     */
    override fun getTranslation(code: String): Flow<String> {
        return flow {
            emit(environmentSource.getTranslation(code).getOrThrow())
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Passes null when no status has been stored yet, leaving the outcome to
     * RegisterStatus.fromValue.
     */
    override fun getRegisterStatus(): RegisterStatus {
        return RegisterStatus.fromValue(preferences.all["white_label_register_status"] as String?)
    }

    override fun isFirstLaunch(): Boolean {
        return preferences.all["space_team_creation"] as Boolean? ?: false
    }

    override fun getAppVersion(): String? {
        return preferences.all["white_label_splashscreen"] as String?
    }
}
