/*
 * Names each user action reported to analytics, pairing a constant with the exact event string
 * stored in value. Unlike the type enums beside it, it has no lookup from a string back to a
 * constant, so values only flow outward. The constant name and its string often differ, so the
 * name cannot stand in for value. Changing a string gives the same action a different reported
 * name from then on.
 */
package co.seldarel.squadr.common.entities

enum class SQDAnalyticsEvent(val value: String) {
    /**
     * Strings are lower snake case, except that capitalised tokens such as GPS, FAQ, CGU and CO2
     * are kept. Any exact-match comparison must therefore keep that case.
     */
    POST_LOGIN("login"),
    LOGOUT("logout"),
    POST_SIGN_UP("sign_up"),
    POST_FORGOT_PASSWORD("post_forgot_password"),
    POST_ONBOARDING_PHOTO("post_onboarding_photo"),
    ONBOARDING_TEAM_CREATE("onboarding_team_create"),
    DECLINE_ALERT_NOTIFICATION("decline_alert_notification"),
    ACCEPT_ALERT_NOTIFICATION("accept_alert_notification"),

    DECLINE_ALERT_LOCATION("decline_alert_location"),
    ACCEPT_ALERT_LOCATION("accept_alert_location"),

    LEAVE_TEAM("leave_team"),
    POST_EDIT_TEAM("post_edit_team"),
    POST_JOIN_TEAM("post_join_team"),
    POST_TEAM_PHOTO("post_team_photo"),
    /**
     * The string adds a word the constant lacks: it reads post_change_team_captain.
     */
    POST_CHANGE_CAPTAIN("post_change_team_captain"),
    POST_EXCLUDE_TEAMMATE("post_exclude_teammate"),
    POST_TEAMMATE_BOOST("post_teammate_boost"),

    POST_CONVERSATION_MESSAGE("post_conversation_message"),
    POST_TEAM_CONVERSATION_MESSAGE("post_team_conversation_message"),
    START_GPS_ACTIVITY("start_GPS_activity"),
    PAUSE_GPS_ACTIVITY("pause_GPS_activity"),
    CREATE_GPS_ACTIVITY("create_GPS_activity"),
    CANCEL_GPS_ACTIVITY("cancel_GPS_activity"),

    EDIT_USER_INFORMATION("edit_user_information"),
    POST_USER_PHOTO("post_user_photo"),
    EDIT_VISIBILITY("edit_visibility"),
    EDIT_PASSWORD_EDIT("edit_password_edit"),
    POST_DELETE_ACCOUNT("post_delete_account"),
    EDIT_UNIT_SYSTEM("edit_unit_system"),
    EDIT_LOCALIZATION("edit_localization"),
    /**
     * The constant says THIRD_PATH while its string, like the next entry's, says third_part; only
     * the string identifies the event.
     */
    POST_THIRD_PATH_INTEGRATION("post_third_part_integration"),
    REMOVE_THIRD_PART_INTEGRATION("remove_third_part_integration"),
    OPEN_FAQ_LINK("open_FAQ_link"),
    OPEN_CGU_LINK("open_CGU_link"),
    OPEN_PRIVACY_LINK("open_privacy_link"),

    POST_QUIZ_ANSWER("post_quiz_answer"),

    /**
     * POST_SOCIAL_WALL sends post_social_wall_post, whereas POST_SOCIAL_WALL_POST sends
     * post_new_social_wall_post, so the two are easy to swap when going by name alone.
     */
    POST_SOCIAL_WALL("post_social_wall_post"),
    POST_SOCIAL_WALL_POST("post_new_social_wall_post"),
    POST_SOCIAL_WALL_POST_COMMENT("post_new_social_wall_comment"),
    POST_SOCIAL_WALL_LIKE("post_social_wall_like"),
    POST_SOCIAL_WALL_UNLIKE("post_social_wall_unlike"),
    POST_SOCIAL_WALL_POST_COMMENT_LIKE("post_social_wall_comment_like"),
    POST_SOCIAL_WALL_POST_COMMENT_UNLIKE("post_social_wall_comment_unlike"),
    DELETE_SOCIAL_WALL_POST("delete_social_wall_post"),
    DELETE_SOCIAL_WALL_POST_COMMENT("delete_social_wall_comment"),

    POST_COURSE_FILTER("post_course_filter"),
    POST_COURSE_OPEN_DETAIL("post_course_open_detail"),
    POST_COURSE_OPEN_ITINERARY("post_course_open_itinerary"),

    POST_ITINERARY_START("post_itinerary_start"),
    POST_ITINERARY_START_OTHER_APP("post_itinerary_start_other_app"),
    ACCEPT_PRIVACY("accept_privacy"),
    ACCEPT_SHARE_DATA("accept_share_data"),

    /**
     * Constants spelled ON_BOARDING map to strings spelled onboarding without the underscore,
     * matching ONBOARDING_TEAM_CREATE above.
     */
    POST_ON_BOARDING_NEXT_PAGE("post_onboarding_next_page"),
    POST_ON_BOARDING_PREVIOUS_PAGE("post_onboarding_previous_page"),
    POST_ON_BOARDING_FINISH("post_onboarding_finish"),
    POST_ON_BOARDING_LEAVE("post_onboarding_leave"),
    POST_OPEN_BOOGIE_HOME("post_open_boogie_home"),

    POST_TUTO_NEXT_PAGE("post_tuto_next_page"),
    POST_TUTO_FINISH("post_tuto_finish"),
    /**
     * Carrousel is spelled with two Rs in these constants and strings, unlike CAROUSEL in the
     * screen enum.
     */
    SLIDE_CARROUSEL_NEXT("slide_carrousel_next"),
    SLIDE_CARROUSEL_PREVIOUS("slide_carrousel_previous"),
    POST_CARROUSEL_OPEN("post_carrousel_open"),

    POST_OPEN_CO2_PAGE_TEAM("post_open_CO2_page_team"),
    POST_OPEN_CO2_PAGE_ME("post_open_CO2_page_me"),
    POST_OPEN_MODE("post_open_mode"),
    POST_OPEN_ACTIVITIES("post_open_activities"),
    POST_OPEN_DETAILS_MISSIONS("post_open_details_missions"),
    POST_PERFORMANCE_TOGGLE_MOBILITY("post_performance_toggle_mobility"),
    POST_TEAM_RANKING("post_team_ranking"),
    POST_TEAM_POINTS_DETAILS("post_team_points_details"),
    POST_INTERNAL_TRACKER_SWITCH("post_internal_tracker_switch"),

    POST_INTERNAL_TRACKER_CENTER_USER("post_internal_tracker_center_user"),

    CANCEL_SOCIAL_TAG_DETAILS("cancel_social_tag_details"),
    CONFIRM_SOCIAL_TAG_DETAILS("confirm_social_tag_details"),

    POST_OPEN_LIST_LIKE("post_open_list_like"),
    /**
     * The string reads post_adjust_post_socialwall, with edit replaced by adjust and socialwall as
     * one word, unlike the social_wall strings above.
     */
    POST_EDIT_SOCIAL_POST("post_adjust_post_socialwall"),

}
