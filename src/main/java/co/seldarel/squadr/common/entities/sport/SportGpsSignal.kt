package co.seldarel.squadr.common.entities.sport

/**
 * Whether the GPS signal is received: OK, lost (NO_GPS), or not received yet since the session
 * started (NO_GPS_STARTED).
 */
enum class SportGpsSignal {
    OK,
    NO_GPS,
    NO_GPS_STARTED
}
