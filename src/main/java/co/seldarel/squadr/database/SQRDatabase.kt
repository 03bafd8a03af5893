/*
 * A SQLite cache behind both the weather and air-quality database sources. Entities are stored as
 * JSON text in two tables of the same shape, keyed by rounded coordinates and stamped with their
 * fetch time. A read returns a row only if its time is at or after the given cutoff. A write
 * replaces any row for the same place, so each table keeps at most one entry per place.
 */
package co.seldarel.squadr.database

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import co.seldarel.squadr.data.entities.weather.AirQualityDataEntity
import co.seldarel.squadr.data.entities.weather.WeatherCurrentDataEntity
import co.seldarel.squadr.data.interfaces.AirQualityDatabaseSource
import co.seldarel.squadr.data.interfaces.WeatherDatabaseSource
import kotlin.math.roundToLong
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * The local cache: one row per place and table, holding the last entity as JSON with the time it
 * was fetched. A place is its latitude and longitude rounded to hundredths of a degree (about 1 km).
 */
class SQRDatabase(context: Context) : SQLiteOpenHelper(context, "squadr.db", null, 1),
    WeatherDatabaseSource, AirQualityDatabaseSource {

    override fun onCreate(db: SQLiteDatabase) {
        for (table in listOf(WEATHER, AIR_QUALITY)) {
            // The primary key on the rounded pair is what makes CONFLICT_REPLACE in write
            // overwrite the older entry instead of adding a second one.
            db.execSQL("CREATE TABLE $table (latitude INTEGER NOT NULL, longitude INTEGER NOT NULL, time INTEGER NOT NULL, json TEXT NOT NULL, PRIMARY KEY (latitude, longitude))")
        }
    }

    // Version 1 is the only schema, so there is nothing to upgrade from.
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /**
     * This returns null when no fresh row exists; otherwise the stored JSON is decoded back into
     * the entity.
     */
    override suspend fun getWeather(latitude: Double, longitude: Double, since: Long): WeatherCurrentDataEntity? =
        read(WEATHER, latitude, longitude, since)?.let { Json.decodeFromString<WeatherCurrentDataEntity>(it) }

    override suspend fun saveWeather(latitude: Double, longitude: Double, time: Long, weather: WeatherCurrentDataEntity) =
        write(WEATHER, latitude, longitude, time, Json.encodeToString(weather))

    override suspend fun getAirQuality(latitude: Double, longitude: Double, since: Long): AirQualityDataEntity? =
        read(AIR_QUALITY, latitude, longitude, since)?.let { Json.decodeFromString<AirQualityDataEntity>(it) }

    override suspend fun saveAirQuality(latitude: Double, longitude: Double, time: Long, airQuality: AirQualityDataEntity) =
        write(AIR_QUALITY, latitude, longitude, time, Json.encodeToString(airQuality))

    /**
     * The place and cutoff values are bound as string arguments while the table name comes from a
     * constant. use closes the cursor, and only the first row is read, which the primary key makes
     * the only one.
     */
    private fun read(table: String, latitude: Double, longitude: Double, since: Long): String? =
        readableDatabase.rawQuery(
            "SELECT json FROM $table WHERE latitude = ? AND longitude = ? AND time >= ?",
            arrayOf(place(latitude).toString(), place(longitude).toString(), since.toString())
        ).use { if (it.moveToFirst()) it.getString(0) else null }

    private fun write(table: String, latitude: Double, longitude: Double, time: Long, json: String) {
        val values = ContentValues().apply {
            put("latitude", place(latitude))
            put("longitude", place(longitude))
            put("time", time)
            put("json", json)
        }
        // An existing row for the same rounded place is replaced, refreshing both its JSON and its
        // time.
        writableDatabase.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /**
     * For example, 48.8566 becomes 4885.66 and rounds to 4886, and 48.8604 also gives 4886, so the
     * two points share one row.
     */
    private fun place(degrees: Double) = (degrees * 100).roundToLong()

    companion object {
        private const val WEATHER = "weather"
        private const val AIR_QUALITY = "air_quality"
    }
}
