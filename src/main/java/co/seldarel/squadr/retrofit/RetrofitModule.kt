/*
 * A Koin module that wires the network layer. It holds one Environment for base URLs and one Moshi
 * converter shared by every Retrofit client. It adds a ServiceFactory for the app's API, three
 * ExternalNetwork clients for weather, Strava and Fitbit, a ServiceProvider over them, and one
 * route class per remote source interface. Every definition is single, so each object is created
 * once, on first request, and then shared. Each get() resolves its argument by type, so every type
 * asked for needs exactly one definition here or in another loaded module.
 */
package co.seldarel.squadr.retrofit

import co.seldarel.squadr.retrofit.environments.Environment
import co.seldarel.squadr.retrofit.network.FitbitNetwork
import co.seldarel.squadr.retrofit.network.NetworkServiceFactory
import co.seldarel.squadr.retrofit.network.ServiceFactory
import co.seldarel.squadr.retrofit.network.StravaNetwork
import co.seldarel.squadr.retrofit.network.WeatherNetwork
import co.seldarel.squadr.retrofit.services.ServiceProvider
import co.seldarel.squadr.retrofit.services.ServiceProviderImpl
import co.seldarel.squadr.retrofit.sources.ActivityRoutes
import co.seldarel.squadr.retrofit.sources.AuthRoutes
import co.seldarel.squadr.retrofit.sources.CO2Routes
import co.seldarel.squadr.retrofit.sources.ChallengeRoutes
import co.seldarel.squadr.retrofit.sources.ChatRoutes
import co.seldarel.squadr.retrofit.sources.CourseRoutes
import co.seldarel.squadr.retrofit.sources.EnvironmentRoutes
import co.seldarel.squadr.retrofit.sources.HomeRoutes
import co.seldarel.squadr.retrofit.sources.NotificationRoutes
import co.seldarel.squadr.retrofit.sources.RankingRoutes
import co.seldarel.squadr.retrofit.sources.SocialWallRoutes
import co.seldarel.squadr.retrofit.sources.SportRoutes
import co.seldarel.squadr.retrofit.sources.TeamRoutes
import co.seldarel.squadr.retrofit.sources.TrackerRoutes
import co.seldarel.squadr.retrofit.sources.TutorialsRoutes
import co.seldarel.squadr.retrofit.sources.UserRoutes
import co.seldarel.squadr.retrofit.sources.WeatherRoutes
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
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Converter
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The network side of the app: the services on the API (and the weather, Strava and Fitbit
 * services), and the Retrofit routes that implement every remote source over them.
 */
val retrofitModule = module {
    single { Environment() }
    single { SQRFlipper() }
    // KotlinJsonAdapterFactory lets Moshi build Kotlin classes by reflection. It is bound as
    // Converter.Factory, so every client asking for that type gets this same instance.
    single<Converter.Factory> { MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()) }
    // Bound by its type, so any constructor asking for an HttpLoggingInterceptor.Level gets BASIC.
    // BASIC logs request and response lines but not headers or bodies.
    single { HttpLoggingInterceptor.Level.BASIC }
    // androidContext() needs Koin to be started with an Android context. The other five arguments
    // are resolved by parameter type from the definitions above.
    single<ServiceFactory> { NetworkServiceFactory(androidContext(), get(), get(), get(), get(), get()) }
    // Each external client takes its own base URL from Environment and the shared converter.
    // Retrofit rejects a base URL with a path that does not end in "/".
    single { WeatherNetwork(get<Environment>().weatherUrl, get()) }
    single { StravaNetwork(get<Environment>().stravaUrl, get()) }
    single { FitbitNetwork(get<Environment>().fitbitUrl, get()) }
    single<ServiceProvider> { ServiceProviderImpl(get(), get(), get(), get()) }

    // Each route takes its single dependency by type, and is exposed only under its remote source
    // interface.
    single<AuthRemoteSource> { AuthRoutes(get()) }
    single<EnvironmentRemoteSource> { EnvironmentRoutes(get()) }
    single<UserRemoteSource> { UserRoutes(get()) }
    single<TeamRemoteSource> { TeamRoutes(get()) }
    single<ActivityRemoteSource> { ActivityRoutes(get()) }
    single<SportRemoteSource> { SportRoutes(get()) }
    single<RankingRemoteSource> { RankingRoutes(get()) }
    single<ChallengeRemoteSource> { ChallengeRoutes(get()) }
    single<ChatRemoteSource> { ChatRoutes(get()) }
    single<TrackerRemoteSource> { TrackerRoutes(get()) }
    single<NotificationRemoteSource> { NotificationRoutes(get()) }
    single<WeatherRemoteSource> { WeatherRoutes(get()) }
    single<SocialWallRemoteSource> { SocialWallRoutes(get()) }
    single<CourseRemoteSource> { CourseRoutes(get()) }
    single<HomeRemoteSource> { HomeRoutes(get()) }
    single<CO2RemoteSource> { CO2Routes(get()) }
    single<TutorialsRemoteSource> { TutorialsRoutes(get()) }
}
