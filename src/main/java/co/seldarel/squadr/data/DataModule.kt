/*
 * Registers the data-layer repositories with Koin so the domain layer can ask for them by
 * interface. Each `single` block calls a local factory function that builds the concrete
 * repository and returns it typed as its domain interface, and Koin uses that return type as the
 * lookup key. Constructor arguments are filled by `get()`, so `SQRPreferences` and every data
 * source interface must be defined in another module loaded into the same Koin application. The
 * two `androidApplication()` calls also need Koin to have been started with an Android context.
 * Koin builds each single on its first request and returns that same instance afterwards.
 */
package co.seldarel.squadr.data

import android.content.Context

import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.data.interfaces.ActivityDataSource
import co.seldarel.squadr.data.interfaces.AirQualityDatabaseSource
import co.seldarel.squadr.data.interfaces.AuthDataSource
import co.seldarel.squadr.data.interfaces.CO2DataSource
import co.seldarel.squadr.data.interfaces.ChallengeDataSource
import co.seldarel.squadr.data.interfaces.ChatDataSource
import co.seldarel.squadr.data.interfaces.CourseDataSource
import co.seldarel.squadr.data.interfaces.EnvironmentDataSource
import co.seldarel.squadr.data.interfaces.HomeDataSource
import co.seldarel.squadr.data.interfaces.NotificationDataSource
import co.seldarel.squadr.data.interfaces.RankingDataSource
import co.seldarel.squadr.data.interfaces.SocialWallDataSource
import co.seldarel.squadr.data.interfaces.SportDataSource
import co.seldarel.squadr.data.interfaces.TeamDataSource
import co.seldarel.squadr.data.interfaces.TrackerDataSource
import co.seldarel.squadr.data.interfaces.TutorialsDataSource
import co.seldarel.squadr.data.interfaces.UserDataSource
import co.seldarel.squadr.data.interfaces.WeatherDataSource
import co.seldarel.squadr.data.interfaces.WeatherDatabaseSource
import co.seldarel.squadr.data.repositories.ActivityRepository
import co.seldarel.squadr.data.repositories.AnalyticsRepository
import co.seldarel.squadr.data.repositories.AuthRepository
import co.seldarel.squadr.data.repositories.CO2Repository
import co.seldarel.squadr.data.repositories.ChallengeRepository
import co.seldarel.squadr.data.repositories.ChatRepository
import co.seldarel.squadr.data.repositories.CourseRepository
import co.seldarel.squadr.data.repositories.EnvironmentRepository
import co.seldarel.squadr.data.repositories.GoogleRepository
import co.seldarel.squadr.data.repositories.HomeRepository
import co.seldarel.squadr.data.repositories.NotificationRepository
import co.seldarel.squadr.data.repositories.RankingRepository
import co.seldarel.squadr.data.repositories.SocialWallRepository
import co.seldarel.squadr.data.repositories.TeamRepository
import co.seldarel.squadr.data.repositories.TrackerRepository
import co.seldarel.squadr.data.repositories.TutorialsRepository
import co.seldarel.squadr.data.repositories.UserRepository
import co.seldarel.squadr.data.repositories.WeatherRepository
import co.seldarel.squadr.data.repositories.sport.SportGpsRepository
import co.seldarel.squadr.data.repositories.sport.SportRepository
import co.seldarel.squadr.domain.interfaces.ActivityRepositorySource
import co.seldarel.squadr.domain.interfaces.AnalyticsRepositorySource
import co.seldarel.squadr.domain.interfaces.AuthRepositorySource
import co.seldarel.squadr.domain.interfaces.CO2RepositorySource
import co.seldarel.squadr.domain.interfaces.ChallengeRepositorySource
import co.seldarel.squadr.domain.interfaces.ChatRepositorySource
import co.seldarel.squadr.domain.interfaces.CourseRepositorySource
import co.seldarel.squadr.domain.interfaces.EnvironmentRepositorySource
import co.seldarel.squadr.domain.interfaces.GoogleRepositorySource
import co.seldarel.squadr.domain.interfaces.HomeRepositorySource
import co.seldarel.squadr.domain.interfaces.NotificationRepositorySource
import co.seldarel.squadr.domain.interfaces.RankingRepositorySource
import co.seldarel.squadr.domain.interfaces.SocialWallRepositorySource
import co.seldarel.squadr.domain.interfaces.SportGpsRepositorySource
import co.seldarel.squadr.domain.interfaces.SportRepositorySource
import co.seldarel.squadr.domain.interfaces.TeamRepositorySource
import co.seldarel.squadr.domain.interfaces.TrackerRepositorySource
import co.seldarel.squadr.domain.interfaces.TutorialsRepositorySource
import co.seldarel.squadr.domain.interfaces.UserRepositorySource
import co.seldarel.squadr.domain.interfaces.WeatherRepositorySource

import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

/**
 * Dependency injection module for the data layer repositories.
 *
 * Each repository is registered as a singleton under its repository interface.
 */
val dataModule = module {
    // The declared return type is what `single` takes as the binding type, so a caller must ask
    // for `AuthRepositorySource`; asking for `AuthRepository` itself finds no definition. The
    // other factories below work the same way, so changing a return type to the concrete class
    // changes how every consumer must look it up.
    fun createAuthRepository(
        preferences: SQRPreferences,
        authDataSource: AuthDataSource
    ): AuthRepositorySource {
        return AuthRepository(preferences, authDataSource)
    }

    // Unlike most factories here, this one needs an Android `Context` rather than a data source;
    // its registration passes the application instance, not an activity.
    fun createGoogleRepository(
        applicationContext: Context,
        preferences: SQRPreferences
    ): GoogleRepositorySource {
        return GoogleRepository(applicationContext, preferences)
    }

    // Takes the same shared `SQRPreferences` as the other repositories, since Koin resolves each
    // type to one definition.
    fun createEnvironmentRepository(
        preferences: SQRPreferences,
        environmentDataSource: EnvironmentDataSource
    ): EnvironmentRepositorySource {
        return EnvironmentRepository(preferences, environmentDataSource)
    }

    // Preferences come first here; the call site uses named arguments, so the differing parameter
    // orders across factories cannot be mixed up by position.
    fun createUserRepository(
        preferences: SQRPreferences,
        userDataSource: UserDataSource
    ): UserRepositorySource {
        return UserRepository(preferences, userDataSource)
    }

    fun createTeamRepository(
        preferences: SQRPreferences,
        teamDataSource: TeamDataSource
    ): TeamRepositorySource {
        return TeamRepository(preferences, teamDataSource)
    }

    // Parameter order is the reverse of the factories above, with the data source first, matching
    // the `ActivityRepository` constructor order.
    fun createActivityRepository(
        activityDataSource: ActivityDataSource,
        preferences: SQRPreferences
    ): ActivityRepositorySource {
        return ActivityRepository(activityDataSource, preferences)
    }

    // `SportRepository` and `SportGpsRepository` below are built from the same pair of dependency
    // types. If `SportDataSource` is registered as a single elsewhere, both repositories hold the
    // same source instance.
    fun createSportRepository(
        sportDataSource: SportDataSource,
        preferences: SQRPreferences
    ): SportRepositorySource {
        return SportRepository(sportDataSource, preferences)
    }

    // Registered under its own interface, `SportGpsRepositorySource`, so it does not clash with
    // the `SportRepositorySource` binding even though both are built from the same inputs.
    fun createSportGpsRepository(
        sportDataSource: SportDataSource,
        preferences: SQRPreferences
    ): SportGpsRepositorySource {
        return SportGpsRepository(sportDataSource, preferences)
    }

    // One of the factories that need only their data source and no preferences.
    fun createRankingRepository(
        rankingDataSource: RankingDataSource
    ): RankingRepositorySource {
        return RankingRepository(rankingDataSource)
    }

    fun createChallengeRepository(
        challengeDataSource: ChallengeDataSource,
        preferences: SQRPreferences
    ): ChallengeRepositorySource {
        return ChallengeRepository(challengeDataSource, preferences)
    }

    // Like the ranking factory, this takes only its data source.
    fun createChatRepository(
        chatDataSource: ChatDataSource
    ): ChatRepositorySource {
        return ChatRepository(chatDataSource)
    }

    fun createTrackerRepository(
        trackerDataSource: TrackerDataSource,
        preferences: SQRPreferences
    ): TrackerRepositorySource {
        return TrackerRepository(trackerDataSource, preferences)
    }

    fun createNotificationRepository(
        notificationDataSource: NotificationDataSource,
        preferences: SQRPreferences
    ): NotificationRepositorySource {
        return NotificationRepository(notificationDataSource, preferences)
    }

    // The only factory with four dependencies. It joins a `WeatherDataSource` with two separate
    // database sources, one for weather and one for air quality, plus preferences. All four must
    // resolve before the repository can be built.
    fun createWeatherRepository(
        weatherDataSource: WeatherDataSource,
        weatherDatabaseSource: WeatherDatabaseSource,
        airQualityDatabaseSource: AirQualityDatabaseSource,
        preferences: SQRPreferences
    ): WeatherRepositorySource {
        return WeatherRepository(weatherDataSource, weatherDatabaseSource, airQualityDatabaseSource, preferences)
    }

    fun createSocialWallRepository(
        socialWallDataSource: SocialWallDataSource
    ): SocialWallRepositorySource {
        return SocialWallRepository(socialWallDataSource)
    }

    // Like the Google factory, this needs a `Context` and preferences instead of a data source,
    // and its registration passes the application instance.
    fun createAnalyticsRepository(
        applicationContext: Context,
        preferences: SQRPreferences
    ): AnalyticsRepositorySource {
        return AnalyticsRepository(applicationContext, preferences)
    }

    fun createCourseRepository(
        courseDataSource: CourseDataSource,
        preferences: SQRPreferences
    ): CourseRepositorySource {
        return CourseRepository(courseDataSource)
    }

    // Built from the home data source and the shared preferences, in that order.
    fun createHomeRepository(
        homeDataSource: HomeDataSource,
        preferences: SQRPreferences
    ): HomeRepositorySource {
        return HomeRepository(homeDataSource, preferences)
    }

    // Needs only the CO2 data source.
    fun createCO2Repository(
        co2DataSource: CO2DataSource
    ): CO2RepositorySource {
        return CO2Repository(co2DataSource)
    }

    fun createTutorialsRepository(
        tutorialsDataSource: TutorialsDataSource
    ): TutorialsRepositorySource {
        return TutorialsRepository(tutorialsDataSource)
    }

    // Each `get()` resolves by the type of the parameter it fills. If no definition exists for
    // that type, Koin throws when this repository is first requested, not when the module loads.
    // The error then comes from whichever screen first needs the repository.
    single { createAuthRepository(preferences = get(), authDataSource = get()) }
    // `androidApplication()` returns the `Application` registered when Koin was started, so this
    // long-lived single holds the application context rather than a shorter-lived one.
    single { createGoogleRepository(applicationContext = androidApplication(), preferences = get()) }
    single { createEnvironmentRepository(preferences = get(), environmentDataSource = get()) }
    single { createUserRepository(preferences = get(), userDataSource = get()) }
    single { createTeamRepository(preferences = get(), teamDataSource = get()) }
    single { createActivityRepository(activityDataSource = get(), preferences = get()) }
    single { createSportRepository(sportDataSource = get(), preferences = get()) }
    // This is a separate single from the one on the line above, so Koin creates two distinct
    // repository objects, one per interface.
    single { createSportGpsRepository(sportDataSource = get(), preferences = get()) }
    single { createRankingRepository(rankingDataSource = get()) }
    single { createChallengeRepository(challengeDataSource = get(), preferences = get()) }
    single { createChatRepository(chatDataSource = get()) }
    single { createTrackerRepository(trackerDataSource = get(), preferences = get()) }
    single { createNotificationRepository(notificationDataSource = get(), preferences = get()) }
    // Named arguments keep the two database sources from being swapped, which matters if their
    // types ever share a supertype.
    single { createWeatherRepository(weatherDataSource = get(), weatherDatabaseSource = get(), airQualityDatabaseSource = get(), preferences = get()) }
    single { createSocialWallRepository(socialWallDataSource = get()) }
    // Needs the same Android context setup as the Google repository; without it, resolving this
    // single fails.
    single { createAnalyticsRepository(applicationContext = androidApplication(), preferences = get()) }
    single { createCourseRepository(courseDataSource = get(), preferences = get()) }
    single { createHomeRepository(homeDataSource = get(), preferences = get()) }
    single { createCO2Repository(co2DataSource = get()) }
    // This is the last registration. A new repository needs a factory that returns its interface
    // and a matching `single` line here, and any new data source it uses must be defined in the
    // module that provides the data sources.
    single { createTutorialsRepository(tutorialsDataSource = get()) }
}
