/*
 * Maps this module's layout resource IDs to data binding classes for their views, and answers the
 * name and ID lookups that the data binding library asks of a module's mapper. A static table
 * turns each R.layout ID into a small code. getDataBinder switches on that code, checks the root
 * view's tag, and then builds the matching binding. getLayoutId turns a tag string back into a
 * layout ID, and convertBrIdToString turns a binding variable ID into its name. The code table is
 * filled when the outer class initializes, while the two lookup tables sit in nested holder
 * classes that are filled on their first use.
 */
package co.seldarel.squadr.presentation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.seldarel.squadr.presentation.databinding.ActivityAuthBindingImpl;
import co.seldarel.squadr.presentation.databinding.ActivityItineraryCreationBindingImpl;
import co.seldarel.squadr.presentation.databinding.ActivityMainBindingImpl;
import co.seldarel.squadr.presentation.databinding.ActivitySplashBindingImpl;
import co.seldarel.squadr.presentation.databinding.ActivitySportGpsBindingImpl;
import co.seldarel.squadr.presentation.databinding.ActivitySportGpsEndBindingImpl;
import co.seldarel.squadr.presentation.databinding.ActivitySportGpsPreviewBindingImpl;
import co.seldarel.squadr.presentation.databinding.BottomSheetModalBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentBlogBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentBlogDetailsBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentChallengeBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentChatBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentChatConversationBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentChatSearchBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentCo2DetailsBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentCoursesBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentCoursesFilterBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentForgotPasswordBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentHelpSupportBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentHomeBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentHomeBoostBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentItineraryPreviewBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentLaunchBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentLegalConsentBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentLoginBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentMissionSolidaryBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentModeSportBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentOnboardingDiscoverBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentOnboardingPermissionsBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentOnboardingPhotoBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentOnboardingProfileBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentOnboardingProfileVerificationBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentOnboardingRegisterSpaceCodeBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentOnboardingTeamCreationBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentOnboardingTeamCreationSuccessBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentOnboardingTeamDetailsBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentOnboardingTeamSelectionBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentPerformanceBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentQuizAnswerBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentQuizBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentRankingBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentSearchBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentSearchItineraryBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentSettingsBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentSettingsContactBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentSettingsContactReasonsBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentSettingsDeleteAccountBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentSettingsDistanceUnitsBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentSettingsEditAccountBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentSettingsLanguagesBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentSettingsPasswordBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentSettingsPrivacyBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentSettingsTrackersBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentSocialBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentSocialPostCreationBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentSocialPostDetailsBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentSocialPostEditBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentSocialPostLikedByBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentSocialPostSharingBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentSocialTagDetailsBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentSocialTagFilterBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentSocialTagsBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentSocialwallBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentSplashBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentSportGpsDetailsBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentSportGpsMapBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentSportSessionSharingBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentSportSessionSummaryBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentTeamBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentTeamChangeCaptainBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentTeamEditBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentTeamInvitationBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentTeamKickoutBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentTeamPointsDetailsBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentTutorialsBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentUserActivityHistoryBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentUserProfileBindingImpl;
import co.seldarel.squadr.presentation.databinding.FragmentWeatherBindingImpl;
import co.seldarel.squadr.presentation.databinding.ItemActivityBindingImpl;
import co.seldarel.squadr.presentation.databinding.ItemBlogBindingImpl;
import co.seldarel.squadr.presentation.databinding.ItemBottomSheetModalBindingImpl;
import co.seldarel.squadr.presentation.databinding.ItemChallengeOverNumbersBindingImpl;
import co.seldarel.squadr.presentation.databinding.ItemChatSectionBindingImpl;
import co.seldarel.squadr.presentation.databinding.ItemChatTeamBindingImpl;
import co.seldarel.squadr.presentation.databinding.ItemHomeActivityCourseBindingImpl;
import co.seldarel.squadr.presentation.databinding.ItemHomeActivityDefaultBindingImpl;
import co.seldarel.squadr.presentation.databinding.ItemHomeBoostBindingImpl;
import co.seldarel.squadr.presentation.databinding.ItemHomeCarouselCountdownBindingImpl;
import co.seldarel.squadr.presentation.databinding.ItemHomeCarouselDefaultBindingImpl;
import co.seldarel.squadr.presentation.databinding.ItemHomeCarouselImageBindingImpl;
import co.seldarel.squadr.presentation.databinding.ItemHomeMissionBindingImpl;
import co.seldarel.squadr.presentation.databinding.ItemHomeModeBindingImpl;
import co.seldarel.squadr.presentation.databinding.ItemHomeMoreActivityBindingImpl;
import co.seldarel.squadr.presentation.databinding.ItemHomeMoreQuizBindingImpl;
import co.seldarel.squadr.presentation.databinding.ItemHomeNoQuizBindingImpl;
import co.seldarel.squadr.presentation.databinding.ItemHomeQuizBindingImpl;
import co.seldarel.squadr.presentation.databinding.ItemHomeQuizUptodateBindingImpl;
import co.seldarel.squadr.presentation.databinding.ItemMissionSolidaryBindingImpl;
import co.seldarel.squadr.presentation.databinding.ItemMissionSolidaryEndedBindingImpl;
import co.seldarel.squadr.presentation.databinding.ItemMissionSolidaryStartedBindingImpl;
import co.seldarel.squadr.presentation.databinding.ItemMissionSolidaryStepInProgressBindingImpl;
import co.seldarel.squadr.presentation.databinding.ItemMissionSolidaryStepNotStartedBindingImpl;
import co.seldarel.squadr.presentation.databinding.ItemMissionSolidaryStepSuccessBindingImpl;
import co.seldarel.squadr.presentation.databinding.ItemOnboardingInfoBindingImpl;
import co.seldarel.squadr.presentation.databinding.ItemQuizBindingImpl;
import co.seldarel.squadr.presentation.databinding.ItemRankingGlobalDefaultHeaderBindingImpl;
import co.seldarel.squadr.presentation.databinding.ItemRankingGlobalMedalHeaderBindingImpl;
import co.seldarel.squadr.presentation.databinding.ItemRankingGlobalTeamBindingImpl;
import co.seldarel.squadr.presentation.databinding.ItemRankingGlobalTeamMedalBindingImpl;
import co.seldarel.squadr.presentation.databinding.ItemRankingGroupBindingImpl;
import co.seldarel.squadr.presentation.databinding.ItemRankingGroupHeaderBindingImpl;
import co.seldarel.squadr.presentation.databinding.ItemRankingSeasonDefaultHeaderBindingImpl;
import co.seldarel.squadr.presentation.databinding.ItemRankingSeasonMedalBindingImpl;
import co.seldarel.squadr.presentation.databinding.ItemRankingSeasonTeamBindingImpl;
import co.seldarel.squadr.presentation.databinding.ItemSearchItineraryBindingImpl;
import co.seldarel.squadr.presentation.databinding.ItemSearchTeamBindingImpl;
import co.seldarel.squadr.presentation.databinding.ItemSearchUserBindingImpl;
import co.seldarel.squadr.presentation.databinding.ItemSettingsTrackerBindingImpl;
import co.seldarel.squadr.presentation.databinding.ItemSocialPostBindingImpl;
import co.seldarel.squadr.presentation.databinding.ItemSocialPostDetailsCommentBindingImpl;
import co.seldarel.squadr.presentation.databinding.ItemSocialPostDetailsCommentCountBindingImpl;
import co.seldarel.squadr.presentation.databinding.ItemSocialPostDetailsPublishBindingImpl;
import co.seldarel.squadr.presentation.databinding.ItemSocialPostLikedByBindingImpl;
import co.seldarel.squadr.presentation.databinding.ItemSocialTagBindingImpl;
import co.seldarel.squadr.presentation.databinding.ItemSocialTagSectionBindingImpl;
import co.seldarel.squadr.presentation.databinding.ItemSportSessionSharingDefaultBindingImpl;
import co.seldarel.squadr.presentation.databinding.ItemSportSessionSharingMapTypeBindingImpl;
import co.seldarel.squadr.presentation.databinding.ItemSportSessionSharingStatsDetailsTopLeftBindingImpl;
import co.seldarel.squadr.presentation.databinding.ItemSportSessionSharingStatsDetailsTopRightBindingImpl;
import co.seldarel.squadr.presentation.databinding.ItemSportSessionSharingWithLogoBindingImpl;
import co.seldarel.squadr.presentation.databinding.ItemTeamCaptainChangeBindingImpl;
import co.seldarel.squadr.presentation.databinding.ItemTeamInvitationBindingImpl;
import co.seldarel.squadr.presentation.databinding.ItemTeamKickoutBindingImpl;
import co.seldarel.squadr.presentation.databinding.ItemTeamMemberBindingImpl;
import co.seldarel.squadr.presentation.databinding.ItemTeamSelectionBindingImpl;
import co.seldarel.squadr.presentation.databinding.ItemTeamStatsActivityBindingImpl;
import co.seldarel.squadr.presentation.databinding.ItemTutorialBindingImpl;
import co.seldarel.squadr.presentation.databinding.ItemUserActivityGpsHistoryBindingImpl;
import co.seldarel.squadr.presentation.databinding.ItemUserActivityMissionHistoryBindingImpl;
import co.seldarel.squadr.presentation.databinding.ItemWeatherAirQualityBindingImpl;
import co.seldarel.squadr.presentation.databinding.ItemWeatherBindingImpl;
import co.seldarel.squadr.presentation.databinding.LegacyFragmentChallengeBindingImpl;
import co.seldarel.squadr.presentation.databinding.LegacyFragmentChallengeOverBindingImpl;
import co.seldarel.squadr.presentation.databinding.LegacyFragmentHomeBindingImpl;
import co.seldarel.squadr.presentation.databinding.LegacyFragmentMissionSolidaryBindingImpl;
import co.seldarel.squadr.presentation.databinding.LegacyItemHomeActivityCourseBindingImpl;
import co.seldarel.squadr.presentation.databinding.LegacyItemHomeMissionBindingImpl;
import co.seldarel.squadr.presentation.databinding.LegacyItemHomeMoreQuizBindingImpl;
import co.seldarel.squadr.presentation.databinding.LegacyItemHomeNoQuizBindingImpl;
import co.seldarel.squadr.presentation.databinding.LegacyItemHomeQuizBindingImpl;
import co.seldarel.squadr.presentation.databinding.LegacyItemHomeQuizUptodateBindingImpl;
import co.seldarel.squadr.presentation.databinding.LegacyItemMissionSolidaryStepBindingImpl;
import co.seldarel.squadr.presentation.databinding.PagerItemRankingChallengeNotStartedBindingImpl;
import co.seldarel.squadr.presentation.databinding.PagerItemRankingGlobal2BindingImpl;
import co.seldarel.squadr.presentation.databinding.PagerItemRankingGlobalBindingImpl;
import co.seldarel.squadr.presentation.databinding.PagerItemRankingSaison2BindingImpl;
import co.seldarel.squadr.presentation.databinding.PagerItemRankingSaisonBindingImpl;
import co.seldarel.squadr.presentation.databinding.PopupSqrBindingImpl;
import co.seldarel.squadr.presentation.databinding.PopupTrackerBindingImpl;
import co.seldarel.squadr.presentation.databinding.ToastBoostBindingImpl;
import co.seldarel.squadr.presentation.databinding.ToastErrorBindingImpl;
import co.seldarel.squadr.presentation.databinding.ToastUnlockButtonBindingImpl;
import co.seldarel.squadr.presentation.databinding.ViewChipBindingImpl;
import co.seldarel.squadr.presentation.databinding.ViewFormMultiLineBindingImpl;
import co.seldarel.squadr.presentation.databinding.ViewFormRegisterBindingImpl;
import co.seldarel.squadr.presentation.databinding.ViewFormSearchBindingImpl;
import co.seldarel.squadr.presentation.databinding.ViewHomeActivityTimerBindingImpl;
import co.seldarel.squadr.presentation.databinding.ViewMissionSolidaryStepBindingImpl;
import co.seldarel.squadr.presentation.databinding.ViewSqdGpsSportButtonBindingImpl;
import co.seldarel.squadr.presentation.databinding.ViewSqrbuttonBindingImpl;
import co.seldarel.squadr.presentation.databinding.ViewSqrtopbarBindingImpl;
import co.seldarel.squadr.presentation.databinding.ViewTagBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state is static, filled once in static initializers and never written afterwards in the
 * shown code, so every instance behaves alike and holds no fields of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Code 1, the lowest in use, for activity_auth. Codes follow the alphabetical order of the
   * layout names and start at 1, not 0, because SparseIntArray.get answers 0 for an ID it does not
   * hold, and getDataBinder reads 0 as a layout it has no entry for.
   */
  private static final int LAYOUT_ACTIVITYAUTH = 1;

  /**
   * Code 2, for activity_itinerary_creation. Every code must be a distinct compile-time constant
   * because each one is a case label in getDataBinder; if two layouts shared a value, that switch
   * would no longer compile.
   */
  private static final int LAYOUT_ACTIVITYITINERARYCREATION = 2;

  /**
   * Code 3, for activity_main. Besides R.layout.activity_main, the ID R.layout.c is also put under
   * this code, so both IDs reach the case that requires the tag layout/activity_main_0.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 3;

  /**
   * Code 4, for activity_splash. Its case builds ActivitySplashBindingImpl only when the root
   * view's tag is exactly layout/activity_splash_0, and throws on any other tag.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 4;

  /**
   * Code 5, for activity_sport_gps. The IDs R.layout.activity_sport_gps and R.layout.e both map
   * here and share one tag check against layout/activity_sport_gps_0.
   */
  private static final int LAYOUT_ACTIVITYSPORTGPS = 5;

  /**
   * Code 6, for activity_sport_gps_end. It is also reached through R.layout.f, while getLayoutId
   * only ever returns R.layout.activity_sport_gps_end for this layout's tag.
   */
  private static final int LAYOUT_ACTIVITYSPORTGPSEND = 6;

  /**
   * Code 7, for activity_sport_gps_preview. R.layout.g is keyed here as well, and the case builds
   * ActivitySportGpsPreviewBindingImpl for either ID.
   */
  private static final int LAYOUT_ACTIVITYSPORTGPSPREVIEW = 7;

  /**
   * Code 8, for bottom_sheet_modal, a different layout from item_bottom_sheet_modal (code 81).
   * Their tags differ only by the item_ prefix, and each case accepts only its own tag.
   */
  private static final int LAYOUT_BOTTOMSHEETMODAL = 8;

  /**
   * Code 9, for fragment_blog. Its tag check calls String.equals on the literal, so a tag that is
   * not a String, or a String with any other text, leads to IllegalArgumentException.
   */
  private static final int LAYOUT_FRAGMENTBLOG = 9;

  /**
   * Code 10, for fragment_blog_details. The longer name does not match fragment_blog's case
   * because the tag comparison is exact, not a prefix test.
   */
  private static final int LAYOUT_FRAGMENTBLOGDETAILS = 10;

  /**
   * Code 11, for fragment_challenge, distinct from legacy_fragment_challenge (code 142). Each has
   * its own case and binding class; this one builds FragmentChallengeBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTCHALLENGE = 11;

  /**
   * Code 12, for fragment_chat. A root with no tag at all never reaches this case, because
   * getDataBinder throws its missing-tag RuntimeException before the switch.
   */
  private static final int LAYOUT_FRAGMENTCHAT = 12;

  /**
   * Code 13, for fragment_chat_conversation. Its case returns a new
   * FragmentChatConversationBindingImpl on every call, since this class caches no bindings.
   */
  private static final int LAYOUT_FRAGMENTCHATCONVERSATION = 13;

  /**
   * Code 14, for fragment_chat_search, which builds FragmentChatSearchBindingImpl for a root
   * tagged layout/fragment_chat_search_0.
   */
  private static final int LAYOUT_FRAGMENTCHATSEARCH = 14;

  /**
   * Code 15, for fragment_co2_details. The digit in the name carries into both the tag,
   * layout/fragment_co2_details_0, and the class name FragmentCo2DetailsBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTCO2DETAILS = 15;

  /**
   * Code 16, for fragment_courses, with fragment_courses_filter right after at 17. Each keeps its
   * own tag, so a filter view passed with the courses ID is rejected.
   */
  private static final int LAYOUT_FRAGMENTCOURSES = 16;

  /**
   * Code 17, for fragment_courses_filter. FragmentCoursesFilterBindingImpl is built only for the
   * tag layout/fragment_courses_filter_0.
   */
  private static final int LAYOUT_FRAGMENTCOURSESFILTER = 17;

  /**
   * Code 18, for fragment_forgot_password. It appears once as a value in layoutCodes and once as a
   * case label in getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 18;

  /**
   * Code 19, for fragment_help_support. It is mapped from R.layout.fragment_help_support alone; no
   * second layout ID shares this code.
   */
  private static final int LAYOUT_FRAGMENTHELPSUPPORT = 19;

  /**
   * Code 20, for fragment_home. Both R.layout.fragment_home and R.layout.t resolve to it, so
   * getDataBinder with either ID and a root tagged layout/fragment_home_0 returns a
   * FragmentHomeBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTHOME = 20;

  /**
   * Code 21, for fragment_home_boost. It is distinct from item_home_boost (87) and toast_boost
   * (160), each of which has its own tag and binding class.
   */
  private static final int LAYOUT_FRAGMENTHOMEBOOST = 21;

  /**
   * Code 22, for fragment_itinerary_preview. Its case builds FragmentItineraryPreviewBindingImpl
   * when the tag reads layout/fragment_itinerary_preview_0.
   */
  private static final int LAYOUT_FRAGMENTITINERARYPREVIEW = 22;

  /**
   * Code 23, for fragment_launch, reached only through R.layout.fragment_launch, with tag
   * layout/fragment_launch_0.
   */
  private static final int LAYOUT_FRAGMENTLAUNCH = 23;

  /**
   * Code 24, for fragment_legal_consent. The ID R.layout.x is put under this code too, so it
   * shares the check on layout/fragment_legal_consent_0.
   */
  private static final int LAYOUT_FRAGMENTLEGALCONSENT = 24;

  /**
   * Code 25, for fragment_login. R.layout.y is also keyed here, and both IDs get a
   * FragmentLoginBindingImpl when the tag is layout/fragment_login_0.
   */
  private static final int LAYOUT_FRAGMENTLOGIN = 25;

  /**
   * Code 26, for fragment_mission_solidary. It is separate from legacy_fragment_mission_solidary
   * (145) and from the item_ and view_ layouts that share the same stem.
   */
  private static final int LAYOUT_FRAGMENTMISSIONSOLIDARY = 26;

  /**
   * Code 27, for fragment_mode_sport. R.layout.A is also put under this code, so either ID ends in
   * the fragment_mode_sport case.
   */
  private static final int LAYOUT_FRAGMENTMODESPORT = 27;

  /**
   * Code 28, for fragment_onboarding_discover, the first of ten onboarding fragment codes (28 to
   * 37), each with its own case.
   */
  private static final int LAYOUT_FRAGMENTONBOARDINGDISCOVER = 28;

  /**
   * Code 29, for fragment_onboarding_permissions. Its case expects the tag
   * layout/fragment_onboarding_permissions_0.
   */
  private static final int LAYOUT_FRAGMENTONBOARDINGPERMISSIONS = 29;

  /**
   * Code 30, for fragment_onboarding_photo. FragmentOnboardingPhotoBindingImpl is built for the
   * tag layout/fragment_onboarding_photo_0.
   */
  private static final int LAYOUT_FRAGMENTONBOARDINGPHOTO = 30;

  /**
   * Code 31, for fragment_onboarding_profile. The tag of fragment_onboarding_profile_verification
   * does not match here, as the comparison is exact.
   */
  private static final int LAYOUT_FRAGMENTONBOARDINGPROFILE = 31;

  /**
   * Code 32, for fragment_onboarding_profile_verification, built as
   * FragmentOnboardingProfileVerificationBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTONBOARDINGPROFILEVERIFICATION = 32;

  /**
   * Code 33, for fragment_onboarding_register_space_code. Its tag is
   * layout/fragment_onboarding_register_space_code_0.
   */
  private static final int LAYOUT_FRAGMENTONBOARDINGREGISTERSPACECODE = 33;

  /**
   * Code 34, for fragment_onboarding_team_creation. The ID R.layout.H is put under this code as
   * well.
   */
  private static final int LAYOUT_FRAGMENTONBOARDINGTEAMCREATION = 34;

  /**
   * Code 35, for fragment_onboarding_team_creation_success. R.layout.I also maps here, while H
   * maps to code 34.
   */
  private static final int LAYOUT_FRAGMENTONBOARDINGTEAMCREATIONSUCCESS = 35;

  /**
   * Code 36, for fragment_onboarding_team_details, reached only through its own layout ID.
   */
  private static final int LAYOUT_FRAGMENTONBOARDINGTEAMDETAILS = 36;

  /**
   * Code 37, for fragment_onboarding_team_selection, the last onboarding fragment code, built as
   * FragmentOnboardingTeamSelectionBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTONBOARDINGTEAMSELECTION = 37;

  /**
   * Code 38, for fragment_performance. R.layout.L is also put under this code, and both IDs need
   * the tag layout/fragment_performance_0.
   */
  private static final int LAYOUT_FRAGMENTPERFORMANCE = 38;

  /**
   * Code 39, for fragment_quiz. R.layout.M also maps here, while R.layout.N maps to
   * fragment_quiz_answer at 40.
   */
  private static final int LAYOUT_FRAGMENTQUIZ = 39;

  /**
   * Code 40, for fragment_quiz_answer, built as FragmentQuizAnswerBindingImpl and reachable
   * through R.layout.fragment_quiz_answer and R.layout.N.
   */
  private static final int LAYOUT_FRAGMENTQUIZANSWER = 40;

  /**
   * Code 41, for fragment_ranking. The ranking item and pager layouts have their own codes, from
   * 106 and from 153 upward.
   */
  private static final int LAYOUT_FRAGMENTRANKING = 41;

  /**
   * Code 42, for fragment_search. fragment_search_itinerary follows at 43 with a separate tag.
   */
  private static final int LAYOUT_FRAGMENTSEARCH = 42;

  /**
   * Code 43, for fragment_search_itinerary, built as FragmentSearchItineraryBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTSEARCHITINERARY = 43;

  /**
   * Code 44, for fragment_settings, the first of ten settings codes (44 to 53).
   */
  private static final int LAYOUT_FRAGMENTSETTINGS = 44;

  /**
   * Code 45, for fragment_settings_contact. Its tag is layout/fragment_settings_contact_0.
   */
  private static final int LAYOUT_FRAGMENTSETTINGSCONTACT = 45;

  /**
   * Code 46, for fragment_settings_contact_reasons, built as
   * FragmentSettingsContactReasonsBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTSETTINGSCONTACTREASONS = 46;

  /**
   * Code 47, for fragment_settings_delete_account. Its case accepts only the tag
   * layout/fragment_settings_delete_account_0.
   */
  private static final int LAYOUT_FRAGMENTSETTINGSDELETEACCOUNT = 47;

  /**
   * Code 48, for fragment_settings_distance_units, built as
   * FragmentSettingsDistanceUnitsBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTSETTINGSDISTANCEUNITS = 48;

  /**
   * Code 49, for fragment_settings_edit_account. The tag checked is
   * layout/fragment_settings_edit_account_0.
   */
  private static final int LAYOUT_FRAGMENTSETTINGSEDITACCOUNT = 49;

  /**
   * Code 50, for fragment_settings_languages, built as FragmentSettingsLanguagesBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTSETTINGSLANGUAGES = 50;

  /**
   * Code 51, for fragment_settings_password. Its case tests the tag
   * layout/fragment_settings_password_0.
   */
  private static final int LAYOUT_FRAGMENTSETTINGSPASSWORD = 51;

  /**
   * Code 52, for fragment_settings_privacy, built as FragmentSettingsPrivacyBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTSETTINGSPRIVACY = 52;

  /**
   * Code 53, for fragment_settings_trackers, the last settings code; item_settings_tracker has
   * code 118.
   */
  private static final int LAYOUT_FRAGMENTSETTINGSTRACKERS = 53;

  /**
   * Code 54, for fragment_social, the first of the social fragment codes (54 to 63).
   */
  private static final int LAYOUT_FRAGMENTSOCIAL = 54;

  /**
   * Code 55, for fragment_social_post_creation, built as FragmentSocialPostCreationBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTSOCIALPOSTCREATION = 55;

  /**
   * Code 56, for fragment_social_post_details. Its tag is layout/fragment_social_post_details_0.
   */
  private static final int LAYOUT_FRAGMENTSOCIALPOSTDETAILS = 56;

  /**
   * Code 57, for fragment_social_post_edit, built as FragmentSocialPostEditBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTSOCIALPOSTEDIT = 57;

  /**
   * Code 58, for fragment_social_post_liked_by; item_social_post_liked_by has its own code, 123.
   */
  private static final int LAYOUT_FRAGMENTSOCIALPOSTLIKEDBY = 58;

  /**
   * Code 59, for fragment_social_post_sharing, built as FragmentSocialPostSharingBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTSOCIALPOSTSHARING = 59;

  /**
   * Code 60, for fragment_social_tag_details. R.layout.h0 is also put under this code.
   */
  private static final int LAYOUT_FRAGMENTSOCIALTAGDETAILS = 60;

  /**
   * Code 61, for fragment_social_tag_filter, reached only through its own layout ID.
   */
  private static final int LAYOUT_FRAGMENTSOCIALTAGFILTER = 61;

  /**
   * Code 62, for fragment_social_tags. R.layout.j0 also maps here.
   */
  private static final int LAYOUT_FRAGMENTSOCIALTAGS = 62;

  /**
   * Code 63, for fragment_socialwall, whose name has no underscore between social and wall.
   * R.layout.k0 shares this code, and the tag checked is layout/fragment_socialwall_0.
   */
  private static final int LAYOUT_FRAGMENTSOCIALWALL = 63;

  /**
   * Code 64, for fragment_splash, distinct from activity_splash at code 4.
   */
  private static final int LAYOUT_FRAGMENTSPLASH = 64;

  /**
   * Code 65, for fragment_sport_gps_details. R.layout.m0 is also keyed here.
   */
  private static final int LAYOUT_FRAGMENTSPORTGPSDETAILS = 65;

  /**
   * Code 66, for fragment_sport_gps_map, built as FragmentSportGpsMapBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTSPORTGPSMAP = 66;

  /**
   * Code 67, for fragment_sport_session_sharing. The item_sport_session_sharing layouts hold codes
   * 126 to 130.
   */
  private static final int LAYOUT_FRAGMENTSPORTSESSIONSHARING = 67;

  /**
   * Code 68, for fragment_sport_session_summary. R.layout.p0 also maps here.
   */
  private static final int LAYOUT_FRAGMENTSPORTSESSIONSUMMARY = 68;

  /**
   * Code 69, for fragment_team, the first of the team fragment codes (69 to 74).
   */
  private static final int LAYOUT_FRAGMENTTEAM = 69;

  /**
   * Code 70, for fragment_team_change_captain. R.layout.r0 is also put under this code.
   */
  private static final int LAYOUT_FRAGMENTTEAMCHANGECAPTAIN = 70;

  /**
   * Code 71, for fragment_team_edit, built as FragmentTeamEditBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTTEAMEDIT = 71;

  /**
   * Code 72, for fragment_team_invitation; item_team_invitation has code 132.
   */
  private static final int LAYOUT_FRAGMENTTEAMINVITATION = 72;

  /**
   * Code 73, for fragment_team_kickout. Its tag is layout/fragment_team_kickout_0.
   */
  private static final int LAYOUT_FRAGMENTTEAMKICKOUT = 73;

  /**
   * Code 74, for fragment_team_points_details. R.layout.v0 also maps here.
   */
  private static final int LAYOUT_FRAGMENTTEAMPOINTSDETAILS = 74;

  /**
   * Code 75, for fragment_tutorials; the item_tutorial layout holds code 137.
   */
  private static final int LAYOUT_FRAGMENTTUTORIALS = 75;

  /**
   * Code 76, for fragment_user_activity_history, built as FragmentUserActivityHistoryBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTUSERACTIVITYHISTORY = 76;

  /**
   * Code 77, for fragment_user_profile. Its tag is layout/fragment_user_profile_0.
   */
  private static final int LAYOUT_FRAGMENTUSERPROFILE = 77;

  /**
   * Code 78, for fragment_weather, the last fragment_ code; the item_ codes start at 79.
   */
  private static final int LAYOUT_FRAGMENTWEATHER = 78;

  /**
   * Code 79, for item_activity, the first item_ code, with tag layout/item_activity_0.
   */
  private static final int LAYOUT_ITEMACTIVITY = 79;

  /**
   * Code 80, for item_blog, built as ItemBlogBindingImpl.
   */
  private static final int LAYOUT_ITEMBLOG = 80;

  /**
   * Code 81, for item_bottom_sheet_modal; see code 8 for the layout without the item_ prefix.
   */
  private static final int LAYOUT_ITEMBOTTOMSHEETMODAL = 81;

  /**
   * Code 82, for item_challenge_over_numbers, built as ItemChallengeOverNumbersBindingImpl.
   */
  private static final int LAYOUT_ITEMCHALLENGEOVERNUMBERS = 82;

  /**
   * Code 83, for item_chat_section. Its tag is layout/item_chat_section_0.
   */
  private static final int LAYOUT_ITEMCHATSECTION = 83;

  /**
   * Code 84, for item_chat_team, built as ItemChatTeamBindingImpl.
   */
  private static final int LAYOUT_ITEMCHATTEAM = 84;

  /**
   * Code 85, for item_home_activity_course. R.layout.I0 also maps here, while
   * legacy_item_home_activity_course has code 146.
   */
  private static final int LAYOUT_ITEMHOMEACTIVITYCOURSE = 85;

  /**
   * Code 86, for item_home_activity_default. R.layout.J0 is also put under this code.
   */
  private static final int LAYOUT_ITEMHOMEACTIVITYDEFAULT = 86;

  /**
   * Code 87, for item_home_boost. R.layout.K0 shares this code.
   */
  private static final int LAYOUT_ITEMHOMEBOOST = 87;

  /**
   * Code 88, for item_home_carousel_countdown, the first of three carousel codes (88 to 90).
   */
  private static final int LAYOUT_ITEMHOMECAROUSELCOUNTDOWN = 88;

  /**
   * Code 89, for item_home_carousel_default, built as ItemHomeCarouselDefaultBindingImpl.
   */
  private static final int LAYOUT_ITEMHOMECAROUSELDEFAULT = 89;

  /**
   * Code 90, for item_home_carousel_image, with tag layout/item_home_carousel_image_0.
   */
  private static final int LAYOUT_ITEMHOMECAROUSELIMAGE = 90;

  /**
   * Code 91, for item_home_mission; legacy_item_home_mission has its own code, 147.
   */
  private static final int LAYOUT_ITEMHOMEMISSION = 91;

  /**
   * Code 92, for item_home_mode, built as ItemHomeModeBindingImpl.
   */
  private static final int LAYOUT_ITEMHOMEMODE = 92;

  /**
   * Code 93, for item_home_more_activity. Its tag is layout/item_home_more_activity_0.
   */
  private static final int LAYOUT_ITEMHOMEMOREACTIVITY = 93;

  /**
   * Code 94, for item_home_more_quiz; legacy_item_home_more_quiz holds 148.
   */
  private static final int LAYOUT_ITEMHOMEMOREQUIZ = 94;

  /**
   * Code 95, for item_home_no_quiz, built as ItemHomeNoQuizBindingImpl.
   */
  private static final int LAYOUT_ITEMHOMENOQUIZ = 95;

  /**
   * Code 96, for item_home_quiz. The longer item_home_quiz_uptodate tag does not match this case.
   */
  private static final int LAYOUT_ITEMHOMEQUIZ = 96;

  /**
   * Code 97, for item_home_quiz_uptodate, built as ItemHomeQuizUptodateBindingImpl.
   */
  private static final int LAYOUT_ITEMHOMEQUIZUPTODATE = 97;

  /**
   * Code 98, for item_mission_solidary, the first of six item mission codes (98 to 103).
   */
  private static final int LAYOUT_ITEMMISSIONSOLIDARY = 98;

  /**
   * Code 99, for item_mission_solidary_ended. R.layout.W0 is also keyed here.
   */
  private static final int LAYOUT_ITEMMISSIONSOLIDARYENDED = 99;

  /**
   * Code 100, for item_mission_solidary_started. R.layout.X0 also maps here.
   */
  private static final int LAYOUT_ITEMMISSIONSOLIDARYSTARTED = 100;

  /**
   * Code 101, for item_mission_solidary_step_in_progress, built as
   * ItemMissionSolidaryStepInProgressBindingImpl.
   */
  private static final int LAYOUT_ITEMMISSIONSOLIDARYSTEPINPROGRESS = 101;

  /**
   * Code 102, for item_mission_solidary_step_not_started. Its tag is
   * layout/item_mission_solidary_step_not_started_0.
   */
  private static final int LAYOUT_ITEMMISSIONSOLIDARYSTEPNOTSTARTED = 102;

  /**
   * Code 103, for item_mission_solidary_step_success, built as
   * ItemMissionSolidaryStepSuccessBindingImpl.
   */
  private static final int LAYOUT_ITEMMISSIONSOLIDARYSTEPSUCCESS = 103;

  /**
   * Code 104, for item_onboarding_info. Its tag is layout/item_onboarding_info_0.
   */
  private static final int LAYOUT_ITEMONBOARDINGINFO = 104;

  /**
   * Code 105, for item_quiz, built as ItemQuizBindingImpl.
   */
  private static final int LAYOUT_ITEMQUIZ = 105;

  /**
   * Code 106, for item_ranking_global_default_header, the first of nine item ranking codes (106 to
   * 114).
   */
  private static final int LAYOUT_ITEMRANKINGGLOBALDEFAULTHEADER = 106;

  /**
   * Code 107, for item_ranking_global_medal_header, built as
   * ItemRankingGlobalMedalHeaderBindingImpl.
   */
  private static final int LAYOUT_ITEMRANKINGGLOBALMEDALHEADER = 107;

  /**
   * Code 108, for item_ranking_global_team. item_ranking_global_team_medal, at 109, has a separate
   * tag.
   */
  private static final int LAYOUT_ITEMRANKINGGLOBALTEAM = 108;

  /**
   * Code 109, for item_ranking_global_team_medal, with tag
   * layout/item_ranking_global_team_medal_0.
   */
  private static final int LAYOUT_ITEMRANKINGGLOBALTEAMMEDAL = 109;

  /**
   * Code 110, for item_ranking_group, built as ItemRankingGroupBindingImpl.
   */
  private static final int LAYOUT_ITEMRANKINGGROUP = 110;

  /**
   * Code 111, for item_ranking_group_header. Its tag is layout/item_ranking_group_header_0.
   */
  private static final int LAYOUT_ITEMRANKINGGROUPHEADER = 111;

  /**
   * Code 112, for item_ranking_season_default_header, built as
   * ItemRankingSeasonDefaultHeaderBindingImpl.
   */
  private static final int LAYOUT_ITEMRANKINGSEASONDEFAULTHEADER = 112;

  /**
   * Code 113, for item_ranking_season_medal, with tag layout/item_ranking_season_medal_0.
   */
  private static final int LAYOUT_ITEMRANKINGSEASONMEDAL = 113;

  /**
   * Code 114, for item_ranking_season_team, the last item ranking code.
   */
  private static final int LAYOUT_ITEMRANKINGSEASONTEAM = 114;

  /**
   * Code 115, for item_search_itinerary, built as ItemSearchItineraryBindingImpl.
   */
  private static final int LAYOUT_ITEMSEARCHITINERARY = 115;

  /**
   * Code 116, for item_search_team, with tag layout/item_search_team_0.
   */
  private static final int LAYOUT_ITEMSEARCHTEAM = 116;

  /**
   * Code 117, for item_search_user, built as ItemSearchUserBindingImpl.
   */
  private static final int LAYOUT_ITEMSEARCHUSER = 117;

  /**
   * Code 118, for item_settings_tracker, with tag layout/item_settings_tracker_0.
   */
  private static final int LAYOUT_ITEMSETTINGSTRACKER = 118;

  /**
   * Code 119, for item_social_post, the first of the item social codes (119 to 125).
   */
  private static final int LAYOUT_ITEMSOCIALPOST = 119;

  /**
   * Code 120, for item_social_post_details_comment. item_social_post_details_comment_count, at
   * 121, has its own longer tag.
   */
  private static final int LAYOUT_ITEMSOCIALPOSTDETAILSCOMMENT = 120;

  /**
   * Code 121, for item_social_post_details_comment_count, built as
   * ItemSocialPostDetailsCommentCountBindingImpl.
   */
  private static final int LAYOUT_ITEMSOCIALPOSTDETAILSCOMMENTCOUNT = 121;

  /**
   * Code 122, for item_social_post_details_publish, with tag
   * layout/item_social_post_details_publish_0.
   */
  private static final int LAYOUT_ITEMSOCIALPOSTDETAILSPUBLISH = 122;

  /**
   * Code 123, for item_social_post_liked_by, built as ItemSocialPostLikedByBindingImpl.
   */
  private static final int LAYOUT_ITEMSOCIALPOSTLIKEDBY = 123;

  /**
   * Code 124, for item_social_tag. R.layout.v1 is also put under this code.
   */
  private static final int LAYOUT_ITEMSOCIALTAG = 124;

  /**
   * Code 125, for item_social_tag_section. R.layout.w1 also maps here.
   */
  private static final int LAYOUT_ITEMSOCIALTAGSECTION = 125;

  /**
   * Code 126, for item_sport_session_sharing_default, the first of five sharing item codes (126 to
   * 130).
   */
  private static final int LAYOUT_ITEMSPORTSESSIONSHARINGDEFAULT = 126;

  /**
   * Code 127, for item_sport_session_sharing_map_type, built as
   * ItemSportSessionSharingMapTypeBindingImpl.
   */
  private static final int LAYOUT_ITEMSPORTSESSIONSHARINGMAPTYPE = 127;

  /**
   * Code 128, for item_sport_session_sharing_stats_details_top_left, with tag
   * layout/item_sport_session_sharing_stats_details_top_left_0.
   */
  private static final int LAYOUT_ITEMSPORTSESSIONSHARINGSTATSDETAILSTOPLEFT = 128;

  /**
   * Code 129, for item_sport_session_sharing_stats_details_top_right. Its left twin, 128, needs a
   * different tag.
   */
  private static final int LAYOUT_ITEMSPORTSESSIONSHARINGSTATSDETAILSTOPRIGHT = 129;

  /**
   * Code 130, for item_sport_session_sharing_with_logo, built as
   * ItemSportSessionSharingWithLogoBindingImpl.
   */
  private static final int LAYOUT_ITEMSPORTSESSIONSHARINGWITHLOGO = 130;

  /**
   * Code 131, for item_team_captain_change, the first of six item team codes (131 to 136).
   */
  private static final int LAYOUT_ITEMTEAMCAPTAINCHANGE = 131;

  /**
   * Code 132, for item_team_invitation, with tag layout/item_team_invitation_0.
   */
  private static final int LAYOUT_ITEMTEAMINVITATION = 132;

  /**
   * Code 133, for item_team_kickout, built as ItemTeamKickoutBindingImpl.
   */
  private static final int LAYOUT_ITEMTEAMKICKOUT = 133;

  /**
   * Code 134, for item_team_member, with tag layout/item_team_member_0.
   */
  private static final int LAYOUT_ITEMTEAMMEMBER = 134;

  /**
   * Code 135, for item_team_selection, built as ItemTeamSelectionBindingImpl.
   */
  private static final int LAYOUT_ITEMTEAMSELECTION = 135;

  /**
   * Code 136, for item_team_stats_activity. R.layout.H1 is also keyed here.
   */
  private static final int LAYOUT_ITEMTEAMSTATSACTIVITY = 136;

  /**
   * Code 137, for item_tutorial, with tag layout/item_tutorial_0.
   */
  private static final int LAYOUT_ITEMTUTORIAL = 137;

  /**
   * Code 138, for item_user_activity_gps_history, built as ItemUserActivityGpsHistoryBindingImpl.
   */
  private static final int LAYOUT_ITEMUSERACTIVITYGPSHISTORY = 138;

  /**
   * Code 139, for item_user_activity_mission_history, with tag
   * layout/item_user_activity_mission_history_0.
   */
  private static final int LAYOUT_ITEMUSERACTIVITYMISSIONHISTORY = 139;

  /**
   * Code 140, for item_weather. item_weather_air_quality, at 141, does not match this case's tag.
   */
  private static final int LAYOUT_ITEMWEATHER = 140;

  /**
   * Code 141, for item_weather_air_quality, the last item_ code.
   */
  private static final int LAYOUT_ITEMWEATHERAIRQUALITY = 141;

  /**
   * Code 142, for legacy_fragment_challenge, the first of eleven legacy_ codes (142 to 152).
   */
  private static final int LAYOUT_LEGACYFRAGMENTCHALLENGE = 142;

  /**
   * Code 143, for legacy_fragment_challenge_over, built as LegacyFragmentChallengeOverBindingImpl.
   */
  private static final int LAYOUT_LEGACYFRAGMENTCHALLENGEOVER = 143;

  /**
   * Code 144, for legacy_fragment_home. Its tag differs from fragment_home's, so a legacy root
   * passed with R.layout.fragment_home is rejected.
   */
  private static final int LAYOUT_LEGACYFRAGMENTHOME = 144;

  /**
   * Code 145, for legacy_fragment_mission_solidary, with tag
   * layout/legacy_fragment_mission_solidary_0.
   */
  private static final int LAYOUT_LEGACYFRAGMENTMISSIONSOLIDARY = 145;

  /**
   * Code 146, for legacy_item_home_activity_course, built as
   * LegacyItemHomeActivityCourseBindingImpl.
   */
  private static final int LAYOUT_LEGACYITEMHOMEACTIVITYCOURSE = 146;

  /**
   * Code 147, for legacy_item_home_mission, with tag layout/legacy_item_home_mission_0.
   */
  private static final int LAYOUT_LEGACYITEMHOMEMISSION = 147;

  /**
   * Code 148, for legacy_item_home_more_quiz, built as LegacyItemHomeMoreQuizBindingImpl.
   */
  private static final int LAYOUT_LEGACYITEMHOMEMOREQUIZ = 148;

  /**
   * Code 149, for legacy_item_home_no_quiz, with tag layout/legacy_item_home_no_quiz_0.
   */
  private static final int LAYOUT_LEGACYITEMHOMENOQUIZ = 149;

  /**
   * Code 150, for legacy_item_home_quiz, built as LegacyItemHomeQuizBindingImpl.
   */
  private static final int LAYOUT_LEGACYITEMHOMEQUIZ = 150;

  /**
   * Code 151, for legacy_item_home_quiz_uptodate, with tag
   * layout/legacy_item_home_quiz_uptodate_0.
   */
  private static final int LAYOUT_LEGACYITEMHOMEQUIZUPTODATE = 151;

  /**
   * Code 152, for legacy_item_mission_solidary_step, the last legacy_ code;
   * view_mission_solidary_step has code 168.
   */
  private static final int LAYOUT_LEGACYITEMMISSIONSOLIDARYSTEP = 152;

  /**
   * Code 153, for pager_item_ranking_challenge_not_started, the first of five pager codes (153 to
   * 157).
   */
  private static final int LAYOUT_PAGERITEMRANKINGCHALLENGENOTSTARTED = 153;

  /**
   * Code 154, for pager_item_ranking_global; the layout pager_item_ranking_global_2 has its own
   * code, 155.
   */
  private static final int LAYOUT_PAGERITEMRANKINGGLOBAL = 154;

  /**
   * Code 155, for pager_item_ranking_global_2. The constant drops the underscore, but the tag
   * keeps it: layout/pager_item_ranking_global_2_0.
   */
  private static final int LAYOUT_PAGERITEMRANKINGGLOBAL2 = 155;

  /**
   * Code 156, for pager_item_ranking_saison, built as PagerItemRankingSaisonBindingImpl.
   */
  private static final int LAYOUT_PAGERITEMRANKINGSAISON = 156;

  /**
   * Code 157, for pager_item_ranking_saison_2, whose tag is layout/pager_item_ranking_saison_2_0
   * with the 2 kept inside the name.
   */
  private static final int LAYOUT_PAGERITEMRANKINGSAISON2 = 157;

  /**
   * Code 158, for popup_sqr, built as PopupSqrBindingImpl.
   */
  private static final int LAYOUT_POPUPSQR = 158;

  /**
   * Code 159, for popup_tracker, with tag layout/popup_tracker_0.
   */
  private static final int LAYOUT_POPUPTRACKER = 159;

  /**
   * Code 160, for toast_boost, the first of three toast_ codes (160 to 162).
   */
  private static final int LAYOUT_TOASTBOOST = 160;

  /**
   * Code 161, for toast_error, built as ToastErrorBindingImpl.
   */
  private static final int LAYOUT_TOASTERROR = 161;

  /**
   * Code 162, for toast_unlock_button, with tag layout/toast_unlock_button_0.
   */
  private static final int LAYOUT_TOASTUNLOCKBUTTON = 162;

  /**
   * Code 163, for view_chip, the first of ten view_ codes (163 to 172).
   */
  private static final int LAYOUT_VIEWCHIP = 163;

  /**
   * Code 164, for view_form_multi_line. R.layout.j2 is also put under this code.
   */
  private static final int LAYOUT_VIEWFORMMULTILINE = 164;

  /**
   * Code 165, for view_form_register. R.layout.k2 also maps here.
   */
  private static final int LAYOUT_VIEWFORMREGISTER = 165;

  /**
   * Code 166, for view_form_search, built as ViewFormSearchBindingImpl.
   */
  private static final int LAYOUT_VIEWFORMSEARCH = 166;

  /**
   * Code 167, for view_home_activity_timer. R.layout.m2 shares this code.
   */
  private static final int LAYOUT_VIEWHOMEACTIVITYTIMER = 167;

  /**
   * Code 168, for view_mission_solidary_step, with tag layout/view_mission_solidary_step_0.
   */
  private static final int LAYOUT_VIEWMISSIONSOLIDARYSTEP = 168;

  /**
   * Code 169, for view_sqd_gps_sport_button, built as ViewSqdGpsSportButtonBindingImpl.
   */
  private static final int LAYOUT_VIEWSQDGPSSPORTBUTTON = 169;

  /**
   * Code 170, for view_sqrbutton, with tag layout/view_sqrbutton_0.
   */
  private static final int LAYOUT_VIEWSQRBUTTON = 170;

  /**
   * Code 171, for view_sqrtopbar, built as ViewSqrtopbarBindingImpl.
   */
  private static final int LAYOUT_VIEWSQRTOPBAR = 171;

  /**
   * Code 172, the highest, for view_tag, which is also reached through R.layout.r2. It equals the
   * number of tag keys in InnerLayoutIdLookup, one per layout.
   */
  private static final int LAYOUT_VIEWTAG = 172;

  /**
   * Maps R.layout resource IDs to the codes above. Only the two getDataBinder overloads read it,
   * through get, which yields 0 for an absent key. It holds 204 entries when no two of the IDs
   * coincide, since put on a key that is already present replaces its value.
   */
  private static final SparseIntArray layoutCodes;

  static {
    // The capacity of 172 is the number of layouts; the 32 other names of layouts put below make
    // the array grow. Each key is a resource ID and each value one of the codes 1..172 declared
    // above; only the names of one layout share a code.
    final SparseIntArray tmpLayouts = new SparseIntArray(172);
    // The R.layout fields are read while this class initializes, so the integer keys are whatever
    // IDs the resource build assigned. Nothing here depends on their values, only on the code
    // paired with each.
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.activity_itinerary_creation, LAYOUT_ACTIVITYITINERARYCREATION);
    // R.layout.c is put under this same code further down; either key gives 3 from
    // layoutCodes.get.
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.activity_sport_gps, LAYOUT_ACTIVITYSPORTGPS);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.activity_sport_gps_end, LAYOUT_ACTIVITYSPORTGPSEND);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.activity_sport_gps_preview, LAYOUT_ACTIVITYSPORTGPSPREVIEW);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.bottom_sheet_modal, LAYOUT_BOTTOMSHEETMODAL);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_blog, LAYOUT_FRAGMENTBLOG);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_blog_details, LAYOUT_FRAGMENTBLOGDETAILS);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_challenge, LAYOUT_FRAGMENTCHALLENGE);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_chat_conversation, LAYOUT_FRAGMENTCHATCONVERSATION);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_chat_search, LAYOUT_FRAGMENTCHATSEARCH);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_co2_details, LAYOUT_FRAGMENTCO2DETAILS);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_courses, LAYOUT_FRAGMENTCOURSES);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_courses_filter, LAYOUT_FRAGMENTCOURSESFILTER);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_help_support, LAYOUT_FRAGMENTHELPSUPPORT);
    // Paired with R.layout.t further down; both keys give 20 and lead to the same case.
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_home_boost, LAYOUT_FRAGMENTHOMEBOOST);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_itinerary_preview, LAYOUT_FRAGMENTITINERARYPREVIEW);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_launch, LAYOUT_FRAGMENTLAUNCH);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_legal_consent, LAYOUT_FRAGMENTLEGALCONSENT);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_mission_solidary, LAYOUT_FRAGMENTMISSIONSOLIDARY);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_mode_sport, LAYOUT_FRAGMENTMODESPORT);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_onboarding_discover, LAYOUT_FRAGMENTONBOARDINGDISCOVER);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_onboarding_permissions, LAYOUT_FRAGMENTONBOARDINGPERMISSIONS);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_onboarding_photo, LAYOUT_FRAGMENTONBOARDINGPHOTO);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_onboarding_profile, LAYOUT_FRAGMENTONBOARDINGPROFILE);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_onboarding_profile_verification, LAYOUT_FRAGMENTONBOARDINGPROFILEVERIFICATION);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_onboarding_register_space_code, LAYOUT_FRAGMENTONBOARDINGREGISTERSPACECODE);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_onboarding_team_creation, LAYOUT_FRAGMENTONBOARDINGTEAMCREATION);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_onboarding_team_creation_success, LAYOUT_FRAGMENTONBOARDINGTEAMCREATIONSUCCESS);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_onboarding_team_details, LAYOUT_FRAGMENTONBOARDINGTEAMDETAILS);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_onboarding_team_selection, LAYOUT_FRAGMENTONBOARDINGTEAMSELECTION);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_performance, LAYOUT_FRAGMENTPERFORMANCE);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_quiz, LAYOUT_FRAGMENTQUIZ);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_quiz_answer, LAYOUT_FRAGMENTQUIZANSWER);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_ranking, LAYOUT_FRAGMENTRANKING);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_search_itinerary, LAYOUT_FRAGMENTSEARCHITINERARY);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_settings_contact, LAYOUT_FRAGMENTSETTINGSCONTACT);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_settings_contact_reasons, LAYOUT_FRAGMENTSETTINGSCONTACTREASONS);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_settings_delete_account, LAYOUT_FRAGMENTSETTINGSDELETEACCOUNT);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_settings_distance_units, LAYOUT_FRAGMENTSETTINGSDISTANCEUNITS);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_settings_edit_account, LAYOUT_FRAGMENTSETTINGSEDITACCOUNT);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_settings_languages, LAYOUT_FRAGMENTSETTINGSLANGUAGES);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_settings_password, LAYOUT_FRAGMENTSETTINGSPASSWORD);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_settings_privacy, LAYOUT_FRAGMENTSETTINGSPRIVACY);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_settings_trackers, LAYOUT_FRAGMENTSETTINGSTRACKERS);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_social, LAYOUT_FRAGMENTSOCIAL);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_social_post_creation, LAYOUT_FRAGMENTSOCIALPOSTCREATION);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_social_post_details, LAYOUT_FRAGMENTSOCIALPOSTDETAILS);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_social_post_edit, LAYOUT_FRAGMENTSOCIALPOSTEDIT);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_social_post_liked_by, LAYOUT_FRAGMENTSOCIALPOSTLIKEDBY);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_social_post_sharing, LAYOUT_FRAGMENTSOCIALPOSTSHARING);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_social_tag_details, LAYOUT_FRAGMENTSOCIALTAGDETAILS);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_social_tag_filter, LAYOUT_FRAGMENTSOCIALTAGFILTER);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_social_tags, LAYOUT_FRAGMENTSOCIALTAGS);
    // The layout name fragment_socialwall is used as written, without an underscore, in this key,
    // in its tag and in its binding class name.
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_socialwall, LAYOUT_FRAGMENTSOCIALWALL);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_sport_gps_details, LAYOUT_FRAGMENTSPORTGPSDETAILS);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_sport_gps_map, LAYOUT_FRAGMENTSPORTGPSMAP);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_sport_session_sharing, LAYOUT_FRAGMENTSPORTSESSIONSHARING);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_sport_session_summary, LAYOUT_FRAGMENTSPORTSESSIONSUMMARY);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_team, LAYOUT_FRAGMENTTEAM);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_team_change_captain, LAYOUT_FRAGMENTTEAMCHANGECAPTAIN);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_team_edit, LAYOUT_FRAGMENTTEAMEDIT);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_team_invitation, LAYOUT_FRAGMENTTEAMINVITATION);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_team_kickout, LAYOUT_FRAGMENTTEAMKICKOUT);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_team_points_details, LAYOUT_FRAGMENTTEAMPOINTSDETAILS);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_tutorials, LAYOUT_FRAGMENTTUTORIALS);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_user_activity_history, LAYOUT_FRAGMENTUSERACTIVITYHISTORY);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_user_profile, LAYOUT_FRAGMENTUSERPROFILE);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.fragment_weather, LAYOUT_FRAGMENTWEATHER);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.item_activity, LAYOUT_ITEMACTIVITY);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.item_blog, LAYOUT_ITEMBLOG);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.item_bottom_sheet_modal, LAYOUT_ITEMBOTTOMSHEETMODAL);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.item_challenge_over_numbers, LAYOUT_ITEMCHALLENGEOVERNUMBERS);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.item_chat_section, LAYOUT_ITEMCHATSECTION);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.item_chat_team, LAYOUT_ITEMCHATTEAM);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.item_home_activity_course, LAYOUT_ITEMHOMEACTIVITYCOURSE);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.item_home_activity_default, LAYOUT_ITEMHOMEACTIVITYDEFAULT);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.item_home_boost, LAYOUT_ITEMHOMEBOOST);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.item_home_carousel_countdown, LAYOUT_ITEMHOMECAROUSELCOUNTDOWN);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.item_home_carousel_default, LAYOUT_ITEMHOMECAROUSELDEFAULT);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.item_home_carousel_image, LAYOUT_ITEMHOMECAROUSELIMAGE);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.item_home_mission, LAYOUT_ITEMHOMEMISSION);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.item_home_mode, LAYOUT_ITEMHOMEMODE);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.item_home_more_activity, LAYOUT_ITEMHOMEMOREACTIVITY);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.item_home_more_quiz, LAYOUT_ITEMHOMEMOREQUIZ);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.item_home_no_quiz, LAYOUT_ITEMHOMENOQUIZ);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.item_home_quiz, LAYOUT_ITEMHOMEQUIZ);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.item_home_quiz_uptodate, LAYOUT_ITEMHOMEQUIZUPTODATE);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.item_mission_solidary, LAYOUT_ITEMMISSIONSOLIDARY);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.item_mission_solidary_ended, LAYOUT_ITEMMISSIONSOLIDARYENDED);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.item_mission_solidary_started, LAYOUT_ITEMMISSIONSOLIDARYSTARTED);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.item_mission_solidary_step_in_progress, LAYOUT_ITEMMISSIONSOLIDARYSTEPINPROGRESS);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.item_mission_solidary_step_not_started, LAYOUT_ITEMMISSIONSOLIDARYSTEPNOTSTARTED);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.item_mission_solidary_step_success, LAYOUT_ITEMMISSIONSOLIDARYSTEPSUCCESS);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.item_onboarding_info, LAYOUT_ITEMONBOARDINGINFO);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.item_quiz, LAYOUT_ITEMQUIZ);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.item_ranking_global_default_header, LAYOUT_ITEMRANKINGGLOBALDEFAULTHEADER);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.item_ranking_global_medal_header, LAYOUT_ITEMRANKINGGLOBALMEDALHEADER);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.item_ranking_global_team, LAYOUT_ITEMRANKINGGLOBALTEAM);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.item_ranking_global_team_medal, LAYOUT_ITEMRANKINGGLOBALTEAMMEDAL);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.item_ranking_group, LAYOUT_ITEMRANKINGGROUP);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.item_ranking_group_header, LAYOUT_ITEMRANKINGGROUPHEADER);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.item_ranking_season_default_header, LAYOUT_ITEMRANKINGSEASONDEFAULTHEADER);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.item_ranking_season_medal, LAYOUT_ITEMRANKINGSEASONMEDAL);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.item_ranking_season_team, LAYOUT_ITEMRANKINGSEASONTEAM);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.item_search_itinerary, LAYOUT_ITEMSEARCHITINERARY);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.item_search_team, LAYOUT_ITEMSEARCHTEAM);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.item_search_user, LAYOUT_ITEMSEARCHUSER);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.item_settings_tracker, LAYOUT_ITEMSETTINGSTRACKER);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.item_social_post, LAYOUT_ITEMSOCIALPOST);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.item_social_post_details_comment, LAYOUT_ITEMSOCIALPOSTDETAILSCOMMENT);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.item_social_post_details_comment_count, LAYOUT_ITEMSOCIALPOSTDETAILSCOMMENTCOUNT);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.item_social_post_details_publish, LAYOUT_ITEMSOCIALPOSTDETAILSPUBLISH);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.item_social_post_liked_by, LAYOUT_ITEMSOCIALPOSTLIKEDBY);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.item_social_tag, LAYOUT_ITEMSOCIALTAG);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.item_social_tag_section, LAYOUT_ITEMSOCIALTAGSECTION);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.item_sport_session_sharing_default, LAYOUT_ITEMSPORTSESSIONSHARINGDEFAULT);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.item_sport_session_sharing_map_type, LAYOUT_ITEMSPORTSESSIONSHARINGMAPTYPE);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.item_sport_session_sharing_stats_details_top_left, LAYOUT_ITEMSPORTSESSIONSHARINGSTATSDETAILSTOPLEFT);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.item_sport_session_sharing_stats_details_top_right, LAYOUT_ITEMSPORTSESSIONSHARINGSTATSDETAILSTOPRIGHT);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.item_sport_session_sharing_with_logo, LAYOUT_ITEMSPORTSESSIONSHARINGWITHLOGO);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.item_team_captain_change, LAYOUT_ITEMTEAMCAPTAINCHANGE);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.item_team_invitation, LAYOUT_ITEMTEAMINVITATION);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.item_team_kickout, LAYOUT_ITEMTEAMKICKOUT);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.item_team_member, LAYOUT_ITEMTEAMMEMBER);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.item_team_selection, LAYOUT_ITEMTEAMSELECTION);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.item_team_stats_activity, LAYOUT_ITEMTEAMSTATSACTIVITY);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.item_tutorial, LAYOUT_ITEMTUTORIAL);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.item_user_activity_gps_history, LAYOUT_ITEMUSERACTIVITYGPSHISTORY);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.item_user_activity_mission_history, LAYOUT_ITEMUSERACTIVITYMISSIONHISTORY);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.item_weather, LAYOUT_ITEMWEATHER);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.item_weather_air_quality, LAYOUT_ITEMWEATHERAIRQUALITY);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.legacy_fragment_challenge, LAYOUT_LEGACYFRAGMENTCHALLENGE);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.legacy_fragment_challenge_over, LAYOUT_LEGACYFRAGMENTCHALLENGEOVER);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.legacy_fragment_home, LAYOUT_LEGACYFRAGMENTHOME);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.legacy_fragment_mission_solidary, LAYOUT_LEGACYFRAGMENTMISSIONSOLIDARY);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.legacy_item_home_activity_course, LAYOUT_LEGACYITEMHOMEACTIVITYCOURSE);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.legacy_item_home_mission, LAYOUT_LEGACYITEMHOMEMISSION);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.legacy_item_home_more_quiz, LAYOUT_LEGACYITEMHOMEMOREQUIZ);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.legacy_item_home_no_quiz, LAYOUT_LEGACYITEMHOMENOQUIZ);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.legacy_item_home_quiz, LAYOUT_LEGACYITEMHOMEQUIZ);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.legacy_item_home_quiz_uptodate, LAYOUT_LEGACYITEMHOMEQUIZUPTODATE);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.legacy_item_mission_solidary_step, LAYOUT_LEGACYITEMMISSIONSOLIDARYSTEP);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.pager_item_ranking_challenge_not_started, LAYOUT_PAGERITEMRANKINGCHALLENGENOTSTARTED);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.pager_item_ranking_global, LAYOUT_PAGERITEMRANKINGGLOBAL);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.pager_item_ranking_global_2, LAYOUT_PAGERITEMRANKINGGLOBAL2);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.pager_item_ranking_saison, LAYOUT_PAGERITEMRANKINGSAISON);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.pager_item_ranking_saison_2, LAYOUT_PAGERITEMRANKINGSAISON2);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.popup_sqr, LAYOUT_POPUPSQR);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.popup_tracker, LAYOUT_POPUPTRACKER);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.toast_boost, LAYOUT_TOASTBOOST);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.toast_error, LAYOUT_TOASTERROR);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.toast_unlock_button, LAYOUT_TOASTUNLOCKBUTTON);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.view_chip, LAYOUT_VIEWCHIP);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.view_form_multi_line, LAYOUT_VIEWFORMMULTILINE);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.view_form_register, LAYOUT_VIEWFORMREGISTER);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.view_form_search, LAYOUT_VIEWFORMSEARCH);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.view_home_activity_timer, LAYOUT_VIEWHOMEACTIVITYTIMER);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.view_mission_solidary_step, LAYOUT_VIEWMISSIONSOLIDARYSTEP);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.view_sqd_gps_sport_button, LAYOUT_VIEWSQDGPSSPORTBUTTON);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.view_sqrbutton, LAYOUT_VIEWSQRBUTTON);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.view_sqrtopbar, LAYOUT_VIEWSQRTOPBAR);
    // The last of the 172 puts keyed by full layout names. Each of these names also has a tag key
    // in InnerLayoutIdLookup, so getLayoutId and this table agree on these primary IDs.
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.view_tag, LAYOUT_VIEWTAG);
    // the other names under which the screens and bindings ask for these layouts
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.r2, LAYOUT_VIEWTAG);
    // A root passed with R.layout.j2 lands in the view_form_multi_line case of getDataBinder, so
    // it must still carry the tag layout/view_form_multi_line_0, or the call throws
    // IllegalArgumentException.
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.j2, LAYOUT_VIEWFORMMULTILINE);
    // Adds R.layout.c as a second key for code 3. getDataBinder with this ID and a root tagged
    // layout/activity_main_0 returns ActivityMainBindingImpl, the same result as with
    // R.layout.activity_main.
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.c, LAYOUT_ACTIVITYMAIN);
    // Keyed to code 86. With R.layout.J0 the required tag is layout/item_home_activity_default_0,
    // since getDataBinder checks no tag built from the short name.
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.J0, LAYOUT_ITEMHOMEACTIVITYDEFAULT);
    // R.layout.I0 goes to code 85, the item_home_activity_course case, not to
    // legacy_item_home_activity_course at 146.
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.I0, LAYOUT_ITEMHOMEACTIVITYCOURSE);
    // R.layout.A goes to code 27. SparseIntArray.put replaces the value of a key already present,
    // so if this ID equalled one put above, this later put would decide its code.
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.A, LAYOUT_FRAGMENTMODESPORT);
    // R.layout.K0 goes to code 87, so this ID yields ItemHomeBoostBindingImpl for a root tagged
    // layout/item_home_boost_0.
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.K0, LAYOUT_ITEMHOMEBOOST);
    // Worked example: layoutCodes.get(R.layout.t) gives 20, the switch enters LAYOUT_FRAGMENTHOME,
    // and a root tagged layout/fragment_home_0 yields a FragmentHomeBindingImpl; any other tag
    // throws.
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.t, LAYOUT_FRAGMENTHOME);
    // R.layout.k0 goes to code 63, where the tag checked is layout/fragment_socialwall_0.
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.k0, LAYOUT_FRAGMENTSOCIALWALL);
    // R.layout.j0 goes to code 62, the fragment_social_tags case, whose tag check is against
    // layout/fragment_social_tags_0.
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.j0, LAYOUT_FRAGMENTSOCIALTAGS);
    // R.layout.h0 goes to code 60, the fragment_social_tag_details case.
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.h0, LAYOUT_FRAGMENTSOCIALTAGDETAILS);
    // R.layout.w1 goes to code 125, the item_social_tag_section case; v1 on the next line goes to
    // 124.
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.w1, LAYOUT_ITEMSOCIALTAGSECTION);
    // R.layout.v1 goes to code 124. A root tagged layout/item_social_tag_section_0 passed with
    // this ID is rejected, since the item_social_tag case accepts only layout/item_social_tag_0.
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.v1, LAYOUT_ITEMSOCIALTAG);
    // R.layout.k2 goes to code 165, the view_form_register case, built as
    // ViewFormRegisterBindingImpl.
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.k2, LAYOUT_VIEWFORMREGISTER);
    // R.layout.y goes to code 25. This key has no tag in InnerLayoutIdLookup, so getLayoutId never
    // returns it, only R.layout.fragment_login.
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.y, LAYOUT_FRAGMENTLOGIN);
    // R.layout.r0 goes to code 70, the fragment_team_change_captain case.
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.r0, LAYOUT_FRAGMENTTEAMCHANGECAPTAIN);
    // R.layout.v0 goes to code 74, and the resulting binding is a
    // FragmentTeamPointsDetailsBindingImpl.
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.v0, LAYOUT_FRAGMENTTEAMPOINTSDETAILS);
    // R.layout.H1 goes to code 136, the item_team_stats_activity case.
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.H1, LAYOUT_ITEMTEAMSTATSACTIVITY);
    // R.layout.e goes to code 5. Together with g and f on nearby lines, each of the three
    // sport_gps activity codes, 5, 7 and 6, gains a second key.
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.e, LAYOUT_ACTIVITYSPORTGPS);
    // R.layout.g goes to code 7, the activity_sport_gps_preview case.
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.g, LAYOUT_ACTIVITYSPORTGPSPREVIEW);
    // R.layout.m0 goes to code 65, the fragment_sport_gps_details case.
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.m0, LAYOUT_FRAGMENTSPORTGPSDETAILS);
    // R.layout.x goes to code 24, the fragment_legal_consent case.
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.x, LAYOUT_FRAGMENTLEGALCONSENT);
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.H, LAYOUT_FRAGMENTONBOARDINGTEAMCREATION);
    // R.layout.I goes to code 35, so the root must be tagged
    // layout/fragment_onboarding_team_creation_success_0.
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.I, LAYOUT_FRAGMENTONBOARDINGTEAMCREATIONSUCCESS);
    // R.layout.M goes to code 39, the fragment_quiz case.
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.M, LAYOUT_FRAGMENTQUIZ);
    // R.layout.N goes to code 40, the fragment_quiz_answer case.
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.N, LAYOUT_FRAGMENTQUIZANSWER);
    // R.layout.m2 goes to code 167, the view_home_activity_timer case.
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.m2, LAYOUT_VIEWHOMEACTIVITYTIMER);
    // R.layout.W0 goes to code 99, the item_mission_solidary_ended case.
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.W0, LAYOUT_ITEMMISSIONSOLIDARYENDED);
    // R.layout.X0 goes to code 100, the item_mission_solidary_started case.
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.X0, LAYOUT_ITEMMISSIONSOLIDARYSTARTED);
    // R.layout.f goes to code 6, the activity_sport_gps_end case.
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.f, LAYOUT_ACTIVITYSPORTGPSEND);
    // R.layout.L goes to code 38, the fragment_performance case.
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.L, LAYOUT_FRAGMENTPERFORMANCE);
    // R.layout.p0 goes to code 68. This is the last of the 32 extra keys, and nothing touches the
    // table after it before it is published.
    tmpLayouts.put(co.seldarel.squadr.presentation.R.layout.p0, LAYOUT_FRAGMENTSPORTSESSIONSUMMARY);
    // The field is assigned only after every put, so it never refers to a half-built table. Class
    // initialization runs once, and other threads that touch the class wait for it, so every later
    // reader sees all entries.
    layoutCodes = tmpLayouts;
  }

  /**
   * Returns the mappers this module depends on: the library's base adapters mapper and those of
   * the common and domain packages. A new list holding three fresh instances is built on every
   * call, and how they are consulted is left to the caller.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new co.seldarel.squadr.common.DataBinderMapperImpl());
    result.add(new co.seldarel.squadr.domain.DataBinderMapperImpl());
    return result;
  }

  /**
   * Finds the binding for a single root view. It returns null when the ID is not in layoutCodes,
   * without reading the view at all. It throws when the ID is known but the root tag is missing or
   * names another layout. Example: R.layout.fragment_chat gives code 12, and only the tag
   * layout/fragment_chat_0 yields a FragmentChatBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for an ID that the static block never put, which the next test
    // filters out.
    int localizedLayoutId = layoutCodes.get(layoutId);
    // Because codes start at 1, a positive value means the ID is one of the keys put above. Only
    // then is the tag read, so views of unknown layouts need no tag.
    if(localizedLayoutId > 0) {
      // The root's tag is compared below against the expected layout name. A root from one layout
      // passed with another layout's ID fails that comparison.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported with a plain RuntimeException, while a wrong tag gives
        // IllegalArgumentException. Code that catches only IllegalArgumentException does not catch
        // this one.
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. Every code from 1 to 172 has a case that either returns a
      // binding or throws, so only a zero code reaches the return after the switch.
      switch(localizedLayoutId) {
        // Each case follows one pattern: compare the tag with the layout's expected string, build
        // the binding from the given component and root, or throw with the received tag in the
        // message.
        case  LAYOUT_ACTIVITYAUTH: {
          // The literal comes first, so equals is called on a non-null String, and a tag of
          // another type simply compares false.
          if ("layout/activity_auth_0".equals(tag)) {
            // The component is passed through unchanged; this class never inspects it.
            return new ActivityAuthBindingImpl(component, view);
          }
          // Example: R.layout.activity_auth with a root tagged layout/activity_splash_0 fails here
          // with a message ending in Received: layout/activity_splash_0, which shows the tag that
          // was found.
          throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYITINERARYCREATION: {
          if ("layout/activity_itinerary_creation_0".equals(tag)) {
            return new ActivityItineraryCreationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_itinerary_creation is invalid. Received: " + tag);
        }
        // Entered for both R.layout.activity_main and R.layout.c; the tag test does not depend on
        // which of the two IDs was passed.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // Entered for R.layout.activity_sport_gps and R.layout.e alike, both needing the tag
        // layout/activity_sport_gps_0.
        case  LAYOUT_ACTIVITYSPORTGPS: {
          if ("layout/activity_sport_gps_0".equals(tag)) {
            return new ActivitySportGpsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sport_gps is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPORTGPSEND: {
          if ("layout/activity_sport_gps_end_0".equals(tag)) {
            return new ActivitySportGpsEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sport_gps_end is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPORTGPSPREVIEW: {
          if ("layout/activity_sport_gps_preview_0".equals(tag)) {
            return new ActivitySportGpsPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sport_gps_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMODAL: {
          if ("layout/bottom_sheet_modal_0".equals(tag)) {
            return new BottomSheetModalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_modal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLOG: {
          if ("layout/fragment_blog_0".equals(tag)) {
            return new FragmentBlogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLOGDETAILS: {
          if ("layout/fragment_blog_details_0".equals(tag)) {
            return new FragmentBlogDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blog_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHALLENGE: {
          if ("layout/fragment_challenge_0".equals(tag)) {
            return new FragmentChallengeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_challenge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAT: {
          if ("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATCONVERSATION: {
          if ("layout/fragment_chat_conversation_0".equals(tag)) {
            return new FragmentChatConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATSEARCH: {
          if ("layout/fragment_chat_search_0".equals(tag)) {
            return new FragmentChatSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCO2DETAILS: {
          if ("layout/fragment_co2_details_0".equals(tag)) {
            return new FragmentCo2DetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_co2_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSES: {
          if ("layout/fragment_courses_0".equals(tag)) {
            return new FragmentCoursesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_courses is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSESFILTER: {
          if ("layout/fragment_courses_filter_0".equals(tag)) {
            return new FragmentCoursesFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_courses_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
          if ("layout/fragment_forgot_password_0".equals(tag)) {
            return new FragmentForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELPSUPPORT: {
          if ("layout/fragment_help_support_0".equals(tag)) {
            return new FragmentHelpSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help_support is invalid. Received: " + tag);
        }
        // Reached from R.layout.fragment_home or R.layout.t; either way, a root tagged
        // layout/fragment_home_0 is required.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          // Example: a root tagged layout/legacy_fragment_home_0 passed with
          // R.layout.fragment_home ends here, because that tag belongs to code 144's case.
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEBOOST: {
          if ("layout/fragment_home_boost_0".equals(tag)) {
            return new FragmentHomeBoostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_boost is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTITINERARYPREVIEW: {
          if ("layout/fragment_itinerary_preview_0".equals(tag)) {
            return new FragmentItineraryPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_itinerary_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLAUNCH: {
          if ("layout/fragment_launch_0".equals(tag)) {
            return new FragmentLaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_launch is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEGALCONSENT: {
          if ("layout/fragment_legal_consent_0".equals(tag)) {
            return new FragmentLegalConsentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_legal_consent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMISSIONSOLIDARY: {
          if ("layout/fragment_mission_solidary_0".equals(tag)) {
            return new FragmentMissionSolidaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mission_solidary is invalid. Received: " + tag);
        }
        // Reached through R.layout.fragment_mode_sport and through R.layout.A, with the same tag
        // test.
        case  LAYOUT_FRAGMENTMODESPORT: {
          if ("layout/fragment_mode_sport_0".equals(tag)) {
            return new FragmentModeSportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mode_sport is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGDISCOVER: {
          if ("layout/fragment_onboarding_discover_0".equals(tag)) {
            return new FragmentOnboardingDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_discover is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGPERMISSIONS: {
          if ("layout/fragment_onboarding_permissions_0".equals(tag)) {
            return new FragmentOnboardingPermissionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_permissions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGPHOTO: {
          if ("layout/fragment_onboarding_photo_0".equals(tag)) {
            return new FragmentOnboardingPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGPROFILE: {
          if ("layout/fragment_onboarding_profile_0".equals(tag)) {
            return new FragmentOnboardingProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGPROFILEVERIFICATION: {
          if ("layout/fragment_onboarding_profile_verification_0".equals(tag)) {
            return new FragmentOnboardingProfileVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_profile_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGREGISTERSPACECODE: {
          if ("layout/fragment_onboarding_register_space_code_0".equals(tag)) {
            return new FragmentOnboardingRegisterSpaceCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_register_space_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGTEAMCREATION: {
          if ("layout/fragment_onboarding_team_creation_0".equals(tag)) {
            return new FragmentOnboardingTeamCreationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_team_creation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGTEAMCREATIONSUCCESS: {
          if ("layout/fragment_onboarding_team_creation_success_0".equals(tag)) {
            return new FragmentOnboardingTeamCreationSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_team_creation_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGTEAMDETAILS: {
          if ("layout/fragment_onboarding_team_details_0".equals(tag)) {
            return new FragmentOnboardingTeamDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_team_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGTEAMSELECTION: {
          if ("layout/fragment_onboarding_team_selection_0".equals(tag)) {
            return new FragmentOnboardingTeamSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_team_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERFORMANCE: {
          if ("layout/fragment_performance_0".equals(tag)) {
            return new FragmentPerformanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_performance is invalid. Received: " + tag);
        }
        // Reached through R.layout.fragment_quiz and R.layout.M. A root tagged
        // layout/fragment_quiz_answer_0 fails here, because equals does not match by prefix.
        case  LAYOUT_FRAGMENTQUIZ: {
          if ("layout/fragment_quiz_0".equals(tag)) {
            return new FragmentQuizBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quiz is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUIZANSWER: {
          if ("layout/fragment_quiz_answer_0".equals(tag)) {
            return new FragmentQuizAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quiz_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKING: {
          if ("layout/fragment_ranking_0".equals(tag)) {
            return new FragmentRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHITINERARY: {
          if ("layout/fragment_search_itinerary_0".equals(tag)) {
            return new FragmentSearchItineraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_itinerary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSCONTACT: {
          if ("layout/fragment_settings_contact_0".equals(tag)) {
            return new FragmentSettingsContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSCONTACTREASONS: {
          if ("layout/fragment_settings_contact_reasons_0".equals(tag)) {
            return new FragmentSettingsContactReasonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_contact_reasons is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSDELETEACCOUNT: {
          if ("layout/fragment_settings_delete_account_0".equals(tag)) {
            return new FragmentSettingsDeleteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_delete_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSDISTANCEUNITS: {
          if ("layout/fragment_settings_distance_units_0".equals(tag)) {
            return new FragmentSettingsDistanceUnitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_distance_units is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSEDITACCOUNT: {
          if ("layout/fragment_settings_edit_account_0".equals(tag)) {
            return new FragmentSettingsEditAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_edit_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSLANGUAGES: {
          if ("layout/fragment_settings_languages_0".equals(tag)) {
            return new FragmentSettingsLanguagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_languages is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSPASSWORD: {
          if ("layout/fragment_settings_password_0".equals(tag)) {
            return new FragmentSettingsPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSPRIVACY: {
          if ("layout/fragment_settings_privacy_0".equals(tag)) {
            return new FragmentSettingsPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSTRACKERS: {
          if ("layout/fragment_settings_trackers_0".equals(tag)) {
            return new FragmentSettingsTrackersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_trackers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOCIAL: {
          if ("layout/fragment_social_0".equals(tag)) {
            return new FragmentSocialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_social is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOCIALPOSTCREATION: {
          if ("layout/fragment_social_post_creation_0".equals(tag)) {
            return new FragmentSocialPostCreationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_social_post_creation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOCIALPOSTDETAILS: {
          if ("layout/fragment_social_post_details_0".equals(tag)) {
            return new FragmentSocialPostDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_social_post_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOCIALPOSTEDIT: {
          if ("layout/fragment_social_post_edit_0".equals(tag)) {
            return new FragmentSocialPostEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_social_post_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOCIALPOSTLIKEDBY: {
          if ("layout/fragment_social_post_liked_by_0".equals(tag)) {
            return new FragmentSocialPostLikedByBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_social_post_liked_by is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOCIALPOSTSHARING: {
          if ("layout/fragment_social_post_sharing_0".equals(tag)) {
            return new FragmentSocialPostSharingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_social_post_sharing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOCIALTAGDETAILS: {
          if ("layout/fragment_social_tag_details_0".equals(tag)) {
            return new FragmentSocialTagDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_social_tag_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOCIALTAGFILTER: {
          if ("layout/fragment_social_tag_filter_0".equals(tag)) {
            return new FragmentSocialTagFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_social_tag_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOCIALTAGS: {
          if ("layout/fragment_social_tags_0".equals(tag)) {
            return new FragmentSocialTagsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_social_tags is invalid. Received: " + tag);
        }
        // Reached from R.layout.fragment_socialwall or R.layout.k0; the tag has no underscore
        // between social and wall.
        case  LAYOUT_FRAGMENTSOCIALWALL: {
          if ("layout/fragment_socialwall_0".equals(tag)) {
            return new FragmentSocialwallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_socialwall is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPORTGPSDETAILS: {
          if ("layout/fragment_sport_gps_details_0".equals(tag)) {
            return new FragmentSportGpsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sport_gps_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPORTGPSMAP: {
          if ("layout/fragment_sport_gps_map_0".equals(tag)) {
            return new FragmentSportGpsMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sport_gps_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPORTSESSIONSHARING: {
          if ("layout/fragment_sport_session_sharing_0".equals(tag)) {
            return new FragmentSportSessionSharingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sport_session_sharing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPORTSESSIONSUMMARY: {
          if ("layout/fragment_sport_session_summary_0".equals(tag)) {
            return new FragmentSportSessionSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sport_session_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAM: {
          if ("layout/fragment_team_0".equals(tag)) {
            return new FragmentTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_team is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAMCHANGECAPTAIN: {
          if ("layout/fragment_team_change_captain_0".equals(tag)) {
            return new FragmentTeamChangeCaptainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_team_change_captain is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAMEDIT: {
          if ("layout/fragment_team_edit_0".equals(tag)) {
            return new FragmentTeamEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_team_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAMINVITATION: {
          if ("layout/fragment_team_invitation_0".equals(tag)) {
            return new FragmentTeamInvitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_team_invitation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAMKICKOUT: {
          if ("layout/fragment_team_kickout_0".equals(tag)) {
            return new FragmentTeamKickoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_team_kickout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAMPOINTSDETAILS: {
          if ("layout/fragment_team_points_details_0".equals(tag)) {
            return new FragmentTeamPointsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_team_points_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTORIALS: {
          if ("layout/fragment_tutorials_0".equals(tag)) {
            return new FragmentTutorialsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorials is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERACTIVITYHISTORY: {
          if ("layout/fragment_user_activity_history_0".equals(tag)) {
            return new FragmentUserActivityHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_activity_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERPROFILE: {
          if ("layout/fragment_user_profile_0".equals(tag)) {
            return new FragmentUserProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEATHER: {
          if ("layout/fragment_weather_0".equals(tag)) {
            return new FragmentWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVITY: {
          if ("layout/item_activity_0".equals(tag)) {
            return new ItemActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBLOG: {
          if ("layout/item_blog_0".equals(tag)) {
            return new ItemBlogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_blog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMSHEETMODAL: {
          if ("layout/item_bottom_sheet_modal_0".equals(tag)) {
            return new ItemBottomSheetModalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_sheet_modal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHALLENGEOVERNUMBERS: {
          if ("layout/item_challenge_over_numbers_0".equals(tag)) {
            return new ItemChallengeOverNumbersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_challenge_over_numbers is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATSECTION: {
          if ("layout/item_chat_section_0".equals(tag)) {
            return new ItemChatSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATTEAM: {
          if ("layout/item_chat_team_0".equals(tag)) {
            return new ItemChatTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_team is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEACTIVITYCOURSE: {
          if ("layout/item_home_activity_course_0".equals(tag)) {
            return new ItemHomeActivityCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_activity_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEACTIVITYDEFAULT: {
          if ("layout/item_home_activity_default_0".equals(tag)) {
            return new ItemHomeActivityDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_activity_default is invalid. Received: " + tag);
        }
        // Reached through R.layout.item_home_boost and R.layout.K0. fragment_home_boost and
        // toast_boost have their own cases.
        case  LAYOUT_ITEMHOMEBOOST: {
          if ("layout/item_home_boost_0".equals(tag)) {
            return new ItemHomeBoostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_boost is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECAROUSELCOUNTDOWN: {
          if ("layout/item_home_carousel_countdown_0".equals(tag)) {
            return new ItemHomeCarouselCountdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_carousel_countdown is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECAROUSELDEFAULT: {
          if ("layout/item_home_carousel_default_0".equals(tag)) {
            return new ItemHomeCarouselDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_carousel_default is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECAROUSELIMAGE: {
          if ("layout/item_home_carousel_image_0".equals(tag)) {
            return new ItemHomeCarouselImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_carousel_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMISSION: {
          if ("layout/item_home_mission_0".equals(tag)) {
            return new ItemHomeMissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_mission is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMODE: {
          if ("layout/item_home_mode_0".equals(tag)) {
            return new ItemHomeModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMOREACTIVITY: {
          if ("layout/item_home_more_activity_0".equals(tag)) {
            return new ItemHomeMoreActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_more_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMOREQUIZ: {
          if ("layout/item_home_more_quiz_0".equals(tag)) {
            return new ItemHomeMoreQuizBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_more_quiz is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMENOQUIZ: {
          if ("layout/item_home_no_quiz_0".equals(tag)) {
            return new ItemHomeNoQuizBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_no_quiz is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEQUIZ: {
          if ("layout/item_home_quiz_0".equals(tag)) {
            return new ItemHomeQuizBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_quiz is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEQUIZUPTODATE: {
          if ("layout/item_home_quiz_uptodate_0".equals(tag)) {
            return new ItemHomeQuizUptodateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_quiz_uptodate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMISSIONSOLIDARY: {
          if ("layout/item_mission_solidary_0".equals(tag)) {
            return new ItemMissionSolidaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mission_solidary is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMISSIONSOLIDARYENDED: {
          if ("layout/item_mission_solidary_ended_0".equals(tag)) {
            return new ItemMissionSolidaryEndedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mission_solidary_ended is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMISSIONSOLIDARYSTARTED: {
          if ("layout/item_mission_solidary_started_0".equals(tag)) {
            return new ItemMissionSolidaryStartedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mission_solidary_started is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMISSIONSOLIDARYSTEPINPROGRESS: {
          if ("layout/item_mission_solidary_step_in_progress_0".equals(tag)) {
            return new ItemMissionSolidaryStepInProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mission_solidary_step_in_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMISSIONSOLIDARYSTEPNOTSTARTED: {
          if ("layout/item_mission_solidary_step_not_started_0".equals(tag)) {
            return new ItemMissionSolidaryStepNotStartedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mission_solidary_step_not_started is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMISSIONSOLIDARYSTEPSUCCESS: {
          if ("layout/item_mission_solidary_step_success_0".equals(tag)) {
            return new ItemMissionSolidaryStepSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mission_solidary_step_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONBOARDINGINFO: {
          if ("layout/item_onboarding_info_0".equals(tag)) {
            return new ItemOnboardingInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_onboarding_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUIZ: {
          if ("layout/item_quiz_0".equals(tag)) {
            return new ItemQuizBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quiz is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKINGGLOBALDEFAULTHEADER: {
          if ("layout/item_ranking_global_default_header_0".equals(tag)) {
            return new ItemRankingGlobalDefaultHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ranking_global_default_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKINGGLOBALMEDALHEADER: {
          if ("layout/item_ranking_global_medal_header_0".equals(tag)) {
            return new ItemRankingGlobalMedalHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ranking_global_medal_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKINGGLOBALTEAM: {
          if ("layout/item_ranking_global_team_0".equals(tag)) {
            return new ItemRankingGlobalTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ranking_global_team is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKINGGLOBALTEAMMEDAL: {
          if ("layout/item_ranking_global_team_medal_0".equals(tag)) {
            return new ItemRankingGlobalTeamMedalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ranking_global_team_medal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKINGGROUP: {
          if ("layout/item_ranking_group_0".equals(tag)) {
            return new ItemRankingGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ranking_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKINGGROUPHEADER: {
          if ("layout/item_ranking_group_header_0".equals(tag)) {
            return new ItemRankingGroupHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ranking_group_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKINGSEASONDEFAULTHEADER: {
          if ("layout/item_ranking_season_default_header_0".equals(tag)) {
            return new ItemRankingSeasonDefaultHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ranking_season_default_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKINGSEASONMEDAL: {
          if ("layout/item_ranking_season_medal_0".equals(tag)) {
            return new ItemRankingSeasonMedalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ranking_season_medal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKINGSEASONTEAM: {
          if ("layout/item_ranking_season_team_0".equals(tag)) {
            return new ItemRankingSeasonTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ranking_season_team is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHITINERARY: {
          if ("layout/item_search_itinerary_0".equals(tag)) {
            return new ItemSearchItineraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_itinerary is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHTEAM: {
          if ("layout/item_search_team_0".equals(tag)) {
            return new ItemSearchTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_team is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHUSER: {
          if ("layout/item_search_user_0".equals(tag)) {
            return new ItemSearchUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGSTRACKER: {
          if ("layout/item_settings_tracker_0".equals(tag)) {
            return new ItemSettingsTrackerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settings_tracker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSOCIALPOST: {
          if ("layout/item_social_post_0".equals(tag)) {
            return new ItemSocialPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_social_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSOCIALPOSTDETAILSCOMMENT: {
          if ("layout/item_social_post_details_comment_0".equals(tag)) {
            return new ItemSocialPostDetailsCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_social_post_details_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSOCIALPOSTDETAILSCOMMENTCOUNT: {
          if ("layout/item_social_post_details_comment_count_0".equals(tag)) {
            return new ItemSocialPostDetailsCommentCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_social_post_details_comment_count is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSOCIALPOSTDETAILSPUBLISH: {
          if ("layout/item_social_post_details_publish_0".equals(tag)) {
            return new ItemSocialPostDetailsPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_social_post_details_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSOCIALPOSTLIKEDBY: {
          if ("layout/item_social_post_liked_by_0".equals(tag)) {
            return new ItemSocialPostLikedByBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_social_post_liked_by is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSOCIALTAG: {
          if ("layout/item_social_tag_0".equals(tag)) {
            return new ItemSocialTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_social_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSOCIALTAGSECTION: {
          if ("layout/item_social_tag_section_0".equals(tag)) {
            return new ItemSocialTagSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_social_tag_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPORTSESSIONSHARINGDEFAULT: {
          if ("layout/item_sport_session_sharing_default_0".equals(tag)) {
            return new ItemSportSessionSharingDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sport_session_sharing_default is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPORTSESSIONSHARINGMAPTYPE: {
          if ("layout/item_sport_session_sharing_map_type_0".equals(tag)) {
            return new ItemSportSessionSharingMapTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sport_session_sharing_map_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPORTSESSIONSHARINGSTATSDETAILSTOPLEFT: {
          if ("layout/item_sport_session_sharing_stats_details_top_left_0".equals(tag)) {
            return new ItemSportSessionSharingStatsDetailsTopLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sport_session_sharing_stats_details_top_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPORTSESSIONSHARINGSTATSDETAILSTOPRIGHT: {
          if ("layout/item_sport_session_sharing_stats_details_top_right_0".equals(tag)) {
            return new ItemSportSessionSharingStatsDetailsTopRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sport_session_sharing_stats_details_top_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPORTSESSIONSHARINGWITHLOGO: {
          if ("layout/item_sport_session_sharing_with_logo_0".equals(tag)) {
            return new ItemSportSessionSharingWithLogoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sport_session_sharing_with_logo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEAMCAPTAINCHANGE: {
          if ("layout/item_team_captain_change_0".equals(tag)) {
            return new ItemTeamCaptainChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_team_captain_change is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEAMINVITATION: {
          if ("layout/item_team_invitation_0".equals(tag)) {
            return new ItemTeamInvitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_team_invitation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEAMKICKOUT: {
          if ("layout/item_team_kickout_0".equals(tag)) {
            return new ItemTeamKickoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_team_kickout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEAMMEMBER: {
          if ("layout/item_team_member_0".equals(tag)) {
            return new ItemTeamMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_team_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEAMSELECTION: {
          if ("layout/item_team_selection_0".equals(tag)) {
            return new ItemTeamSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_team_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEAMSTATSACTIVITY: {
          if ("layout/item_team_stats_activity_0".equals(tag)) {
            return new ItemTeamStatsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_team_stats_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTUTORIAL: {
          if ("layout/item_tutorial_0".equals(tag)) {
            return new ItemTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERACTIVITYGPSHISTORY: {
          if ("layout/item_user_activity_gps_history_0".equals(tag)) {
            return new ItemUserActivityGpsHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_activity_gps_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERACTIVITYMISSIONHISTORY: {
          if ("layout/item_user_activity_mission_history_0".equals(tag)) {
            return new ItemUserActivityMissionHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_activity_mission_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEATHER: {
          if ("layout/item_weather_0".equals(tag)) {
            return new ItemWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEATHERAIRQUALITY: {
          if ("layout/item_weather_air_quality_0".equals(tag)) {
            return new ItemWeatherAirQualityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weather_air_quality is invalid. Received: " + tag);
        }
        case  LAYOUT_LEGACYFRAGMENTCHALLENGE: {
          if ("layout/legacy_fragment_challenge_0".equals(tag)) {
            return new LegacyFragmentChallengeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for legacy_fragment_challenge is invalid. Received: " + tag);
        }
        case  LAYOUT_LEGACYFRAGMENTCHALLENGEOVER: {
          if ("layout/legacy_fragment_challenge_over_0".equals(tag)) {
            return new LegacyFragmentChallengeOverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for legacy_fragment_challenge_over is invalid. Received: " + tag);
        }
        case  LAYOUT_LEGACYFRAGMENTHOME: {
          if ("layout/legacy_fragment_home_0".equals(tag)) {
            return new LegacyFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for legacy_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_LEGACYFRAGMENTMISSIONSOLIDARY: {
          if ("layout/legacy_fragment_mission_solidary_0".equals(tag)) {
            return new LegacyFragmentMissionSolidaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for legacy_fragment_mission_solidary is invalid. Received: " + tag);
        }
        case  LAYOUT_LEGACYITEMHOMEACTIVITYCOURSE: {
          if ("layout/legacy_item_home_activity_course_0".equals(tag)) {
            return new LegacyItemHomeActivityCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for legacy_item_home_activity_course is invalid. Received: " + tag);
        }
        case  LAYOUT_LEGACYITEMHOMEMISSION: {
          if ("layout/legacy_item_home_mission_0".equals(tag)) {
            return new LegacyItemHomeMissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for legacy_item_home_mission is invalid. Received: " + tag);
        }
        case  LAYOUT_LEGACYITEMHOMEMOREQUIZ: {
          if ("layout/legacy_item_home_more_quiz_0".equals(tag)) {
            return new LegacyItemHomeMoreQuizBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for legacy_item_home_more_quiz is invalid. Received: " + tag);
        }
        case  LAYOUT_LEGACYITEMHOMENOQUIZ: {
          if ("layout/legacy_item_home_no_quiz_0".equals(tag)) {
            return new LegacyItemHomeNoQuizBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for legacy_item_home_no_quiz is invalid. Received: " + tag);
        }
        case  LAYOUT_LEGACYITEMHOMEQUIZ: {
          if ("layout/legacy_item_home_quiz_0".equals(tag)) {
            return new LegacyItemHomeQuizBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for legacy_item_home_quiz is invalid. Received: " + tag);
        }
        case  LAYOUT_LEGACYITEMHOMEQUIZUPTODATE: {
          if ("layout/legacy_item_home_quiz_uptodate_0".equals(tag)) {
            return new LegacyItemHomeQuizUptodateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for legacy_item_home_quiz_uptodate is invalid. Received: " + tag);
        }
        case  LAYOUT_LEGACYITEMMISSIONSOLIDARYSTEP: {
          if ("layout/legacy_item_mission_solidary_step_0".equals(tag)) {
            return new LegacyItemMissionSolidaryStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for legacy_item_mission_solidary_step is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGERITEMRANKINGCHALLENGENOTSTARTED: {
          if ("layout/pager_item_ranking_challenge_not_started_0".equals(tag)) {
            return new PagerItemRankingChallengeNotStartedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pager_item_ranking_challenge_not_started is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGERITEMRANKINGGLOBAL: {
          if ("layout/pager_item_ranking_global_0".equals(tag)) {
            return new PagerItemRankingGlobalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pager_item_ranking_global is invalid. Received: " + tag);
        }
        // The 2 is part of the layout name, so the expected tag ends in _2_0; a root tagged
        // layout/pager_item_ranking_global_0 fails here.
        case  LAYOUT_PAGERITEMRANKINGGLOBAL2: {
          if ("layout/pager_item_ranking_global_2_0".equals(tag)) {
            return new PagerItemRankingGlobal2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pager_item_ranking_global_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGERITEMRANKINGSAISON: {
          if ("layout/pager_item_ranking_saison_0".equals(tag)) {
            return new PagerItemRankingSaisonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pager_item_ranking_saison is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGERITEMRANKINGSAISON2: {
          if ("layout/pager_item_ranking_saison_2_0".equals(tag)) {
            return new PagerItemRankingSaison2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pager_item_ranking_saison_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSQR: {
          if ("layout/popup_sqr_0".equals(tag)) {
            return new PopupSqrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_sqr is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPTRACKER: {
          if ("layout/popup_tracker_0".equals(tag)) {
            return new PopupTrackerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_tracker is invalid. Received: " + tag);
        }
        case  LAYOUT_TOASTBOOST: {
          if ("layout/toast_boost_0".equals(tag)) {
            return new ToastBoostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toast_boost is invalid. Received: " + tag);
        }
        case  LAYOUT_TOASTERROR: {
          if ("layout/toast_error_0".equals(tag)) {
            return new ToastErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toast_error is invalid. Received: " + tag);
        }
        case  LAYOUT_TOASTUNLOCKBUTTON: {
          if ("layout/toast_unlock_button_0".equals(tag)) {
            return new ToastUnlockButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toast_unlock_button is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHIP: {
          if ("layout/view_chip_0".equals(tag)) {
            return new ViewChipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_chip is invalid. Received: " + tag);
        }
        // Reached through R.layout.view_form_multi_line and R.layout.j2, both needing
        // layout/view_form_multi_line_0.
        case  LAYOUT_VIEWFORMMULTILINE: {
          if ("layout/view_form_multi_line_0".equals(tag)) {
            return new ViewFormMultiLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_form_multi_line is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFORMREGISTER: {
          if ("layout/view_form_register_0".equals(tag)) {
            return new ViewFormRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_form_register is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFORMSEARCH: {
          if ("layout/view_form_search_0".equals(tag)) {
            return new ViewFormSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_form_search is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMEACTIVITYTIMER: {
          if ("layout/view_home_activity_timer_0".equals(tag)) {
            return new ViewHomeActivityTimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_activity_timer is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMISSIONSOLIDARYSTEP: {
          if ("layout/view_mission_solidary_step_0".equals(tag)) {
            return new ViewMissionSolidaryStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_mission_solidary_step is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSQDGPSSPORTBUTTON: {
          if ("layout/view_sqd_gps_sport_button_0".equals(tag)) {
            return new ViewSqdGpsSportButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_sqd_gps_sport_button is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSQRBUTTON: {
          if ("layout/view_sqrbutton_0".equals(tag)) {
            return new ViewSqrbuttonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_sqrbutton is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSQRTOPBAR: {
          if ("layout/view_sqrtopbar_0".equals(tag)) {
            return new ViewSqrtopbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_sqrtopbar is invalid. Received: " + tag);
        }
        // The last case. Code 172 is the highest value in layoutCodes and is reached through
        // R.layout.view_tag and R.layout.r2.
        case  LAYOUT_VIEWTAG: {
          if ("layout/view_tag_0".equals(tag)) {
            return new ViewTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_tag is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutCodes has no entry for layoutId, since every case returns or throws.
    // Null tells the caller this mapper has no binding for the ID.
    return null;
  }

  /**
   * Overload for a layout whose inflation gives several root views. It returns null for a null or
   * empty array. For an ID in layoutCodes it requires a tag on the first view. Every path that
   * does not throw ends in null, because no case here builds a binding from several roots.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array does not cause
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same code lookup as the single-view overload, giving 0 for IDs not in the table.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is read; later views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown IDs, and also for known ones once the tag check passes.
    return null;
  }

  /**
   * Reverse lookup from a root tag to its R.layout ID. Null or an unknown tag gives 0. For
   * example, layout/fragment_home_0 gives R.layout.fragment_home, while the 32 short-named IDs in
   * layoutCodes are never returned, as no tag maps to them.
   */
  @Override
  public int getLayoutId(String tag) {
    // Handled before the map is touched, so a null call does not initialize InnerLayoutIdLookup;
    // no null key is ever put in that map.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static block, so the
    // 172-entry map is built on the first non-null call and reused afterwards.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing, which would throw NullPointerException on null. 0 marks
    // not found, a value no valid resource ID takes.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable ID. IDs 0 to 64 give the names put in InnerBrLookup, for example 17
   * gives isMiles and 0 gives _all. Any other ID, including a negative one, gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, and the first call here runs InnerBrLookup's
    // static block.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // A null result is passed on to the caller unchanged; no default name is put in its place.
    return tmpVal;
  }

  /**
   * Holder for the variable-name table. As a nested class, it initializes on the first use of
   * sKeys rather than with the outer class, so the table is not built until convertBrIdToString is
   * first called.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 65 matches the 65 keys, 0 through 64, put below with no gaps, so the array never
     * grows.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(65);

    static {
      // Key 0 maps to _all; the names for keys 1 to 64 follow in alphabetical order, with
      // uppercase letters sorting before lowercase ones.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "activityGps");
      sKeys.put(3, "airquality");
      sKeys.put(4, "answer");
      sKeys.put(5, "availability");
      sKeys.put(6, "blogPost");
      sKeys.put(7, "challenge");
      sKeys.put(8, "co2Details");
      sKeys.put(9, "conversation");
      sKeys.put(10, "count");
      sKeys.put(11, "date");
      sKeys.put(12, "discover");
      sKeys.put(13, "header");
      sKeys.put(14, "hideNavBar");
      sKeys.put(15, "hint");
      sKeys.put(16, "imageMedalUrl");
      sKeys.put(17, "isMiles");
      sKeys.put(18, "isTopBarVisible");
      sKeys.put(19, "item");
      sKeys.put(20, "likedBy");
      sKeys.put(21, "logoUrl");
      sKeys.put(22, "medal");
      sKeys.put(23, "member");
      sKeys.put(24, "mission");
      sKeys.put(25, "missionStep");
      sKeys.put(26, "mode");
      sKeys.put(27, "numbers");
      sKeys.put(28, "options");
      sKeys.put(29, "password");
      sKeys.put(30, "points");
      sKeys.put(31, "polluant");
      sKeys.put(32, "position");
      sKeys.put(33, "post");
      sKeys.put(34, "postComment");
      sKeys.put(35, "quiz");
      sKeys.put(36, "quizAnswer");
      sKeys.put(37, "range");
      sKeys.put(38, "resourcesManager");
      sKeys.put(39, "searchHint");
      sKeys.put(40, "sectionName");
      sKeys.put(41, "session");
      sKeys.put(42, "showBoost");
      sKeys.put(43, "socialPostImage");
      sKeys.put(44, "socialPostPoints");
      sKeys.put(45, "socialTag");
      sKeys.put(46, "tag");
      sKeys.put(47, "team");
      sKeys.put(48, "teamCreationEnabled");
      sKeys.put(49, "teamMember");
      sKeys.put(50, "temperature");
      sKeys.put(51, "themeButton1");
      sKeys.put(52, "themeButton2");
      sKeys.put(53, "title");
      sKeys.put(54, "titleColor");
      sKeys.put(55, "topBarTitle");
      sKeys.put(56, "tracker");
      sKeys.put(57, "tutorial");
      sKeys.put(58, "user");
      sKeys.put(59, "userBoost1");
      sKeys.put(60, "userBoost2");
      sKeys.put(61, "userBoost3");
      sKeys.put(62, "userBoostMax");
      sKeys.put(63, "viewModel");
      // Key 64, the highest, so convertBrIdToString(65) finds no entry and returns null.
      sKeys.put(64, "weather");
    }
  }

  /**
   * Holder for the tag-to-ID map, built lazily in the same way as InnerBrLookup, on the first
   * non-null getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds a capacity of 172 up to a table of 256 with a resize threshold of 192 at the
     * default load factor of 0.75, so the 172 puts below never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(172);

    static {
      // Each key is the exact tag string that getDataBinder compares for the same layout. A layout
      // renamed in one place must be renamed in the other, or getLayoutId returns an ID whose case
      // rejects the tag.
      sKeys.put("layout/activity_auth_0", co.seldarel.squadr.presentation.R.layout.activity_auth);
      sKeys.put("layout/activity_itinerary_creation_0", co.seldarel.squadr.presentation.R.layout.activity_itinerary_creation);
      // Maps to R.layout.activity_main, not R.layout.c, although both IDs reach the same case in
      // getDataBinder.
      sKeys.put("layout/activity_main_0", co.seldarel.squadr.presentation.R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", co.seldarel.squadr.presentation.R.layout.activity_splash);
      sKeys.put("layout/activity_sport_gps_0", co.seldarel.squadr.presentation.R.layout.activity_sport_gps);
      sKeys.put("layout/activity_sport_gps_end_0", co.seldarel.squadr.presentation.R.layout.activity_sport_gps_end);
      sKeys.put("layout/activity_sport_gps_preview_0", co.seldarel.squadr.presentation.R.layout.activity_sport_gps_preview);
      sKeys.put("layout/bottom_sheet_modal_0", co.seldarel.squadr.presentation.R.layout.bottom_sheet_modal);
      sKeys.put("layout/fragment_blog_0", co.seldarel.squadr.presentation.R.layout.fragment_blog);
      sKeys.put("layout/fragment_blog_details_0", co.seldarel.squadr.presentation.R.layout.fragment_blog_details);
      sKeys.put("layout/fragment_challenge_0", co.seldarel.squadr.presentation.R.layout.fragment_challenge);
      sKeys.put("layout/fragment_chat_0", co.seldarel.squadr.presentation.R.layout.fragment_chat);
      sKeys.put("layout/fragment_chat_conversation_0", co.seldarel.squadr.presentation.R.layout.fragment_chat_conversation);
      sKeys.put("layout/fragment_chat_search_0", co.seldarel.squadr.presentation.R.layout.fragment_chat_search);
      sKeys.put("layout/fragment_co2_details_0", co.seldarel.squadr.presentation.R.layout.fragment_co2_details);
      sKeys.put("layout/fragment_courses_0", co.seldarel.squadr.presentation.R.layout.fragment_courses);
      sKeys.put("layout/fragment_courses_filter_0", co.seldarel.squadr.presentation.R.layout.fragment_courses_filter);
      sKeys.put("layout/fragment_forgot_password_0", co.seldarel.squadr.presentation.R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_help_support_0", co.seldarel.squadr.presentation.R.layout.fragment_help_support);
      // Round trip: layout/fragment_home_0 returns R.layout.fragment_home, and passing that ID
      // back to getDataBinder with the same root gives code 20 and a FragmentHomeBindingImpl.
      sKeys.put("layout/fragment_home_0", co.seldarel.squadr.presentation.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_boost_0", co.seldarel.squadr.presentation.R.layout.fragment_home_boost);
      sKeys.put("layout/fragment_itinerary_preview_0", co.seldarel.squadr.presentation.R.layout.fragment_itinerary_preview);
      sKeys.put("layout/fragment_launch_0", co.seldarel.squadr.presentation.R.layout.fragment_launch);
      sKeys.put("layout/fragment_legal_consent_0", co.seldarel.squadr.presentation.R.layout.fragment_legal_consent);
      sKeys.put("layout/fragment_login_0", co.seldarel.squadr.presentation.R.layout.fragment_login);
      sKeys.put("layout/fragment_mission_solidary_0", co.seldarel.squadr.presentation.R.layout.fragment_mission_solidary);
      sKeys.put("layout/fragment_mode_sport_0", co.seldarel.squadr.presentation.R.layout.fragment_mode_sport);
      sKeys.put("layout/fragment_onboarding_discover_0", co.seldarel.squadr.presentation.R.layout.fragment_onboarding_discover);
      sKeys.put("layout/fragment_onboarding_permissions_0", co.seldarel.squadr.presentation.R.layout.fragment_onboarding_permissions);
      sKeys.put("layout/fragment_onboarding_photo_0", co.seldarel.squadr.presentation.R.layout.fragment_onboarding_photo);
      sKeys.put("layout/fragment_onboarding_profile_0", co.seldarel.squadr.presentation.R.layout.fragment_onboarding_profile);
      sKeys.put("layout/fragment_onboarding_profile_verification_0", co.seldarel.squadr.presentation.R.layout.fragment_onboarding_profile_verification);
      sKeys.put("layout/fragment_onboarding_register_space_code_0", co.seldarel.squadr.presentation.R.layout.fragment_onboarding_register_space_code);
      sKeys.put("layout/fragment_onboarding_team_creation_0", co.seldarel.squadr.presentation.R.layout.fragment_onboarding_team_creation);
      sKeys.put("layout/fragment_onboarding_team_creation_success_0", co.seldarel.squadr.presentation.R.layout.fragment_onboarding_team_creation_success);
      sKeys.put("layout/fragment_onboarding_team_details_0", co.seldarel.squadr.presentation.R.layout.fragment_onboarding_team_details);
      sKeys.put("layout/fragment_onboarding_team_selection_0", co.seldarel.squadr.presentation.R.layout.fragment_onboarding_team_selection);
      sKeys.put("layout/fragment_performance_0", co.seldarel.squadr.presentation.R.layout.fragment_performance);
      sKeys.put("layout/fragment_quiz_0", co.seldarel.squadr.presentation.R.layout.fragment_quiz);
      sKeys.put("layout/fragment_quiz_answer_0", co.seldarel.squadr.presentation.R.layout.fragment_quiz_answer);
      sKeys.put("layout/fragment_ranking_0", co.seldarel.squadr.presentation.R.layout.fragment_ranking);
      sKeys.put("layout/fragment_search_0", co.seldarel.squadr.presentation.R.layout.fragment_search);
      sKeys.put("layout/fragment_search_itinerary_0", co.seldarel.squadr.presentation.R.layout.fragment_search_itinerary);
      sKeys.put("layout/fragment_settings_0", co.seldarel.squadr.presentation.R.layout.fragment_settings);
      sKeys.put("layout/fragment_settings_contact_0", co.seldarel.squadr.presentation.R.layout.fragment_settings_contact);
      sKeys.put("layout/fragment_settings_contact_reasons_0", co.seldarel.squadr.presentation.R.layout.fragment_settings_contact_reasons);
      sKeys.put("layout/fragment_settings_delete_account_0", co.seldarel.squadr.presentation.R.layout.fragment_settings_delete_account);
      sKeys.put("layout/fragment_settings_distance_units_0", co.seldarel.squadr.presentation.R.layout.fragment_settings_distance_units);
      sKeys.put("layout/fragment_settings_edit_account_0", co.seldarel.squadr.presentation.R.layout.fragment_settings_edit_account);
      sKeys.put("layout/fragment_settings_languages_0", co.seldarel.squadr.presentation.R.layout.fragment_settings_languages);
      sKeys.put("layout/fragment_settings_password_0", co.seldarel.squadr.presentation.R.layout.fragment_settings_password);
      sKeys.put("layout/fragment_settings_privacy_0", co.seldarel.squadr.presentation.R.layout.fragment_settings_privacy);
      sKeys.put("layout/fragment_settings_trackers_0", co.seldarel.squadr.presentation.R.layout.fragment_settings_trackers);
      sKeys.put("layout/fragment_social_0", co.seldarel.squadr.presentation.R.layout.fragment_social);
      sKeys.put("layout/fragment_social_post_creation_0", co.seldarel.squadr.presentation.R.layout.fragment_social_post_creation);
      sKeys.put("layout/fragment_social_post_details_0", co.seldarel.squadr.presentation.R.layout.fragment_social_post_details);
      sKeys.put("layout/fragment_social_post_edit_0", co.seldarel.squadr.presentation.R.layout.fragment_social_post_edit);
      sKeys.put("layout/fragment_social_post_liked_by_0", co.seldarel.squadr.presentation.R.layout.fragment_social_post_liked_by);
      sKeys.put("layout/fragment_social_post_sharing_0", co.seldarel.squadr.presentation.R.layout.fragment_social_post_sharing);
      sKeys.put("layout/fragment_social_tag_details_0", co.seldarel.squadr.presentation.R.layout.fragment_social_tag_details);
      sKeys.put("layout/fragment_social_tag_filter_0", co.seldarel.squadr.presentation.R.layout.fragment_social_tag_filter);
      sKeys.put("layout/fragment_social_tags_0", co.seldarel.squadr.presentation.R.layout.fragment_social_tags);
      // The key keeps the name fragment_socialwall exactly as written, so it matches the tag that
      // getDataBinder checks for code 63.
      sKeys.put("layout/fragment_socialwall_0", co.seldarel.squadr.presentation.R.layout.fragment_socialwall);
      sKeys.put("layout/fragment_splash_0", co.seldarel.squadr.presentation.R.layout.fragment_splash);
      sKeys.put("layout/fragment_sport_gps_details_0", co.seldarel.squadr.presentation.R.layout.fragment_sport_gps_details);
      sKeys.put("layout/fragment_sport_gps_map_0", co.seldarel.squadr.presentation.R.layout.fragment_sport_gps_map);
      sKeys.put("layout/fragment_sport_session_sharing_0", co.seldarel.squadr.presentation.R.layout.fragment_sport_session_sharing);
      sKeys.put("layout/fragment_sport_session_summary_0", co.seldarel.squadr.presentation.R.layout.fragment_sport_session_summary);
      sKeys.put("layout/fragment_team_0", co.seldarel.squadr.presentation.R.layout.fragment_team);
      sKeys.put("layout/fragment_team_change_captain_0", co.seldarel.squadr.presentation.R.layout.fragment_team_change_captain);
      sKeys.put("layout/fragment_team_edit_0", co.seldarel.squadr.presentation.R.layout.fragment_team_edit);
      sKeys.put("layout/fragment_team_invitation_0", co.seldarel.squadr.presentation.R.layout.fragment_team_invitation);
      sKeys.put("layout/fragment_team_kickout_0", co.seldarel.squadr.presentation.R.layout.fragment_team_kickout);
      sKeys.put("layout/fragment_team_points_details_0", co.seldarel.squadr.presentation.R.layout.fragment_team_points_details);
      sKeys.put("layout/fragment_tutorials_0", co.seldarel.squadr.presentation.R.layout.fragment_tutorials);
      sKeys.put("layout/fragment_user_activity_history_0", co.seldarel.squadr.presentation.R.layout.fragment_user_activity_history);
      sKeys.put("layout/fragment_user_profile_0", co.seldarel.squadr.presentation.R.layout.fragment_user_profile);
      sKeys.put("layout/fragment_weather_0", co.seldarel.squadr.presentation.R.layout.fragment_weather);
      sKeys.put("layout/item_activity_0", co.seldarel.squadr.presentation.R.layout.item_activity);
      sKeys.put("layout/item_blog_0", co.seldarel.squadr.presentation.R.layout.item_blog);
      sKeys.put("layout/item_bottom_sheet_modal_0", co.seldarel.squadr.presentation.R.layout.item_bottom_sheet_modal);
      sKeys.put("layout/item_challenge_over_numbers_0", co.seldarel.squadr.presentation.R.layout.item_challenge_over_numbers);
      sKeys.put("layout/item_chat_section_0", co.seldarel.squadr.presentation.R.layout.item_chat_section);
      sKeys.put("layout/item_chat_team_0", co.seldarel.squadr.presentation.R.layout.item_chat_team);
      sKeys.put("layout/item_home_activity_course_0", co.seldarel.squadr.presentation.R.layout.item_home_activity_course);
      sKeys.put("layout/item_home_activity_default_0", co.seldarel.squadr.presentation.R.layout.item_home_activity_default);
      sKeys.put("layout/item_home_boost_0", co.seldarel.squadr.presentation.R.layout.item_home_boost);
      sKeys.put("layout/item_home_carousel_countdown_0", co.seldarel.squadr.presentation.R.layout.item_home_carousel_countdown);
      sKeys.put("layout/item_home_carousel_default_0", co.seldarel.squadr.presentation.R.layout.item_home_carousel_default);
      sKeys.put("layout/item_home_carousel_image_0", co.seldarel.squadr.presentation.R.layout.item_home_carousel_image);
      sKeys.put("layout/item_home_mission_0", co.seldarel.squadr.presentation.R.layout.item_home_mission);
      sKeys.put("layout/item_home_mode_0", co.seldarel.squadr.presentation.R.layout.item_home_mode);
      sKeys.put("layout/item_home_more_activity_0", co.seldarel.squadr.presentation.R.layout.item_home_more_activity);
      sKeys.put("layout/item_home_more_quiz_0", co.seldarel.squadr.presentation.R.layout.item_home_more_quiz);
      sKeys.put("layout/item_home_no_quiz_0", co.seldarel.squadr.presentation.R.layout.item_home_no_quiz);
      sKeys.put("layout/item_home_quiz_0", co.seldarel.squadr.presentation.R.layout.item_home_quiz);
      sKeys.put("layout/item_home_quiz_uptodate_0", co.seldarel.squadr.presentation.R.layout.item_home_quiz_uptodate);
      sKeys.put("layout/item_mission_solidary_0", co.seldarel.squadr.presentation.R.layout.item_mission_solidary);
      sKeys.put("layout/item_mission_solidary_ended_0", co.seldarel.squadr.presentation.R.layout.item_mission_solidary_ended);
      sKeys.put("layout/item_mission_solidary_started_0", co.seldarel.squadr.presentation.R.layout.item_mission_solidary_started);
      sKeys.put("layout/item_mission_solidary_step_in_progress_0", co.seldarel.squadr.presentation.R.layout.item_mission_solidary_step_in_progress);
      sKeys.put("layout/item_mission_solidary_step_not_started_0", co.seldarel.squadr.presentation.R.layout.item_mission_solidary_step_not_started);
      sKeys.put("layout/item_mission_solidary_step_success_0", co.seldarel.squadr.presentation.R.layout.item_mission_solidary_step_success);
      sKeys.put("layout/item_onboarding_info_0", co.seldarel.squadr.presentation.R.layout.item_onboarding_info);
      sKeys.put("layout/item_quiz_0", co.seldarel.squadr.presentation.R.layout.item_quiz);
      sKeys.put("layout/item_ranking_global_default_header_0", co.seldarel.squadr.presentation.R.layout.item_ranking_global_default_header);
      sKeys.put("layout/item_ranking_global_medal_header_0", co.seldarel.squadr.presentation.R.layout.item_ranking_global_medal_header);
      sKeys.put("layout/item_ranking_global_team_0", co.seldarel.squadr.presentation.R.layout.item_ranking_global_team);
      sKeys.put("layout/item_ranking_global_team_medal_0", co.seldarel.squadr.presentation.R.layout.item_ranking_global_team_medal);
      sKeys.put("layout/item_ranking_group_0", co.seldarel.squadr.presentation.R.layout.item_ranking_group);
      sKeys.put("layout/item_ranking_group_header_0", co.seldarel.squadr.presentation.R.layout.item_ranking_group_header);
      sKeys.put("layout/item_ranking_season_default_header_0", co.seldarel.squadr.presentation.R.layout.item_ranking_season_default_header);
      sKeys.put("layout/item_ranking_season_medal_0", co.seldarel.squadr.presentation.R.layout.item_ranking_season_medal);
      sKeys.put("layout/item_ranking_season_team_0", co.seldarel.squadr.presentation.R.layout.item_ranking_season_team);
      sKeys.put("layout/item_search_itinerary_0", co.seldarel.squadr.presentation.R.layout.item_search_itinerary);
      sKeys.put("layout/item_search_team_0", co.seldarel.squadr.presentation.R.layout.item_search_team);
      sKeys.put("layout/item_search_user_0", co.seldarel.squadr.presentation.R.layout.item_search_user);
      sKeys.put("layout/item_settings_tracker_0", co.seldarel.squadr.presentation.R.layout.item_settings_tracker);
      sKeys.put("layout/item_social_post_0", co.seldarel.squadr.presentation.R.layout.item_social_post);
      sKeys.put("layout/item_social_post_details_comment_0", co.seldarel.squadr.presentation.R.layout.item_social_post_details_comment);
      sKeys.put("layout/item_social_post_details_comment_count_0", co.seldarel.squadr.presentation.R.layout.item_social_post_details_comment_count);
      sKeys.put("layout/item_social_post_details_publish_0", co.seldarel.squadr.presentation.R.layout.item_social_post_details_publish);
      sKeys.put("layout/item_social_post_liked_by_0", co.seldarel.squadr.presentation.R.layout.item_social_post_liked_by);
      sKeys.put("layout/item_social_tag_0", co.seldarel.squadr.presentation.R.layout.item_social_tag);
      sKeys.put("layout/item_social_tag_section_0", co.seldarel.squadr.presentation.R.layout.item_social_tag_section);
      sKeys.put("layout/item_sport_session_sharing_default_0", co.seldarel.squadr.presentation.R.layout.item_sport_session_sharing_default);
      sKeys.put("layout/item_sport_session_sharing_map_type_0", co.seldarel.squadr.presentation.R.layout.item_sport_session_sharing_map_type);
      sKeys.put("layout/item_sport_session_sharing_stats_details_top_left_0", co.seldarel.squadr.presentation.R.layout.item_sport_session_sharing_stats_details_top_left);
      sKeys.put("layout/item_sport_session_sharing_stats_details_top_right_0", co.seldarel.squadr.presentation.R.layout.item_sport_session_sharing_stats_details_top_right);
      sKeys.put("layout/item_sport_session_sharing_with_logo_0", co.seldarel.squadr.presentation.R.layout.item_sport_session_sharing_with_logo);
      sKeys.put("layout/item_team_captain_change_0", co.seldarel.squadr.presentation.R.layout.item_team_captain_change);
      sKeys.put("layout/item_team_invitation_0", co.seldarel.squadr.presentation.R.layout.item_team_invitation);
      sKeys.put("layout/item_team_kickout_0", co.seldarel.squadr.presentation.R.layout.item_team_kickout);
      sKeys.put("layout/item_team_member_0", co.seldarel.squadr.presentation.R.layout.item_team_member);
      sKeys.put("layout/item_team_selection_0", co.seldarel.squadr.presentation.R.layout.item_team_selection);
      sKeys.put("layout/item_team_stats_activity_0", co.seldarel.squadr.presentation.R.layout.item_team_stats_activity);
      sKeys.put("layout/item_tutorial_0", co.seldarel.squadr.presentation.R.layout.item_tutorial);
      sKeys.put("layout/item_user_activity_gps_history_0", co.seldarel.squadr.presentation.R.layout.item_user_activity_gps_history);
      sKeys.put("layout/item_user_activity_mission_history_0", co.seldarel.squadr.presentation.R.layout.item_user_activity_mission_history);
      sKeys.put("layout/item_weather_0", co.seldarel.squadr.presentation.R.layout.item_weather);
      sKeys.put("layout/item_weather_air_quality_0", co.seldarel.squadr.presentation.R.layout.item_weather_air_quality);
      sKeys.put("layout/legacy_fragment_challenge_0", co.seldarel.squadr.presentation.R.layout.legacy_fragment_challenge);
      sKeys.put("layout/legacy_fragment_challenge_over_0", co.seldarel.squadr.presentation.R.layout.legacy_fragment_challenge_over);
      sKeys.put("layout/legacy_fragment_home_0", co.seldarel.squadr.presentation.R.layout.legacy_fragment_home);
      sKeys.put("layout/legacy_fragment_mission_solidary_0", co.seldarel.squadr.presentation.R.layout.legacy_fragment_mission_solidary);
      sKeys.put("layout/legacy_item_home_activity_course_0", co.seldarel.squadr.presentation.R.layout.legacy_item_home_activity_course);
      sKeys.put("layout/legacy_item_home_mission_0", co.seldarel.squadr.presentation.R.layout.legacy_item_home_mission);
      sKeys.put("layout/legacy_item_home_more_quiz_0", co.seldarel.squadr.presentation.R.layout.legacy_item_home_more_quiz);
      sKeys.put("layout/legacy_item_home_no_quiz_0", co.seldarel.squadr.presentation.R.layout.legacy_item_home_no_quiz);
      sKeys.put("layout/legacy_item_home_quiz_0", co.seldarel.squadr.presentation.R.layout.legacy_item_home_quiz);
      sKeys.put("layout/legacy_item_home_quiz_uptodate_0", co.seldarel.squadr.presentation.R.layout.legacy_item_home_quiz_uptodate);
      sKeys.put("layout/legacy_item_mission_solidary_step_0", co.seldarel.squadr.presentation.R.layout.legacy_item_mission_solidary_step);
      sKeys.put("layout/pager_item_ranking_challenge_not_started_0", co.seldarel.squadr.presentation.R.layout.pager_item_ranking_challenge_not_started);
      sKeys.put("layout/pager_item_ranking_global_0", co.seldarel.squadr.presentation.R.layout.pager_item_ranking_global);
      // The 2 belongs to the layout name, so this key ends in _2_0 and maps to
      // R.layout.pager_item_ranking_global_2.
      sKeys.put("layout/pager_item_ranking_global_2_0", co.seldarel.squadr.presentation.R.layout.pager_item_ranking_global_2);
      sKeys.put("layout/pager_item_ranking_saison_0", co.seldarel.squadr.presentation.R.layout.pager_item_ranking_saison);
      sKeys.put("layout/pager_item_ranking_saison_2_0", co.seldarel.squadr.presentation.R.layout.pager_item_ranking_saison_2);
      sKeys.put("layout/popup_sqr_0", co.seldarel.squadr.presentation.R.layout.popup_sqr);
      sKeys.put("layout/popup_tracker_0", co.seldarel.squadr.presentation.R.layout.popup_tracker);
      sKeys.put("layout/toast_boost_0", co.seldarel.squadr.presentation.R.layout.toast_boost);
      sKeys.put("layout/toast_error_0", co.seldarel.squadr.presentation.R.layout.toast_error);
      sKeys.put("layout/toast_unlock_button_0", co.seldarel.squadr.presentation.R.layout.toast_unlock_button);
      sKeys.put("layout/view_chip_0", co.seldarel.squadr.presentation.R.layout.view_chip);
      sKeys.put("layout/view_form_multi_line_0", co.seldarel.squadr.presentation.R.layout.view_form_multi_line);
      sKeys.put("layout/view_form_register_0", co.seldarel.squadr.presentation.R.layout.view_form_register);
      sKeys.put("layout/view_form_search_0", co.seldarel.squadr.presentation.R.layout.view_form_search);
      sKeys.put("layout/view_home_activity_timer_0", co.seldarel.squadr.presentation.R.layout.view_home_activity_timer);
      sKeys.put("layout/view_mission_solidary_step_0", co.seldarel.squadr.presentation.R.layout.view_mission_solidary_step);
      sKeys.put("layout/view_sqd_gps_sport_button_0", co.seldarel.squadr.presentation.R.layout.view_sqd_gps_sport_button);
      sKeys.put("layout/view_sqrbutton_0", co.seldarel.squadr.presentation.R.layout.view_sqrbutton);
      sKeys.put("layout/view_sqrtopbar_0", co.seldarel.squadr.presentation.R.layout.view_sqrtopbar);
      // The last of the 172 keys; none of the 32 short-named IDs in layoutCodes has an entry here.
      sKeys.put("layout/view_tag_0", co.seldarel.squadr.presentation.R.layout.view_tag);
    }
  }
}
