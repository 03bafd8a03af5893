/*
 * Runs the summary screen shown after a GPS sport session ends. The view sends events to
 * handleEvent, which loads the session summary, changes the mobility flag, works out map camera
 * bounds from a trace, tracks the view, or moves to the sharing screen. A successful load fills
 * two fields, the mapped summary and the share entity, and moves performanceState from Loading to
 * Success. The mobility and sharing paths read those fields, so they only act once a load has
 * succeeded. Each failure path sends a ShowError effect, and the two use case paths also log the
 * exception.
 */
package co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.end

import androidx.lifecycle.viewModelScope
import co.seldarel.squadr.common.SQDException
import co.seldarel.squadr.common.SQRLogger
import co.seldarel.squadr.common.Utils
import co.seldarel.squadr.common.entities.SQDAnalyticsView
import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.domain.entities.sport.run.gps.SportSessionSummaryDomainEntity
import co.seldarel.squadr.domain.usecases.ActivityUseCase
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.presentation.base.BaseViewModelWithFlow
import co.seldarel.squadr.presentation.collectResult
import co.seldarel.squadr.presentation.contracts.home.sportGps.SportSessionSummaryContract
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.entities.activity.ActivityGpsSharePresentationEntity
import co.seldarel.squadr.presentation.entities.sport.SportSessionSharingPresentationEntity
import co.seldarel.squadr.presentation.entities.sport.SportSessionSummaryPresentationEntity
import co.seldarel.squadr.presentation.mappers.sport.sportGps.mapSportSessionSummaryToPresentation
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.views.home.sportGps.end.SportSessionSummaryViewDirections
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.min

class SportSessionSummaryStateViewModel(
    val resourcesManager: ResourcesManager,
    private val activityUseCase: ActivityUseCase,
    private val analyticsUseCase: AnalyticsUseCase
) : BaseViewModelWithFlow<SportSessionSummaryContract.Event, SportSessionSummaryContract.State, SportSessionSummaryContract.Effect>() {

    /**
     * Set only in the success path of getSportSessionSummary. While it is null,
     * GoToSportSessionSharingView sends ShowError instead of navigating.
     */
    private var sessionSummary: SportSessionSummaryPresentationEntity? = null
    /**
     * Holds the session id that setMobility sends. While it is null, setMobility returns without
     * making a request.
     */
    private var activityGpsShare: ActivityGpsSharePresentationEntity? = null

    /**
     * Each call launches its own collection. The loading callback sets Loading. The success
     * callback maps the domain entity with resourcesManager, stores both fields and then publishes
     * Success with the mapped summary.
     */
    private fun getSportSessionSummary(sessionId: String) {
        viewModelScope.launch {
            activityUseCase.getSportSessionSummary(sessionId).collectResult(onLoading = {
                setState { copy(performanceState = SportSessionSummaryContract.PerformanceState.Loading) }
            }, onSuccess = { entity: SportSessionSummaryDomainEntity ->
                sessionSummary = entity.mapSportSessionSummaryToPresentation(resourcesManager)
                activityGpsShare = ActivityGpsSharePresentationEntity(
                    sessionId,
                    isSharable = entity.isSharable
                )
                sessionSummary?.let { summary ->
                    setState {
                        copy(
                            performanceState = SportSessionSummaryContract.PerformanceState.Success(
                                summary
                            )
                        )
                    }
                }
            }, onError = { exception: Throwable ->
                val error = (exception as? SQDException)?.error ?: SQDError()
                sendEffect {
                    SportSessionSummaryContract.Effect.ShowError(error)
                }
                SQRLogger.logError(exception)
            })
        }
    }

    private fun setMobility(isMobility: Boolean) {
        // The id comes from the last loaded session, so a SetMobility event that arrives before
        // any load succeeds sends nothing.
        val safeId = activityGpsShare?.sessionId ?: return
        viewModelScope.launch {
            // Only the fourth argument carries the new flag; the two middle arguments are passed
            // as null. The loading and success callbacks are empty, so screen state does not
            // change here.
            activityUseCase.updateSessionSharing(
                safeId,
                null,
                null,
                isMobility
            )
                .collectResult(
                    onLoading = {
                    },
                    onSuccess = {
                    },
                    onError = { exception: Throwable ->
                    val error = (exception as? SQDException)?.error ?: SQDError()
                    sendEffect {
                        SportSessionSummaryContract.Effect.ShowError(error)
                    }
                    SQRLogger.logError(exception)
                })
        }
    }

    /**
     * Finds the bounding box of the trace. For example, points (48.1, 2.3) and (48.0, 2.5) give a
     * southwest corner of (48.0, 2.3) and a northeast corner of (48.1, 2.5). With an empty trace
     * all four bounds stay null.
     */
    private fun getCameraLatLngBounds(gpsTrace: List<LatLng>) {
        viewModelScope.launch {
            var minLat: Double? = null
            var maxLat: Double? = null
            var minLng: Double? = null
            var maxLng: Double? = null
            gpsTrace.forEach { point ->
                maxLat = maxLat?.let { max(point.latitude, it) } ?: point.latitude
                minLat =
                    minLat?.let { min(point.latitude, it) } ?: point.latitude
                maxLng = maxLng?.let { max(point.longitude, it) } ?: point.longitude
                minLng =
                    minLng?.let { min(point.longitude, it) } ?: point.longitude
            }
            Utils.safeLet(minLat, minLng, maxLat, maxLng) { minLatSafe, minLngSafe, maxLatSafe, maxLngSafe ->
                sendEffect {
                    SportSessionSummaryContract.Effect.SetCameraBounds(
                        LatLngBounds(
                            LatLng(minLatSafe, minLngSafe),
                            LatLng(maxLatSafe, maxLngSafe)
                        )
                    )
                }
            }
        }
    }

    /**
     * Every event of the contract is dispatched here; each branch either starts work in a private
     * method or sends an effect directly.
     */
    override fun handleEvent(event: SportSessionSummaryContract.Event) {
        when (event) {
            is SportSessionSummaryContract.Event.TrackView -> {
                analyticsUseCase.trackView(SQDAnalyticsView.PERFORMANCE)
            }
            is SportSessionSummaryContract.Event.GoToSportSessionSharingView -> {
                sendEffect {
                    // Copies the loaded summary's fields into a sharing entity and pairs it with
                    // the share entity for the navigation directions. When safeLet yields null,
                    // the elvis operator sends ShowError with a default error instead.
                    Utils.safeLet(
                        sessionSummary,
                        activityGpsShare
                    ) { sessionPresentationSafe, activityGpsShareEntitySafe ->
                        SportSessionSummaryContract.Effect.Navigate(
                            NavigationWithAnimation(
                                SportSessionSummaryViewDirections.navToSportSessionSharing(
                                    activityGpsShareEntitySafe, SportSessionSharingPresentationEntity(
                                        sessionPresentationSafe.points,
                                        sessionPresentationSafe.distance,
                                        sessionPresentationSafe.duration,
                                        sessionPresentationSafe.elevation,
                                        sessionPresentationSafe.polyline,
                                        sessionPresentationSafe.pace,
                                        sessionPresentationSafe.speed,
                                        sessionPresentationSafe.isImperial
                                    )
                                )
                            )
                        )
                    } ?: SportSessionSummaryContract.Effect.ShowError(SQDError())
                }
            }
            is SportSessionSummaryContract.Event.GetSportSessionSummary -> {
                getSportSessionSummary(
                    event.sessionId
                )
            }
            is SportSessionSummaryContract.Event.GetCameraBounds -> {
                getCameraLatLngBounds(
                    event.gpsTrace
                )
            }
            is SportSessionSummaryContract.Event.SetMobility -> {
                setMobility(event.isChecked)
            }
        }
    }

    /**
     * Looks the key up in the full preferences map. A missing key or a value that is not a Boolean
     * gives false.
     */
    fun hasFeature(feature: String): Boolean {
        return (resourcesManager.getPreferencesManager().all[feature] as? Boolean)
            ?: false
    }

    override fun createInitialState(): SportSessionSummaryContract.State {
        // Starts at Idle; only a GetSportSessionSummary event moves it to Loading.
        return SportSessionSummaryContract.State(SportSessionSummaryContract.PerformanceState.Idle)
    }

    fun finish() {
        // Sends the Finish effect for the view to act on; this method changes no state.
        sendEffect {
            SportSessionSummaryContract.Effect.Finish
        }
    }
}
