/*
 * Lists feature flags with their key strings, which mix camelCase with all-lowercase socialtag; no
 * lookup here adjusts case.
 */
package co.seldarel.squadr.common.entities

enum class SQDFeature(val value: String) {
    CAN_CREATE_TEAM("userCanCreateTeam"),
    CHAT("chat"),
    WEATHER("weather"),
    SOCIAL_WALL("socialWall"),
    BLOG("blog"),
    ITINERARY("itinerary"),
    COURSE("course"),
    SOCIAL_TAG("socialtag"),
    CARBON("carbon"),
    BETA_ENV("betaEnv")
}
