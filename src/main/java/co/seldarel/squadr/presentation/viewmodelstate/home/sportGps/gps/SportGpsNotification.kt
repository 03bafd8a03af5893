/*
 * Keeps an ongoing notification for a GPS sport session in step with the session's state. The
 * constructor gets the notification manager, creates the channel on Android O and later, and
 * builds two builders: one for a running session with Pause and Stop, one for a paused session
 * with Resume and Stop. Only then does it start a coroutine that reads the session every second
 * and posts the matching builder. Each post and the foreground start share one notification id, so
 * each refresh replaces the same notification until cancelUpdates stops the loop.
 */
package co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.gps

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat

import co.seldarel.squadr.common.Utils
import co.seldarel.squadr.common.entities.sport.SportGpsLocationState
import co.seldarel.squadr.common.launchPeriodicAsync
import co.seldarel.squadr.domain.usecases.sport.SportGpsUseCase
import co.seldarel.squadr.presentation.MainActivity
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.entities.sport.SportGpsIntentExtrasPresentationEntity
import co.seldarel.squadr.presentation.mappers.sport.sportGps.mapSportSessionToPresentation
import co.seldarel.squadr.presentation.utils.NotificationUtils
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.views.home.sportGps.gps.SportGpsActivity
import co.seldarel.squadr.presentation.views.home.sportGps.gps.SportGpsLocationService

import java.text.NumberFormat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class SportGpsNotification(
    private val service: SportGpsLocationService,
    private val sportGpsUseCase: SportGpsUseCase,
    private val resourcesManager: ResourcesManager,
) {
    /**
     * Shared by startForeground and every notify call, so refreshes replace the foreground
     * notification instead of adding new ones.
     */
    private val notificationId = 8021991
    private val numberFormat = NumberFormat.getInstance().apply {
        minimumFractionDigits = 1
        maximumFractionDigits = 2
    }
    /**
     * Null if the service lookup is not a NotificationManager; every use is a safe call, so
     * posting is then skipped.
     */
    private var notificationManager: NotificationManager? = null
    /**
     * Built once at construction, so the title and tap intents keep the extras and description of
     * that moment.
     */
    private lateinit var resumeNotificationBuilder: NotificationCompat.Builder
    private lateinit var pauseNotificationBuilder: NotificationCompat.Builder
    /**
     * Its scope is created here and tied to no lifecycle, so only cancelUpdates stops it.
     */
    private var updateJob: Job

    init {
        notificationManager = service.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        if (Utils.isSdkAtLeast(Build.VERSION_CODES.O)) {
            notificationManager?.createNotificationChannel(
                NotificationUtils.getChannel()
            )
        }
        // Must precede the periodic job, because updateNotification reads the lateinit builders
        // and would otherwise throw.
        buildNotifications()
        // Refresh the notification content every second
        updateJob = CoroutineScope(Dispatchers.Default).launchPeriodicAsync(
            period = 1000,
            action = { updateNotification() })
    }

    /**
     * When the use case has extras, returns a SportGpsActivity intent carrying them as JSON under
     * "intent_sport_gps" with the given activityFinish flag. When it returns null, returns a plain
     * MainActivity intent.
     */
    private fun createActivityIntent(packageContext: Context, activityFinish: Boolean): Intent {
        val extras = sportGpsUseCase.getExtras()?.let { extras ->
            SportGpsIntentExtrasPresentationEntity(mode = extras.mode, activityId = extras.activityId,
                activityName = extras.activityName, activityFinish = activityFinish)
        }
        return extras?.let {
            Intent(packageContext, SportGpsActivity::class.java).putExtra(
                "intent_sport_gps",
                Json.encodeToString(it)
            )
        } ?: Intent(packageContext, MainActivity::class.java)
    }

    private fun buildNotifications() {
        val notificationIntent = createActivityIntent(service.applicationContext, false)
        // Android ignores extras when matching PendingIntents. The tap and stop intents therefore
        // use different request codes so they are not resolved to one PendingIntent.
        val contentIntent = PendingIntent.getActivity(
            service.applicationContext,
            706,
            notificationIntent,
            PendingIntent.FLAG_IMMUTABLE,
        )

        val stopIntent = createActivityIntent(service.applicationContext, true)
        stopIntent.putExtra("NotificationReceiver.STOP", true)
        val stopPendingIntent = PendingIntent.getActivity(service.applicationContext, 4523,
            stopIntent, PendingIntent.FLAG_IMMUTABLE)
        val stopAction = NotificationCompat.Action.Builder(null, service.getString(R.string.sport_gps_notification_stop),
            stopPendingIntent).build()

        // removeSuffix leaves the text unchanged when the suffix is absent. A null description
        // gives an empty title below.
        val sportSpinnerList = sportGpsUseCase.getExtrasDescription()?.run {
            removeSuffix(resourcesManager.getTitleSuffix())
        }

        // Shares request code 232017 with the resume intent. The two stay distinct PendingIntents
        // only because their actions differ.
        val pauseIntent = Intent("NotificationReceiver.PAUSE")
        val pausePendingIntent = PendingIntent.getBroadcast(
            service.applicationContext,
            232017,
            pauseIntent,
            PendingIntent.FLAG_IMMUTABLE,
        )
        val pauseAction = NotificationCompat.Action.Builder(null, service.getString(R.string.sport_gps_notification_pause),
            pausePendingIntent).build()

        // The content text is filled in by updateNotification. The single zero vibration pattern
        // has no on-time.
        resumeNotificationBuilder =
            NotificationCompat.Builder(service.applicationContext,
                NotificationUtils.getChannelId()
            )
                .setOngoing(true)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentTitle(sportSpinnerList ?: "")
                .setContentIntent(contentIntent)
                .setColor(resourcesManager.getPrimaryColor())
                .addAction(pauseAction)
                .addAction(stopAction)
                .setChannelId(NotificationUtils.getChannelId())
                .setSmallIcon(R.drawable.ic_notification)
                .setVibrate(longArrayOf(0L))

        val resumeIntent = Intent("NotificationReceiver.PLAY")
        val resumePendingIntent = PendingIntent.getBroadcast(
            service.applicationContext,
            232017,
            resumeIntent,
            PendingIntent.FLAG_IMMUTABLE,
        )
        val resumeAction = NotificationCompat.Action.Builder(null, service.getString(R.string.sport_gps_notification_resume),
            resumePendingIntent).build()

        // Has a fixed title and text, so updateNotification posts it unchanged.
        pauseNotificationBuilder =
            NotificationCompat.Builder(service.applicationContext,
                NotificationUtils.getChannelId()
            )
                .setOngoing(true)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentTitle("Tu fais une pause")
                .setContentText("Appuie pour plus d'infos")
                .setContentIntent(contentIntent)
                .setColor(resourcesManager.getPrimaryColor())
                .addAction(resumeAction)
                .addAction(stopAction)
                .setChannelId(NotificationUtils.getChannelId())
                .setSmallIcon(R.drawable.ic_notification)
                .setVibrate(longArrayOf(0L))
    }

    /**
     * Runs on Dispatchers.Default. For START or RESUME, it writes duration and distance, separated
     * by two spaces, into the running builder and posts it. For PAUSE, it posts the pause builder.
     * Any other state posts nothing, leaving the last notification shown.
     */
    private fun updateNotification() {
        val mapper = mapSportSessionToPresentation(sportGpsUseCase.getSession(), resourcesManager)
        when (mapper.state) {
            SportGpsLocationState.START, SportGpsLocationState.RESUME -> {
                resumeNotificationBuilder.setContentText("${mapper.duration}  ${mapper.distance}")
                notificationManager?.notify(notificationId, resumeNotificationBuilder.build())
            }
            SportGpsLocationState.PAUSE -> {
                notificationManager?.notify(notificationId, pauseNotificationBuilder.build())
            }
            else -> {}
        }
    }

    /**
     * Nothing else here cancels the job's scope.
     */
    fun cancelUpdates() {
        updateJob.cancel()
    }

    fun startForegroundNotification() {
        // Shows whatever content text the last refresh set, or none if no refresh has run yet.
        service.startForeground(notificationId, resumeNotificationBuilder.build())
    }

    companion object
}
