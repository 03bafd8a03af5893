/*
 * Three tracker kinds with no attached value, told apart only by name and ordinal.
 */
package co.seldarel.squadr.common.entities

enum class TrackerType {
    STRAVA,
    GARMIN,
    FITBIT
}
