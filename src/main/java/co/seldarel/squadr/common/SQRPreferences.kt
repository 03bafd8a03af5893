/*
 * Wraps the app's private SharedPreferences file, which is named after the package, for reading,
 * writing and removing entries. A unique id is created once and then cached in memory. Session
 * keys can be wiped in one call. put sends single values through putAll or remove. On the writers,
 * the now flag chooses commit, which writes synchronously, over apply, which writes in the
 * background.
 */
package co.seldarel.squadr.common

import android.content.Context
import java.util.UUID

class SQRPreferences(private val context: Context) {

    private var _uniqueId : String? = null

    /**
     * The getter is synchronized so that concurrent first reads cannot generate two ids. It reads
     * unique_id, or else writes a random UUID with commit so the id is on disk before it is
     * returned. Later calls return the cached value.
     */
    val uniqueId: String?
        @Synchronized get() {
            if (_uniqueId == null) {
                val sharedPrefs =
                    context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
                _uniqueId = sharedPrefs.getString("unique_id", null)
                if (_uniqueId == null) {
                    with(sharedPrefs.edit()) {
                        _uniqueId = UUID.randomUUID().toString()
                        putString("unique_id", _uniqueId)
                        commit()
                    }
                }
            }
            return _uniqueId
        }

    val all: Map<String, Any>
        get() {
            val sharedPrefs =
                context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            return sharedPrefs.let {
                val myPreferenceList = hashMapOf<String, Any>()
                it.all.keys.map { preferences ->
                    it.all[preferences]?.let { preferenceValue ->
                        myPreferenceList.put(preferences, preferenceValue)
                    }
                }
                myPreferenceList
            }
        }

    fun remove(key: String, now: Boolean = false): Unit = with(
        context.getSharedPreferences(
            context.packageName,
            Context.MODE_PRIVATE
        ).edit()
    ) {
        remove(key)
        if (now) commit() else apply()
    }

    /**
     * Removes only the token, space, feature and user keys listed below, so unique_id and any
     * other keys are kept.
     */
    fun clearSessionData(now: Boolean): Unit = with(
        context.getSharedPreferences(
            context.packageName,
            Context.MODE_PRIVATE
        ).edit()
    ) {
        remove("token")
        remove("counter_mobility_popup")
        remove("space_id")
        remove("space_team_capacity")
        remove("space_team_creation")
        remove("space_activity_walk_id")
        remove("space_boost_duration")
        remove("space_boost_percentage")
        remove("space_boost_max")
        remove("feature_chat")
        remove("feature_weather_enabled")
        remove("feature_social_wall")
        remove("feature_blog")
        remove("feature_itinerary")
        remove("feature_course")
        remove("feature_social_tag")
        remove("feature_carbon")
        remove("feature_beta_env")
        remove("user_id")
        remove("user_locale")
        remove("user_distance_unit")
        remove("user_team_id")
        remove("user_steps_last_update")
        if (now) commit() else apply()
    }

    /**
     * When clear is set, all existing keys are dropped in the same edit. Null values are skipped,
     * and so are types other than String, Float, Long, Int, Boolean and Set. Set values are stored
     * as string sets.
     */
    fun putAll(value: Map<String, Any>, clear: Boolean = false, now: Boolean = false): Unit = with(
        context.getSharedPreferences(
            context.packageName,
            Context.MODE_PRIVATE
        ).edit()
    ) {
        if (clear) clear()
        value.keys.forEach {
            value[it]?.let {v ->
                when (v) {
                    is String -> putString(it, v)
                    is Float -> putFloat(it, v)
                    is Long -> putLong(it, v)
                    is Int -> putInt(it, v)
                    is Boolean -> putBoolean(it, v)
                    is Set<*> -> putStringSet(it, v as Set<String>)
                    else -> null
                }
            }
        }
        if (now) commit() else apply()
    }

    /**
     * A null value removes the key. Any other value is written without clearing, through apply.
     */
    fun put(key: String, value: Any?) = value?.let { putAll(mapOf(Pair(key, it))) } ?: remove(key)
}
