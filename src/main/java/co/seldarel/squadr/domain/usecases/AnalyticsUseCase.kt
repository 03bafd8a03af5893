/*
 * Sends analytics calls to the analytics repository, adding a content type worked out from the
 * event. trackEvent maps each event to no content type, IMAGE or POST, then passes the type's
 * value, or null, together with the event and item id. setLocale splits a Locale into its language
 * and country codes. trackView passes its arguments through without any mapping.
 */
package co.seldarel.squadr.domain.usecases

import co.seldarel.squadr.common.entities.SQDAnalyticsContentType
import co.seldarel.squadr.common.entities.SQDAnalyticsEvent
import co.seldarel.squadr.common.entities.SQDAnalyticsView
import co.seldarel.squadr.domain.interfaces.AnalyticsRepositorySource
import java.util.Locale

class AnalyticsUseCase(private val analyticsRepository: AnalyticsRepositorySource) {

    /**
     * The Locale's language and country codes are sent as two separate strings. For example, a
     * French locale for France passes "fr" and "FR".
     */
    fun setLocale(locale: Locale) {
        analyticsRepository.setDeviceLocale(locale.language, locale.country)
    }

    /**
     * itemId is forwarded unchanged whichever content type the event gets. It defaults to null
     * when the caller has no item to attach.
     */
    fun trackEvent(event: SQDAnalyticsEvent, itemId: String? = null) {
        // This when is used as an expression and has no else branch, so it must cover every event.
        // Adding a new SQDAnalyticsEvent constant causes a compile error until that constant is
        // placed in one of the three groups. Events in this first group, such as LOGOUT or
        // START_GPS_ACTIVITY, get no content type.
        val type: SQDAnalyticsContentType? = when (event) {
            SQDAnalyticsEvent.POST_LOGIN,
            SQDAnalyticsEvent.LOGOUT,
            SQDAnalyticsEvent.POST_SIGN_UP,
            SQDAnalyticsEvent.POST_FORGOT_PASSWORD,
            SQDAnalyticsEvent.ONBOARDING_TEAM_CREATE,
            SQDAnalyticsEvent.DECLINE_ALERT_NOTIFICATION,
            SQDAnalyticsEvent.ACCEPT_ALERT_NOTIFICATION,
            SQDAnalyticsEvent.DECLINE_ALERT_LOCATION,
            SQDAnalyticsEvent.ACCEPT_ALERT_LOCATION,
            SQDAnalyticsEvent.LEAVE_TEAM,
            SQDAnalyticsEvent.POST_EDIT_TEAM,
            SQDAnalyticsEvent.POST_JOIN_TEAM,
            SQDAnalyticsEvent.POST_CHANGE_CAPTAIN,
            SQDAnalyticsEvent.POST_EXCLUDE_TEAMMATE,
            SQDAnalyticsEvent.POST_TEAMMATE_BOOST,
            SQDAnalyticsEvent.POST_CONVERSATION_MESSAGE,
            SQDAnalyticsEvent.POST_TEAM_CONVERSATION_MESSAGE,
            SQDAnalyticsEvent.START_GPS_ACTIVITY,
            SQDAnalyticsEvent.PAUSE_GPS_ACTIVITY,
            SQDAnalyticsEvent.CREATE_GPS_ACTIVITY,
            SQDAnalyticsEvent.CANCEL_GPS_ACTIVITY,
            SQDAnalyticsEvent.EDIT_USER_INFORMATION,
            SQDAnalyticsEvent.EDIT_VISIBILITY,
            SQDAnalyticsEvent.EDIT_PASSWORD_EDIT,
            SQDAnalyticsEvent.POST_DELETE_ACCOUNT,
            SQDAnalyticsEvent.EDIT_UNIT_SYSTEM,
            SQDAnalyticsEvent.EDIT_LOCALIZATION,
            SQDAnalyticsEvent.POST_THIRD_PATH_INTEGRATION,
            SQDAnalyticsEvent.REMOVE_THIRD_PART_INTEGRATION,
            SQDAnalyticsEvent.OPEN_FAQ_LINK,
            SQDAnalyticsEvent.OPEN_CGU_LINK,
            SQDAnalyticsEvent.OPEN_PRIVACY_LINK,
            SQDAnalyticsEvent.POST_QUIZ_ANSWER,
            SQDAnalyticsEvent.ACCEPT_PRIVACY,
            SQDAnalyticsEvent.ACCEPT_SHARE_DATA,
            SQDAnalyticsEvent.POST_INTERNAL_TRACKER_SWITCH,
            SQDAnalyticsEvent.POST_INTERNAL_TRACKER_CENTER_USER,
            SQDAnalyticsEvent.CANCEL_SOCIAL_TAG_DETAILS,
            SQDAnalyticsEvent.CONFIRM_SOCIAL_TAG_DETAILS -> null
            // Only these three photo-upload events are tagged IMAGE.
            SQDAnalyticsEvent.POST_ONBOARDING_PHOTO,
            SQDAnalyticsEvent.POST_TEAM_PHOTO,
            SQDAnalyticsEvent.POST_USER_PHOTO -> SQDAnalyticsContentType.IMAGE
            // Social wall, course, itinerary, onboarding, tutorial, carousel, CO2, ranking and
            // similar events are all tagged POST. For example, POST_SOCIAL_WALL_LIKE reaches the
            // repository with POST's value as its content type.
            SQDAnalyticsEvent.POST_SOCIAL_WALL,
            SQDAnalyticsEvent.POST_SOCIAL_WALL_POST,
            SQDAnalyticsEvent.POST_SOCIAL_WALL_POST_COMMENT,
            SQDAnalyticsEvent.POST_SOCIAL_WALL_LIKE,
            SQDAnalyticsEvent.POST_SOCIAL_WALL_UNLIKE,
            SQDAnalyticsEvent.POST_SOCIAL_WALL_POST_COMMENT_LIKE,
            SQDAnalyticsEvent.POST_SOCIAL_WALL_POST_COMMENT_UNLIKE,
            SQDAnalyticsEvent.DELETE_SOCIAL_WALL_POST,
            SQDAnalyticsEvent.DELETE_SOCIAL_WALL_POST_COMMENT,
            SQDAnalyticsEvent.POST_COURSE_FILTER,
            SQDAnalyticsEvent.POST_COURSE_OPEN_DETAIL,
            SQDAnalyticsEvent.POST_COURSE_OPEN_ITINERARY,
            SQDAnalyticsEvent.POST_ITINERARY_START,
            SQDAnalyticsEvent.POST_ITINERARY_START_OTHER_APP,
            SQDAnalyticsEvent.POST_ON_BOARDING_NEXT_PAGE,
            SQDAnalyticsEvent.POST_ON_BOARDING_PREVIOUS_PAGE,
            SQDAnalyticsEvent.POST_ON_BOARDING_FINISH,
            SQDAnalyticsEvent.POST_ON_BOARDING_LEAVE,
            SQDAnalyticsEvent.POST_OPEN_BOOGIE_HOME,
            SQDAnalyticsEvent.POST_TUTO_NEXT_PAGE,
            SQDAnalyticsEvent.POST_TUTO_FINISH,
            SQDAnalyticsEvent.SLIDE_CARROUSEL_NEXT,
            SQDAnalyticsEvent.SLIDE_CARROUSEL_PREVIOUS,
            SQDAnalyticsEvent.POST_CARROUSEL_OPEN,
            SQDAnalyticsEvent.POST_OPEN_CO2_PAGE_TEAM,
            SQDAnalyticsEvent.POST_OPEN_CO2_PAGE_ME,
            SQDAnalyticsEvent.POST_OPEN_MODE,
            SQDAnalyticsEvent.POST_OPEN_ACTIVITIES,
            SQDAnalyticsEvent.POST_OPEN_DETAILS_MISSIONS,
            SQDAnalyticsEvent.POST_PERFORMANCE_TOGGLE_MOBILITY,
            SQDAnalyticsEvent.POST_TEAM_RANKING,
            SQDAnalyticsEvent.POST_TEAM_POINTS_DETAILS,
            SQDAnalyticsEvent.POST_OPEN_LIST_LIKE,
            SQDAnalyticsEvent.POST_EDIT_SOCIAL_POST -> SQDAnalyticsContentType.POST
        }

        // The safe call turns a missing type into null. So LOGOUT leads to
        // repository.trackEvent(LOGOUT, null, itemId), while POST_USER_PHOTO passes IMAGE's value.
        analyticsRepository.trackEvent(event, type?.value, itemId)
    }

    /**
     * Screen views skip the content-type mapping entirely.
     */
    fun trackView(screen: SQDAnalyticsView, itemId: String? = null) {
        analyticsRepository.trackView(screen, itemId)
    }

}
