/*
 * Gives callers one interface for obtaining every Retrofit service, so they depend on it rather
 * than on how each service is built. ServiceProviderImpl creates most services with a shared
 * factory, and builds the weather, Strava and Fitbit ones through separate network objects. Adding
 * a service means adding a getter both here and in that implementation.
 */
package co.seldarel.squadr.retrofit.services

import co.seldarel.squadr.retrofit.services.tracker.FitbitService
import co.seldarel.squadr.retrofit.services.tracker.StravaService
import co.seldarel.squadr.retrofit.services.tracker.TrackerService

interface ServiceProvider {
    fun getSportService(): SportService

    fun getAuthService(): AuthService

    fun getCourseService(): CourseService

    fun getTrackerService(): TrackerService

    fun getSocialWallService(): SocialWallService

    fun getUserService(): UserService

    fun getNotificationService(): NotificationService

    fun getWeatherService(): WeatherService

    fun getTeamService(): TeamService

    fun getRankingService(): RankingService

    fun getCO2Service(): CO2Service

    fun getStravaService(): StravaService

    fun getChatService(): ChatService

    fun getHomeService(): HomeService

    fun getChallengeService(): ChallengeService

    fun getTutorialsService(): TutorialsService

    fun getEnvironmentService(): EnvironmentService

    fun getFitbitService(): FitbitService

    fun getActivityService(): ActivityService
}
