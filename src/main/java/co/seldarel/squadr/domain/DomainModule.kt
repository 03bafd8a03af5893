/*
 * A Koin module that registers every domain use case as a single, created on first request and
 * then shared. Each get() resolves one constructor argument by type. The number of get() calls
 * must therefore match each constructor, and every requested type must be declared in a loaded
 * module, or resolution fails when the use case is first requested.
 */
package co.seldarel.squadr.domain

import co.seldarel.squadr.domain.usecases.ActivityUseCase
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.AuthUseCase
import co.seldarel.squadr.domain.usecases.CO2UseCase
import co.seldarel.squadr.domain.usecases.ChallengeUseCase
import co.seldarel.squadr.domain.usecases.ChatUseCase
import co.seldarel.squadr.domain.usecases.CourseUseCase
import co.seldarel.squadr.domain.usecases.GoogleAuthUseCase
import co.seldarel.squadr.domain.usecases.HomeUseCase
import co.seldarel.squadr.domain.usecases.LaunchUseCase
import co.seldarel.squadr.domain.usecases.ModesUseCase
import co.seldarel.squadr.domain.usecases.NotificationUseCase
import co.seldarel.squadr.domain.usecases.RankingUseCase
import co.seldarel.squadr.domain.usecases.SocialWallUseCase
import co.seldarel.squadr.domain.usecases.TeamUseCase
import co.seldarel.squadr.domain.usecases.TrackerUseCase
import co.seldarel.squadr.domain.usecases.TutorialsUseCase
import co.seldarel.squadr.domain.usecases.UserUseCase
import co.seldarel.squadr.domain.usecases.WeatherUseCase
import co.seldarel.squadr.domain.usecases.sport.SportGpsUseCase
import co.seldarel.squadr.domain.usecases.sport.SportUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The use cases, each a single: several keep state that the screens share (the GPS session, the
 * social tag and course filters, the steps, the review request).
 */
val domainModule = module {
    // Declaration order here does not matter, because dependencies are resolved lazily when an
    // instance is first built.
    single { ActivityUseCase(get(), get()) }
    single { AnalyticsUseCase(get()) }
    single { AuthUseCase(get(), get(), get(), get()) }
    single { CO2UseCase(get()) }
    single { ChallengeUseCase(get()) }
    single { ChatUseCase(get()) }
    single { CourseUseCase(get()) }
    single { GoogleAuthUseCase(get()) }
    single { HomeUseCase(get(), get()) }
    single { LaunchUseCase(get(), get(), get()) }
    single { ModesUseCase(get(), get(), get()) }
    single { NotificationUseCase(get()) }
    single { RankingUseCase(get()) }
    single { SocialWallUseCase(get()) }
    single { TeamUseCase(get()) }
    single { TrackerUseCase(get()) }
    single { TutorialsUseCase(get()) }
    single { UserUseCase(get(), get()) }
    single { WeatherUseCase(get()) }
    // androidContext() works only if the Koin application was started with an Android context, and
    // it throws otherwise.
    single { SportGpsUseCase(androidContext(), get(), get()) }
    single { SportUseCase(get(), get()) }
}
