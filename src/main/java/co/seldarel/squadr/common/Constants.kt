/*
 * Groups constant namespaces as nested objects by area (preferences, network, trackers, intents,
 * requests, defaults, weather); each nested object here holds no members.
 */
package co.seldarel.squadr.common

object Constants {
    object Fragment {}
    object Preferences {
        object Space {}
        object User {}
        object ConfigCat {}
        object WhiteLabel {}
    }
    object Network {}
    object Tracker {
        object Strava {}
        object Garmin {}
        object Fitbit {}
    }
    object Intent {
        object FragmentResult {}
    }
    object Request {}
    object Default {}
    object Weather {}
}
