/*
 * Runs a foreground service that collects fused location updates during a GPS sport session and
 * passes each usable fix to SportGpsUseCase. A broadcast receiver turns the notification's play
 * and pause actions into resuming or pausing the session. onCreate sets up the binder, the
 * foreground notification and the location client, and onStartCommand marks the service running
 * and registers the receiver. startLocationUpdates and stopLocationUpdates are called from
 * outside, and onDestroy releases everything. The companion's running flag is shared by all
 * instances and is true from onStartCommand until the next onDestroy.
 */
package co.seldarel.squadr.presentation.views.home.sportGps.gps

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.Build
import android.os.IBinder
import android.os.Looper
import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.domain.usecases.sport.SportGpsUseCase
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.utils.SportGpsUtils
import co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.gps.SportGpsNotification
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import org.koin.android.ext.android.inject
import timber.log.Timber
import java.lang.ref.WeakReference

class SportGpsLocationService : Service() {

    companion object {
        /**
         * Static to the process, so isRunning can be read without a service instance.
         */
        private var running = false
        fun isRunning() = running
    }

    private val useCase: SportGpsUseCase by inject()
    private val resourcesManager: ResourcesManager by inject()
    private val preferences: SQRPreferences by inject()
    private var binder: SportGpsBinder? = null
    private lateinit var notification: SportGpsNotification
    /**
     * Action strings must match the ones added to the IntentFilter in onStartCommand; any other
     * action falls to the empty else and is ignored.
     */
    private val notificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "NotificationReceiver.PLAY" -> useCase.resumeSession()
                "NotificationReceiver.PAUSE" -> useCase.pauseSession()
                else -> {}
            }
        }
    }

    private var locationClient: FusedLocationProviderClient? = null
    /**
     * Held until updates stop; once it is null, start and remove calls do nothing for the rest of
     * this instance's life.
     */
    private var locationCallback: LocationCallback? = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // Locations without speed are dropped entirely, so a batch of three fixes where one
            // lacks speed forwards two.
            for (it in locationResult.locations) {
                if (it.hasSpeed()) {
                    when {
                        // On API 26 and up, mock fixes are logged but still forwarded. Below 26,
                        // the mock branch only adds the log, since both it and else forward the
                        // fix.
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                            // Locations without vertical accuracy are skipped
                            if (it.verticalAccuracyMeters != 0f) {
                                if (it.isFromMockProvider) { Timber.e(Exception("Cheat"), "user used mock locations") }
                                forwardLocation(it)
                            }
                        }
                        it.isFromMockProvider -> {
                            Timber.e(Exception("Cheat"), "user used mock locations")
                            forwardLocation(it)
                        }
                        else -> forwardLocation(it)
                    }
                }
            }
        }

        override fun onLocationAvailability(locationAvailability: LocationAvailability) { }
    }

    private fun forwardLocation(location: Location) {
        useCase.onLocationChanged(location)
    }

    fun startLocationUpdates() {
        // Updates arrive on the main looper, so onLocationResult and the use case run on the main
        // thread. The request settings come from SportGpsUtils.
        locationCallback?.let { locationClient?.requestLocationUpdates(SportGpsUtils.getLocationRequest(), it, Looper.getMainLooper()) }
    }

    fun stopLocationUpdates() {
        locationCallback?.let { locationClient?.removeLocationUpdates(it) }
        // After this, startLocationUpdates is a no-op because the callback is dropped.
        locationCallback = null
    }

    override fun onBind(intent: Intent?): IBinder? = binder

    override fun onCreate() {
        super.onCreate()
        // The binder gets only a weak reference to the service, so the binder alone can't keep the
        // service reachable after onDestroy.
        binder = SportGpsBinder(WeakReference(this))
        notification = SportGpsNotification(this, useCase, resourcesManager)
        notification.startForegroundNotification()
        locationClient = LocationServices.getFusedLocationProviderClient(applicationContext)
    }

    override fun onDestroy() {
        running = false
        notification.cancelUpdates()
        try {
            // unregisterReceiver throws IllegalArgumentException if the receiver was never
            // registered, for example when onStartCommand did not run. The catch logs it and lets
            // teardown continue.
            unregisterReceiver(notificationReceiver)
        } catch (e: Exception) {
            Timber.e(e, "onDestroy")
        }
        // Updates must be removed before the callback is dropped, since afterwards it can't be
        // passed to removeLocationUpdates.
        locationCallback?.let { locationClient?.removeLocationUpdates(it) }
        locationClient = null
        locationCallback = null
        binder = null
        // Passing true also removes the foreground notification.
        stopForeground(true)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        running = true
        val filter = IntentFilter().apply {
            addAction("NotificationReceiver.PLAY")
            addAction("NotificationReceiver.PAUSE")
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(notificationReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(notificationReceiver, filter)
        }
        // START_STICKY asks the system to recreate the service after it is killed. onStartCommand
        // may then get a null intent, which this method never reads.
        return START_STICKY
    }
}
