/*
 * Sends app analytics to Firebase Analytics. Events and screen views are logged with optional
 * parameters, and setDeviceLocale attaches user and device properties that Firebase keeps for
 * later events. User and space ids are read from the preferences passed in, and the app version
 * comes from the package manager through the application context. No state is held between calls,
 * and each method fetches Firebase.analytics itself.
 */
package co.seldarel.squadr.data.repositories

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

import co.seldarel.squadr.common.SQRLogger
import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.common.entities.SQDAnalyticsEvent
import co.seldarel.squadr.common.entities.SQDAnalyticsView
import co.seldarel.squadr.domain.interfaces.AnalyticsRepositorySource

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase

class AnalyticsRepository(private val appContext: Context,
                          private val preferences: SQRPreferences)
    : AnalyticsRepositorySource {

    /**
     * A null contentType or itemId leaves that parameter out instead of sending an empty one;
     * itemId is upper-cased, so "abc" is logged as "ABC".
     */
    override fun trackEvent(event: SQDAnalyticsEvent, contentType: String?, itemId: String?) {

        val firebase = Firebase.analytics
        val sqdEvent = event.value

        firebase.logEvent(sqdEvent) {
            contentType?.let { param(FirebaseAnalytics.Param.CONTENT_TYPE, it) }
            itemId?.let { param(FirebaseAnalytics.Param.ITEM_ID, it.uppercase()) }
        }
    }

    override fun setDeviceLocale(deviceLanguage: String, deviceRegion: String) {

        // as? yields null when the key is missing or holds something other than a String, and the
        // matching property is then skipped.
        val userId = preferences.all["user_id"] as? String
        val spaceId = preferences.all["space_id"] as? String
        val packageInfo: PackageInfo

        // If the package can't be found, the error is logged and the version is reported as "0".
        val appVersion =
                try {
                    packageInfo = appContext.packageManager.getPackageInfo(appContext.packageName, 0)
                    packageInfo.versionName
                } catch (e: PackageManager.NameNotFoundException) {
                    SQRLogger.logError(e, "setUserProperties")
                    "0"
                }

        userId?.let {id ->

            Firebase.analytics
                .setUserId(id)
        }

        // Environment and OS name are fixed constants; the remaining device values come from
        // android.os.Build.
        Firebase.analytics
            .setUserProperty("app_env", "prod")

        Firebase.analytics
            .setUserProperty("app_version", appVersion)

        Firebase.analytics
            .setUserProperty("os", "android")

        Firebase.analytics
            .setUserProperty("os_version", android.os.Build.VERSION.RELEASE)

        Firebase.analytics
            .setUserProperty("device", android.os.Build.PRODUCT)

        Firebase.analytics
            .setUserProperty("device_model", android.os.Build.MODEL)

        Firebase.analytics
            .setUserProperty("device_language", deviceLanguage)

        Firebase.analytics
            .setUserProperty("device_region", deviceRegion)

        spaceId?.let { id ->

            Firebase.analytics
                .setUserProperty("space_id", id)
        }
    }

    /**
     * Logged as Firebase's standard screen_view event with the screen's value as the screen name;
     * itemId gets the same null skip and upper-casing as in trackEvent.
     */
    override fun trackView(screen: SQDAnalyticsView, itemId: String?) {

        val firebase = Firebase.analytics

        firebase.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, screen.value)
            itemId?.let { param(FirebaseAnalytics.Param.ITEM_ID, it.uppercase()) }
        }
    }
}
