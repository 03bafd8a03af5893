package co.seldarel.squadr.domain

import android.content.Context

/**
 * Measures the active time of a GPS session in milliseconds, without the paused intervals. Its
 * state is kept in the app's preferences, so a session still running when the process restarts
 * keeps its time.
 */
class SQDChronometer(context: Context) {

    private val preferences = context.getSharedPreferences("sqd_chronometer", Context.MODE_PRIVATE)

    private var startedAt: Long
        get() = preferences.getLong("started_at", 0L)
        set(value) = preferences.edit().putLong("started_at", value).apply()

    private var pausedAt: Long
        get() = preferences.getLong("paused_at", 0L)
        set(value) = preferences.edit().putLong("paused_at", value).apply()

    private var pausedTotal: Long
        get() = preferences.getLong("paused_total", 0L)
        set(value) = preferences.edit().putLong("paused_total", value).apply()

    fun start() {
        startedAt = System.currentTimeMillis()
        pausedAt = 0L
        pausedTotal = 0L
    }

    /**
     * Does nothing when the chronometer is not running or already paused.
     */
    fun pause() {
        if (startedAt != 0L && pausedAt == 0L) pausedAt = System.currentTimeMillis()
    }

    fun resume() {
        if (pausedAt != 0L) {
            pausedTotal += System.currentTimeMillis() - pausedAt
            pausedAt = 0L
        }
    }

    fun reset() {
        startedAt = 0L
        pausedAt = 0L
        pausedTotal = 0L
    }

    /**
     * Milliseconds elapsed since start, less the pauses; 0 before start.
     */
    fun getDuration(): Long {
        if (startedAt == 0L) return 0L
        val now = if (pausedAt != 0L) pausedAt else System.currentTimeMillis()
        return now - startedAt - pausedTotal
    }
}
