package co.seldarel.squadr.database

import co.seldarel.squadr.data.interfaces.AirQualityDatabaseSource
import co.seldarel.squadr.data.interfaces.WeatherDatabaseSource
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * One SQLite cache serves as both the weather and the air-quality database source.
 */
val databaseModule = module {
    single { SQRDatabase(androidContext()) } binds arrayOf(WeatherDatabaseSource::class, AirQualityDatabaseSource::class)
}
