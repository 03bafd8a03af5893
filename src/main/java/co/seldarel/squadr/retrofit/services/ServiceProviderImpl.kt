/*
 * Implements ServiceProvider by asking a factory for a Retrofit service each time a getter is
 * called; this class keeps no service instance. Most interfaces go through the shared
 * serviceFactory. WeatherService, StravaService and FitbitService go through their own network
 * objects instead, so their requests follow those objects' configuration.
 */
package co.seldarel.squadr.retrofit.services

import co.seldarel.squadr.retrofit.network.FitbitNetwork
import co.seldarel.squadr.retrofit.network.ServiceFactory
import co.seldarel.squadr.retrofit.network.StravaNetwork
import co.seldarel.squadr.retrofit.network.WeatherNetwork
import co.seldarel.squadr.retrofit.services.tracker.FitbitService
import co.seldarel.squadr.retrofit.services.tracker.StravaService
import co.seldarel.squadr.retrofit.services.tracker.TrackerService

/**
 * Silences the IDE inspection that suggests property syntax in place of Java get-method calls.
 */
@Suppress("UsePropertyAccessSyntax")
class ServiceProviderImpl(
    private val serviceFactory: ServiceFactory,
    private val stravaNetwork: StravaNetwork,
    private val fitbitNetwork: FitbitNetwork,
    private val weatherNetwork: WeatherNetwork
) : ServiceProvider {

    /**
     * Getters without a declared type, like this one, take their type from createService, and it
     * must still match the return type ServiceProvider declares.
     */
    override fun getSportService() = serviceFactory.createService(SportService::class.java)

    override fun getAuthService(): AuthService =
        serviceFactory.createService(AuthService::class.java)

    override fun getCourseService(): CourseService =
        serviceFactory.createService(CourseService::class.java)

    /**
     * TrackerService sits in the tracker package beside Strava and Fitbit, but the shared
     * serviceFactory builds it, not a tracker network object.
     */
    override fun getTrackerService(): TrackerService =
        serviceFactory.createService(TrackerService::class.java)

    override fun getSocialWallService(): SocialWallService =
        serviceFactory.createService(SocialWallService::class.java)

    override fun getUserService(): UserService =
        serviceFactory.createService(UserService::class.java)

    override fun getNotificationService(): NotificationService =
        serviceFactory.createService(NotificationService::class.java)

    /**
     * Built by weatherNetwork rather than serviceFactory; switching it to serviceFactory would
     * route its requests through that factory's configuration instead.
     */
    override fun getWeatherService(): WeatherService =
        weatherNetwork.createService(WeatherService::class.java)

    override fun getTeamService(): TeamService =
        serviceFactory.createService(TeamService::class.java)

    override fun getRankingService(): RankingService =
        serviceFactory.createService(RankingService::class.java)

    override fun getCO2Service(): CO2Service =
        serviceFactory.createService(CO2Service::class.java)

    /**
     * The Strava and Fitbit services each come from their own network object, never from
     * serviceFactory.
     */
    override fun getStravaService(): StravaService = stravaNetwork.createService(StravaService::class.java)

    override fun getChatService(): ChatService = serviceFactory.createService(ChatService::class.java)

    override fun getHomeService() = serviceFactory.createService(HomeService::class.java)

    override fun getChallengeService() = serviceFactory.createService(ChallengeService::class.java)

    override fun getTutorialsService() = serviceFactory.createService(TutorialsService::class.java)

    override fun getEnvironmentService() =
        serviceFactory.createService(EnvironmentService::class.java)

    override fun getFitbitService(): FitbitService = fitbitNetwork.createService(FitbitService::class.java)

    override fun getActivityService() = serviceFactory.createService(ActivityService::class.java)
}
