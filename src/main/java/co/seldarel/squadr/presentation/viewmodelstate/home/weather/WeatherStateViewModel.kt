/*
 * Drives the weather screen's state. On open it records an analytics view and then, only when
 * location permissions are granted and location services are on, asks GpsManager for the current
 * position. Cached and remote weather flows for that position are combined into pairs. The
 * onStart, onSuccess and onError callbacks of collectFlow post Loading, Success or Error to a
 * LiveData the view observes, and onBack posts Back through the same LiveData.
 */
package co.seldarel.squadr.presentation.viewmodelstate.home.weather

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.seldarel.squadr.common.SQRLogger
import co.seldarel.squadr.common.entities.SQDAnalyticsView
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.WeatherUseCase
import co.seldarel.squadr.presentation.base.BaseViewModel
import co.seldarel.squadr.presentation.collectFlow
import co.seldarel.squadr.presentation.utils.GpsManager
import co.seldarel.squadr.presentation.utils.ICurrentLocation
import co.seldarel.squadr.presentation.utils.ResourcesManager
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class WeatherStateViewModel(
    override val resourcesManager: ResourcesManager,
    private val weatherUseCase: WeatherUseCase,
    private val gpsManager: GpsManager,
    private val analyticsUseCase: AnalyticsUseCase
) : BaseViewModel() {

    /**
     * Every update goes through postValue, which may be called from any thread, unlike setValue;
     * the GPS callback and the coroutine both write here.
     */
    private val mutableState = MutableLiveData<WeatherState>()
    val state: LiveData<WeatherState> = mutableState

    fun onViewOpened() {
        analyticsUseCase.trackView(SQDAnalyticsView.WEATHER)
        loadWeatherForCurrentLocation()
    }

    fun onBack() {
        mutableState.postValue(WeatherState.Back)
    }


    private fun loadWeatherForCurrentLocation() {
        // When permissions are missing or location is off, nothing is posted, so observers receive
        // neither Loading nor Error.
        if (!gpsManager.hasAllLocationPermissions() || !gpsManager.isLocationEnabled()) {
            return
        }

        gpsManager.requestCurrentLocation(
                object : ICurrentLocation {
                    override fun onSuccess(position: LatLng) {
                        // The location callback is not a coroutine, so the use-case calls run in
                        // viewModelScope and are cancelled when the ViewModel is cleared.
                        viewModelScope.launch {
                            val cachedWeather =
                                    weatherUseCase.cachedWeather(
                                            position.latitude,
                                            position.longitude
                                    )
                            val remoteWeather =
                                    weatherUseCase.remoteWeather(
                                            position.latitude,
                                            position.longitude,
                                            resourcesManager.getLocale().toString()
                                    )
                            // combine emits only after both flows have emitted once, then again
                            // whenever either emits, pairing the latest values: cached A then
                            // remote B gives (A, B), and a later remote C gives (A, C).
                            val combinedWeather =
                                    combine(
                                            cachedWeather,
                                            remoteWeather
                                    ) { cached, remote -> cached to remote }
                            combinedWeather.collectFlow(
                                    { mutableState.postValue(WeatherState.Loading) },
                                    { weather -> mutableState.postValue(WeatherState.Success(weather)) },
                                    { throwable -> mutableState.postValue(WeatherState.Error(throwable)) }
                            )
                        }
                    }

                    // A location failure posts no state, and a null exception is not even logged.
                    override fun onFailure(exception: Exception?) {
                        exception?.let { SQRLogger.logError(it) }
                    }
                }
        )
    }
}
