/*
 * Lists every state a sport-mode home screen can be told to render. Object states carry no data.
 * Class states carry what the observer needs: an error, permission names, an Intent to launch,
 * adapter rows, or a weather pair.
 */
package co.seldarel.squadr.presentation.viewmodelstate.home.modes

import android.content.Intent

import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.presentation.entities.activity.ActivityPresentationEntity
import co.seldarel.squadr.presentation.views.home.HomeActivityAdapterState

sealed class ModeSportState {
    object Init : ModeSportState()
    class Error(val error: SQDError) : ModeSportState()
    object Loading : ModeSportState()
    class RequestLocationPermissions(val permissions: Array<String>) : ModeSportState()
    class OpenLocationSettings(val intent: Intent) : ModeSportState()
    object RequestActivityRecognitionPermission : ModeSportState()
    class UpdateActivities(val activities: List<HomeActivityAdapterState>, val weatherEnabled: Boolean) : ModeSportState()
    class UpdateWeather(val weather: Pair<Int, String>) : ModeSportState()
    object WeatherLocationPermissionDisabled : ModeSportState()
    class LaunchGoogleSignIn(val intent: Intent) : ModeSportState()
    class GoToSportGpsActivity(val activity: ActivityPresentationEntity) : ModeSportState()
    /**
     * Carries rows and the weather pair together, so one post updates both.
     */
    class UpdateActivitiesWithWeather(val activities: List<HomeActivityAdapterState>, val weather: Pair<Int, String>) : ModeSportState()
}
