/*
 * Names each screen reported to analytics, with the exact screen string held in value. Every
 * string except DEFAULT's starts with view_. The strings often reorder or rename the constant's
 * words, so the constant name cannot be turned into the string by any rule.
 */
package co.seldarel.squadr.common.entities

enum class SQDAnalyticsView(val value: String) {
    LAUNCH("view_launch"),
    LOGIN("view_login"),
    FORGOT_PASSWORD("view_forgot_password"),
    FORGOT_PASSWORD_SUCCESS("view_forgot_password_success"),
    BANNED("view_banned"),
    ONBOARDING_CODE("view_onboarding_code"),
    ONBOARDING_PROFILE("view_onboarding_profile"),
    ONBOARDING_PHOTO("view_onboarding_photo"),
    ONBOARDING_TEAM("view_onboarding_team"),
    ONBOARDING_TEAM_DETAILS("view_onboarding_team_detail"),
    ONBOARDING_TEAM_CREATE("view_onboarding_team_create"),
    /**
     * The constant is spelled with an s, the string with a z.
     */
    AUTHORISATION("view_authorization"),
    ALERT_NOTIFICATION("view_alert_notification"),
    ALERT_LOCALIZATION("view_alert_localization"),
    TEAM("view_team"),
    TEAM_POINTS("view_team_points"),
    TEAM_EDIT("view_edit_team"),
    TEAM_CHANGE_CAPTAIN("view_change_team_captain"),
    TEAM_EXCLUDE_TEAMMATE("view_exclude_teammate"),
    USER("view_user"),
    /**
     * Search strings put the subject first: SEARCH_USER reports view_user_search.
     */
    SEARCH_USER("view_user_search"),
    SEARCH_TEAM("view_team_search"),

    /**
     * STATS_DETAILS reports view_statistics, with no details suffix.
     */
    STATS_DETAILS("view_statistics"),
    RANKING_NOT_STARTED("view_ranking_not_started"),
    RANKING_SEASON("view_ranking_season"),
    RANKING_TOTAL("view_ranking_total"),
    RANKING_ENTITY_NOT_STARTED("view_ranking_entity_not_started"),
    RANKING_ENTITY_SEASON("view_ranking_entity_season"),
    RANKING_ENTITY_TOTAL("view_ranking_entity_total"),

    CONVERSATION("view_conversation"),
    CONVERSATION_DIRECT("view_direct_conversation"),
    CONVERSATION_TEAM("view_team_conversation"),
    CONVERSATION_BROADCAST("view_broadcast_conversation"),
    PERFORMANCE("view_performance"),
    ACTIVITY_DETAILS("view_activity_detail"),
    HOME("view_home"),
    GPS_ACTIVITY("view_GPS_activity"),

    SETTINGS("view_settings"),
    SETTINGS_USER_INFORMATION("view_user_information"),
    SETTINGS_VISIBILITY("view_visibility"),
    SETTINGS_PASSWORD_EDIT("view_password_edit"),
    SETTINGS_DELETE_ACCOUNT("view_delete_account"),
    SETTINGS_UNIT_SYSTEM("view_unit_system"),
    SETTINGS_LOCALIZATION("view_localization"),
    SETTINGS_THIRD_PART_INTEGRATION("view_third_part_integration"),
    SETTINGS_CONTACT_US("view_contact_us"),
    SETTINGS_RATING("view_rating"),

    QUIZ("view_quiz"),

    SOCIAL_WALL("view_social_wall"),
    SOCIAL_WALL_DETAILS("view_social_wall_details"),
    /**
     * SOCIAL_WALL_POST and SOCIAL_WALL_NEW_POST share the string view_new_social_wall_post, so
     * reports cannot tell them apart. A find over values() by string returns SOCIAL_WALL_POST,
     * because it is declared first.
     */
    SOCIAL_WALL_POST("view_new_social_wall_post"),
    SOCIAL_WALL_NEW_POST("view_new_social_wall_post"),

    BLOG("view_blog"),
    BLOG_DETAILS("view_blog_details"),

    WEATHER("view_weather"),
    CHALLENGE_CURRENT("view_challenge_current"),
    CHALLENGE_OVER("view_challenge_over"),
    TUTO_BOOST("view_tuto_boost"),

    COURSE("view_course"),
    COURSE_FILTER("view_course_filter"),
    COURSE_DETAIL("view_course_detail"),

    ITINERARY_SEARCH("view_itinerary_search"),
    ITINERARY_DETAIL("view_itinerary_detail"),

    ON_BOARDING_DISCOVER("view_onboarding_discover"),

    TUTORIAL("view_tuto"),
    HOME_QUIZ("view_home_quiz"),
    /**
     * The string names a pop-up rather than an alert.
     */
    ALERT_MOBILITY("view_pop_up_mobility"),

    CAROUSEL("view_carrousel"),
    /**
     * CO2 stays in capitals in the string, and the word there is summary, not details.
     */
    CO2_DETAILS("view_CO2_summary"),
    MODE("view_mode"),
    GLOBAL_MISSION("view_global_mission"),
    CHALLENGE("view_challenge"),
    HOMEPAGE_BOOGIE("view_homepage_boogie"),

    /**
     * The string speaks of an internal tracker, not of sport or GPS.
     */
    SPORT_GPS_DETAILS("view_internal_tracker_details"),

    SOCIAL_TAG_DETAILS("view_social_tag_details"),

    HOME_BOOSTS("view_home_boosts"),

    DEFAULT("default");

    /**
     * The empty companion adds no members; it only gives a receiver on which companion extension
     * functions can be declared.
     */
    companion object
}
