/*
 * Supplies the interceptor list that ServiceFactory installs in each HTTP client it builds: a
 * single NetworkRequestInterceptor carrying locale, platform, device, app version, unit system and
 * timezone headers. The header values are read once, when getInterceptors runs. A later change to
 * locale, timezone or the stored distance unit therefore reaches only clients built afterwards.
 */
package co.seldarel.squadr.retrofit.network

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.common.entities.DistanceUnits
import co.seldarel.squadr.retrofit.SQRFlipper
import co.seldarel.squadr.retrofit.environments.Environment
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 *  Service Factory creates an interface implementation as a service.
 *  It prepares a HttpClient through providing interceptors and Retrofit which creates service.
 */
class NetworkServiceFactory(
        context: Context,
        private val preferences: SQRPreferences,
        converterFactory: Converter.Factory,
        logLevel: HttpLoggingInterceptor.Level,
        environment: Environment,
        sqrFlipper: SQRFlipper
)   :
        ServiceFactory(context, preferences, converterFactory, logLevel, environment, sqrFlipper){

    /**
     * Provides an array of interceptors to be used in HttpClient.
     * @return the list of interceptors.
     */
    override fun getInterceptors(): List<Interceptor> {
        val basicInterceptors: List<Interceptor>

        // Takes the first system locale for Accept-Language, so a device set to French in France
        // sends "fr-FR".
        val locale = Resources.getSystem().configuration.locales.get(0)
        val userPreference = preferences.all
        // Falls back to the standard distance unit when the preference is missing or is not a
        // string.
        val userDistanceUnit = userPreference["user_distance_unit"] as? String ?: DistanceUnits.STANDARD.value
        // The Authorization entry here carries no token; the network interceptor in ServiceFactory
        // later replaces it with "Bearer " plus the stored token.
        val headers = mutableListOf<NetworkRequestHeader>(
            NetworkRequestHeader("Authorization", "Bearer"), //access token
            NetworkRequestHeader("Content-Type", "application/json"),
            NetworkRequestHeader("Accept-Type", "application/json"),
            NetworkRequestHeader("Accept-Language", locale.toLanguageTag()),
            NetworkRequestHeader("Platform", "Android"),
            NetworkRequestHeader("Platform-Version", Build.VERSION.RELEASE),
            NetworkRequestHeader("Platform-Name", "${Build.PRODUCT} ${Build.MODEL}"),
            NetworkRequestHeader("Client-Version", (try {
                // If the package lookup fails, the warning is logged and the version is sent as
                // "0".
                context.packageManager.getPackageInfo(context.packageName, 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                Timber.w(e, "interceptors")
                "0"
            })),
            NetworkRequestHeader("Client-Unit-System", userDistanceUnit)
        )
        // The timezone headers have their own try, so a failure here drops only these three and
        // keeps all headers above.
        try {
            // The offset is formatted from the current moment, so it reflects daylight saving as
            // it stands when the client is built.
            headers.addAll(
                arrayOf(
                    NetworkRequestHeader("Client-Timezone", "UTC"),
                    NetworkRequestHeader("Client-Timezone-Identifier", TimeZone.getDefault().id),
                    NetworkRequestHeader(
                        "Client-Timezone-Offset",
                        SimpleDateFormat("ZZZZZ", Locale.getDefault()).format(Date())
                    )
                )
            )
        } catch (e: Exception) {
            Timber.w(e, "interceptors2")
        }
        // Only one interceptor is returned; ServiceFactory adds the logging, cookie and token
        // interceptors after it.
        basicInterceptors = listOf(
            NetworkRequestInterceptor(headers)
            )
        return basicInterceptors
    }
}
