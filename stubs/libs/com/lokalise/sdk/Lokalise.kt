// Stand-in for the Lokalise SDK (com.lokalise.android:sdk), which no registry serves. It fetches
// no translations: strings come from the app's own resources, in the locale chosen with
// setLocale, which LokaliseContextWrapper applies to the contexts it wraps.
package com.lokalise.sdk

import android.content.Context
import java.util.Locale

object Lokalise {
    /** Locale that wrapped contexts use; null keeps the device's. */
    @Volatile
    internal var locale: Locale? = null
        private set

    /** Nothing to set up: there is no remote project to reach. */
    @JvmStatic
    fun init(context: Context, sdkToken: String, projectId: String) = Unit

    @JvmStatic
    @JvmOverloads
    fun setLocale(language: String, country: String = "") {
        locale = Locale(language, country)
    }

    /** Pre-release bundles are remote; the app's resources are the only bundle here. */
    @JvmStatic
    fun setPreRelease(preRelease: Boolean) = Unit

    /** No remote translations to fetch. */
    @JvmStatic
    fun updateTranslations() = Unit
}
