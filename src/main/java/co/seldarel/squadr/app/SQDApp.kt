/*
 * Sets up process-wide services when the application starts: dependency injection, remote
 * translations, crash logging and the maps renderer. onCreate runs these in a fixed order.
 * initLokalise and initTimber both pull objects from the Koin container, so initKoin must run
 * first. The Crashlytics tree is planted only on devices that isEmulator does not flag.
 */
package co.seldarel.squadr.app

import android.app.Application
import android.os.Build
import co.seldarel.squadV2.R
import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.common.commonModule
import co.seldarel.squadr.data.dataModule
import co.seldarel.squadr.database.databaseModule
import co.seldarel.squadr.domain.domainModule
import co.seldarel.squadr.presentation.presentationModule
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.workerModule
import co.seldarel.squadr.retrofit.retrofitModule
import com.google.android.gms.maps.MapsInitializer
import com.seldarel.squadr.remote.remoteModule
import com.lokalise.sdk.Lokalise
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.workmanager.koin.workManagerFactory
import org.koin.core.context.startKoin
import timber.log.Timber

class SQDApp : Application() {

    private fun initKoin() {
        startKoin {
            androidContext(this@SQDApp)
            // Lets WorkManager create workers through Koin, so workers declared in workerModule
            // can receive injected dependencies.
            workManagerFactory()

            modules(
                workerModule,
                presentationModule,
                domainModule,
                dataModule,
                databaseModule,
                remoteModule,
                commonModule
            )

            modules(retrofitModule)
        }
    }

    private fun initReserved() {
    }

    private fun initLokalise() {
        // This is a lazy delegate, so the object is resolved from Koin on the first getLocale call
        // below.
        val resourceManager: ResourcesManager by inject()
        val languageCode = resourceManager.getLocale().language
        val countryCode = resourceManager.getLocale().country
        val lokaliseToken = getString(R.string.lokalise_token)
        val lokaliseProjectId = getString(R.string.lokalise_project_id)
        Lokalise.init(this, lokaliseToken, lokaliseProjectId)

        // An empty country falls back to a language-only locale, for example "en" instead of "en"
        // with "US".
        if (countryCode.isNotEmpty()) {
            Lokalise.setLocale(languageCode, countryCode)
        } else {
            Lokalise.setLocale(languageCode)
        }

        // Pre-release translations are enabled before the update request, so the fetch includes
        // them.
        Lokalise.setPreRelease(true)
        Lokalise.updateTranslations()
    }

    private fun initTimber() {
        if (!isEmulator()) {
            val preferences: SQRPreferences by inject()
            Timber.plant(CrashlyticsTree(preferences))
        }
    }

    /**
     * Returns true for a stock Google SDK image, where fingerprint, manufacturer, product, brand
     * and model must all match together. It also returns true when any single generic, SDK or
     * Genymotion marker appears in the build fields. A QC_Reference_Phone board counts as an
     * emulator unless the manufacturer is Xiaomi.
     */
    private fun isEmulator(): Boolean {
        return Build.FINGERPRINT.startsWith("google/sdk_gphone_")
                && Build.FINGERPRINT.endsWith(":user/release-keys")
                && Build.MANUFACTURER == "Google" && Build.PRODUCT.startsWith("sdk_gphone_") && Build.BRAND == "google"
                && Build.MODEL.startsWith("sdk_gphone_")
                || Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || ("QC_Reference_Phone" == Build.BOARD && !Build.MANUFACTURER.equals(
            "Xiaomi",
            ignoreCase = true
        ))
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.HOST.startsWith("Build")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || Build.PRODUCT == "google_sdk"
    }

    override fun onCreate() {
        super.onCreate()

        initKoin()
        initReserved()
        initLokalise()
        initTimber()

        // The null listener means no callback reports which renderer was actually chosen.
        MapsInitializer.initialize(applicationContext, MapsInitializer.Renderer.LATEST, null)
    }
}
