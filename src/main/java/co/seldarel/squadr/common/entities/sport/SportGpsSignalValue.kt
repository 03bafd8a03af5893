package co.seldarel.squadr.common.entities.sport

/**
 * The GPS signal quality shown before a session starts, from the location accuracy.
 */
enum class SportGpsSignalValue {
    NONE,
    BAD,
    MEDIUM,
    GOOD,
    EXCELLENT
}
