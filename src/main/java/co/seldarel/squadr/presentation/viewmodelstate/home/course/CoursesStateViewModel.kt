package co.seldarel.squadr.presentation.viewmodelstate.home.course

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.seldarel.squadr.common.entities.SQDAnalyticsView
import co.seldarel.squadr.common.entities.activity.ActivityId
import co.seldarel.squadr.domain.entities.course.CourseDomainEntity
import co.seldarel.squadr.domain.entities.sport.run.gps.SportGpsMode
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.CourseUseCase
import co.seldarel.squadr.presentation.base.BaseViewModel
import co.seldarel.squadr.presentation.collectResult
import co.seldarel.squadr.presentation.custom.SingleLiveEvent
import co.seldarel.squadr.presentation.entities.course.CoursePresentationEntity
import co.seldarel.squadr.presentation.entities.sport.SportGpsIntentExtrasPresentationEntity
import co.seldarel.squadr.presentation.mappers.course.toCoursePresentationEntities
import co.seldarel.squadr.presentation.utils.GpsManager
import co.seldarel.squadr.presentation.utils.ICurrentLocation
import co.seldarel.squadr.presentation.utils.ResourcesManager
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import kotlinx.coroutines.launch

/**
 * The courses page: the courses around the member that the filter kept in CourseUseCase lets
 * through, and the GPS session along the one chosen.
 */
internal class CoursesStateViewModel(
    override val resourcesManager: ResourcesManager,
    private val analyticsUseCase: AnalyticsUseCase,
    private val gpsManager: GpsManager,
    private val courseUseCase: CourseUseCase
) : BaseViewModel() {
    private val coursesLiveData = MutableLiveData<List<CoursePresentationEntity>>()
    private val sportGpsEvent = SingleLiveEvent<SportGpsIntentExtrasPresentationEntity>()
    private var courses = emptyList<CourseDomainEntity>()

    val courseList: LiveData<List<CoursePresentationEntity>>
        get() = coursesLiveData

    /**
     * The extras of the GPS preview to open for the chosen course.
     */
    val sportGps: LiveData<SportGpsIntentExtrasPresentationEntity>
        get() = sportGpsEvent

    /**
     * Without the location permissions GpsManager never answers, and the list stays as it is.
     */
    fun start() {
        analyticsUseCase.trackView(SQDAnalyticsView.COURSE)
        gpsManager.requestCurrentLocation(object : ICurrentLocation {
            override fun onSuccess(position: LatLng) {
                viewModelScope.launch {
                    courseUseCase.searchCourses(position.latitude, position.longitude).collectResult(
                        onLoading = {},
                        onSuccess = {
                            courses = it
                            coursesLiveData.postValue(it.toCoursePresentationEntities(resourcesManager))
                        },
                        onError = { handleError(it) }
                    )
                }
            }

            override fun onFailure(e: Exception?) {
                e?.let { handleError(it) }
            }
        })
    }

    /**
     * The course's line goes to the preview as an encoded polyline; the courses are cycling
     * routes, so the session is a bike session named after the course.
     */
    fun selectCourse(course: CoursePresentationEntity) {
        val chosen = courses.firstOrNull { it.id == course.id } ?: return
        val line = chosen.coordinates.chunked(2).filter { it.size == 2 }.map { LatLng(it[0], it[1]) }
        sportGpsEvent.postValue(
            SportGpsIntentExtrasPresentationEntity(
                mode = SportGpsMode.COURSE,
                activityId = ActivityId.BIKE.value,
                activityName = chosen.name,
                coursePolyline = PolyUtil.encode(line)
            )
        )
    }
}
