/*
 * Registers the remote implementations of the data-layer source interfaces with Koin. Each local
 * provide function takes a remote-source interface, wraps it in the matching concrete Source
 * class, and returns it typed as the data-layer interface. The single definitions at the bottom
 * call these functions and let Koin supply the remote source through get(), so every data source
 * is built on a remote source resolved from the same container. All seventeen pairs follow one
 * pattern, so adding a feature means adding one function and one single line.
 */
package com.seldarel.squadr.remote

import co.seldarel.squadr.data.interfaces.ActivityDataSource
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
import com.seldarel.squadr.remote.interfaces.ActivityRemoteSource
import com.seldarel.squadr.remote.interfaces.AuthRemoteSource
import com.seldarel.squadr.remote.interfaces.CO2RemoteSource
import com.seldarel.squadr.remote.interfaces.ChallengeRemoteSource
import com.seldarel.squadr.remote.interfaces.ChatRemoteSource
import com.seldarel.squadr.remote.interfaces.CourseRemoteSource
import com.seldarel.squadr.remote.interfaces.EnvironmentRemoteSource
import com.seldarel.squadr.remote.interfaces.HomeRemoteSource
import com.seldarel.squadr.remote.interfaces.NotificationRemoteSource
import com.seldarel.squadr.remote.interfaces.RankingRemoteSource
import com.seldarel.squadr.remote.interfaces.SocialWallRemoteSource
import com.seldarel.squadr.remote.interfaces.SportRemoteSource
import com.seldarel.squadr.remote.interfaces.TeamRemoteSource
import com.seldarel.squadr.remote.interfaces.TrackerRemoteSource
import com.seldarel.squadr.remote.interfaces.TutorialsRemoteSource
import com.seldarel.squadr.remote.interfaces.UserRemoteSource
import com.seldarel.squadr.remote.interfaces.WeatherRemoteSource
import com.seldarel.squadr.remote.sources.ActivitySource
import com.seldarel.squadr.remote.sources.AuthSource
import com.seldarel.squadr.remote.sources.CO2Source
import com.seldarel.squadr.remote.sources.ChallengeSource
import com.seldarel.squadr.remote.sources.ChatSource
import com.seldarel.squadr.remote.sources.CourseSource
import com.seldarel.squadr.remote.sources.EnvironmentSource
import com.seldarel.squadr.remote.sources.HomeSource
import com.seldarel.squadr.remote.sources.NotificationSource
import com.seldarel.squadr.remote.sources.RankingSource
import com.seldarel.squadr.remote.sources.SocialWallSource
import com.seldarel.squadr.remote.sources.SportSource
import com.seldarel.squadr.remote.sources.TeamSource
import com.seldarel.squadr.remote.sources.TrackerSource
import com.seldarel.squadr.remote.sources.TutorialsSource
import com.seldarel.squadr.remote.sources.UserSource
import com.seldarel.squadr.remote.sources.WeatherSource
import org.koin.dsl.module

/**
 * The single lambdas run only when an instance is first requested, not when this value is created,
 * and nothing here takes effect until the module is loaded into a Koin context.
 */
val remoteModule = module {

    // Koin binds the declared return type, not AuthSource, because single infers its type from the
    // lambda's result. Consumers must therefore inject AuthDataSource, and a request for
    // AuthSource itself finds no definition. The same holds for every provide function below.
    fun provideAuthDataSource(source: AuthRemoteSource): AuthDataSource {
        // A new wrapper is built on each call, and the single definitions make sure this happens
        // at most once per container.
        return AuthSource(source)
    }

    fun provideEnvironmentDataSource(source: EnvironmentRemoteSource): EnvironmentDataSource {
        return EnvironmentSource(source)
    }

    fun provideUserDataSource(source: UserRemoteSource): UserDataSource {
        return UserSource(source)
    }

    fun provideTeamDataSource(source: TeamRemoteSource): TeamDataSource {
        return TeamSource(source)
    }

    fun provideActivityDataSource(source: ActivityRemoteSource): ActivityDataSource {
        return ActivitySource(source)
    }

    fun provideSportDataSource(source: SportRemoteSource): SportDataSource {
        return SportSource(source)
    }

    fun provideRankingDataSource(source: RankingRemoteSource): RankingDataSource {
        return RankingSource(source)
    }

    fun provideChallengeDataSource(source: ChallengeRemoteSource): ChallengeDataSource {
        return ChallengeSource(source)
    }

    fun provideChatDataSource(source: ChatRemoteSource): ChatDataSource {
        return ChatSource(source)
    }

    fun provideTrackerDataSource(source: TrackerRemoteSource): TrackerDataSource {
        return TrackerSource(source)
    }

    fun provideNotificationDataSource(source: NotificationRemoteSource): NotificationDataSource {
        return NotificationSource(source)
    }

    fun provideWeatherDataSource(source: WeatherRemoteSource): WeatherDataSource {
        return WeatherSource(source)
    }

    fun provideSocialWallDataSource(source: SocialWallRemoteSource): SocialWallDataSource {
        return SocialWallSource(source)
    }

    fun provideCourseDataSource(source: CourseRemoteSource): CourseDataSource {
        return CourseSource(source)
    }

    fun provideHomeDataSource(source: HomeRemoteSource): HomeDataSource {
        return HomeSource(source)
    }

    fun provideCO2DataSource(source: CO2RemoteSource): CO2DataSource {
        return CO2Source(source)
    }

    fun provideTutorialsDataSource(source: TutorialsRemoteSource): TutorialsDataSource {
        return TutorialsSource(source)
    }

    // get() resolves AuthRemoteSource from the parameter type. If no definition for it is loaded,
    // Koin throws when AuthDataSource is first resolved, not at startup. Each single keeps one
    // instance for the container's lifetime, so all consumers share the same wrapper and its
    // remote source.
    single { provideAuthDataSource(get()) }
    single { provideEnvironmentDataSource(get()) }
    single { provideUserDataSource(get()) }
    single { provideTeamDataSource(get()) }
    single { provideActivityDataSource(get()) }
    single { provideSportDataSource(get()) }
    single { provideRankingDataSource(get()) }
    single { provideChallengeDataSource(get()) }
    single { provideChatDataSource(get()) }
    single { provideTrackerDataSource(get()) }
    single { provideNotificationDataSource(get()) }
    single { provideWeatherDataSource(get()) }
    single { provideSocialWallDataSource(get()) }
    single { provideCourseDataSource(get()) }
    single { provideHomeDataSource(get()) }
    single { provideCO2DataSource(get()) }
    // The order of these definitions does not matter, because Koin resolves each one by type on
    // demand, so a dependency need not be declared before its users.
    single { provideTutorialsDataSource(get()) }
}
