/*
 * Builds the Koin bindings for the presentation layer. Applying the object to a Module registers
 * two singletons, GpsManager and ResourcesManager, and 81 factories, one per screen state view
 * model. Each registration lambda calls a private Scope extension. That extension either resolves
 * constructor arguments with get() or passes the scope and an empty parameter holder to a builder
 * defined elsewhere. Nothing is constructed at registration: Koin runs a lambda on first request
 * for a singleton and on every request for a factory, so a missing dependency only shows up at
 * that moment. The object holds no state of its own.
 */
package co.seldarel.squadr.presentation

import android.content.Context
import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.presentation.utils.GpsManager
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.viewmodelstate.auth.AuthStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.auth.LaunchViewModel
import co.seldarel.squadr.presentation.viewmodelstate.auth.LegalConsentStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.auth.forgotpassword.ForgotPasswordViewModel
import co.seldarel.squadr.presentation.viewmodelstate.auth.login.LoginStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.OnBoardingDiscoverStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.permissions.OnBoardingPermissionsStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.photo.OnBoardingPhotoStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.profile.OnBoardingProfileStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.profileverification.OnBoardingProfileVerificationStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.register.OnBoardingRegisterSpaceCodeStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.team.creation.OnBoardingTeamCreationStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.team.creation.success.OnBoardingTeamCreationSuccessStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.team.details.OnBoardingTeamDetailsStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.team.selection.OnBoardingTeamSelectionStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.bottomsheet.BottomSheetModalStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.chat.ChatStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.chat.conversation.ChatConversationStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.home.HelpSupportStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.home.HomeBoostStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.home.HomeStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.home.LegacyHomeStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.home.LegacyMissionSolidaryStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.home.MissionSolidaryStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.home.challenge.ChallengeStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.home.challenge.LegacyChallengeOverStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.home.challenge.LegacyChallengeStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.home.co2.CO2DetailsStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.home.course.CoursesStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.home.course.filter.CoursesFilterStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.home.modes.ModeSportStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.home.quiz.QuizStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.home.quiz.answer.QuizAnswerStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.SportSessionSharingStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.end.PerformanceStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.end.SportGpsEndStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.end.SportSessionSummaryStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.gps.LegacySportGpsStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.gps.SportGpsStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.gps.details.SportGpsDetailsStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.gps.map.SportGpsMapStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.itinerary.preview.ItineraryPreviewStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.itinerary.search.SearchItineraryStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.home.sportGps.preview.SportGpsPreviewStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.home.weather.WeatherStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.main.MainStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.search.SearchStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.search.onboarding.SearchOnBoardingStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.settings.SettingsStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.settings.contact.SettingsContactStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.settings.contact.reasons.SettingsContactReasonsStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.settings.deleteAccount.SettingsDeleteAccountStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.settings.distanceUnits.SettingsDistanceUnitsStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.settings.editAccount.SettingsEditAccountStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.settings.language.SettingsLanguagesStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.settings.password.SettingsPasswordStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.settings.privacy.SettingsPrivacyStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.settings.trackers.SettingsTrackersStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.socialwall.SocialWallStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.socialwall.blog.BlogStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.socialwall.blog.blogDetails.BlogDetailsStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.SocialPostEditStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.SocialPostLikedByStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.SocialPostSharingStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.SocialStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.filter.SocialTagFilterStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.socialPostCreation.SocialPostCreationStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.socialPostDetails.SocialPostDetailsStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.tags.SocialTagDetailsStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.tags.SocialTagsStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.splash.SplashStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.team.TeamStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.team.changeCaptain.TeamChangeCaptainStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.team.edit.TeamEditStateViewModelState
import co.seldarel.squadr.presentation.viewmodelstate.team.invitation.TeamInvitationStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.team.kickout.TeamKickoutStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.team.pointsDetails.TeamPointsDetailsStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.team.ranking.RankingStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.tutorials.TutorialsStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.userProfile.UserProfileStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.userProfile.activityHistory.UserActivityHistoryStateViewModel
import org.koin.core.module.Module
import org.koin.core.parameter.emptyParametersHolder
import org.koin.core.scope.Scope

/**
 * Registers the presentation singletons and one factory per state view model.
 */
internal object PresentationModuleDefinition : (Module) -> Unit {

    /**
     * Because the object is a (Module) -> Unit, it can be applied to any Koin Module like a
     * function. invoke only forwards to defineDefinitions, so every registration lands in the
     * module passed in.
     */
    override fun invoke(module: Module) = module.defineDefinitions()

    /**
     * Registration order here does not decide creation order, since nothing is instantiated until
     * a type is resolved. Each line keys its definition by the return type of the builder it
     * calls, so two lines yielding the same type would target the same key.
     */
    private fun Module.defineDefinitions() {
        // Singleton: one GpsManager per Koin application, built on the first request and then
        // handed to every consumer that asks for GpsManager. It needs a Context definition
        // elsewhere in the graph; without one, that first request throws.
        single { createGpsManager() }
        // Also a singleton, so every view model depending on ResourcesManager shares one instance.
        // Its construction also needs SQRPreferences to be resolvable.
        single { createResourcesManager() }
        // From here on every definition is a factory: each get or inject of the type runs the
        // builder again, so two requesters of the same view model receive separate instances with
        // separate state. The lambda's own parameter holder is never used, so parameters a caller
        // supplies at injection do not reach these builders.
        factory { splashStateViewModelInstance() }
        // This entry and the launch entry get only the scope from their builders, so every
        // dependency those builders need must be resolvable from it when the view model is
        // requested.
        factory { authStateViewModelInstance() }
        factory { launchViewModelInstance() }
        factory { loginStateViewModelInstance() }
        // Forgot password is a separate factory from login, so it never receives the login view
        // model or its state.
        factory { forgotPasswordViewModelInstance() }
        factory { legalConsentStateViewModelInstance() }
        // Onboarding entries mix both construction styles. Switching one builder between direct
        // get() calls and a creator does not affect this line, as long as the returned type stays
        // the same.
        factory { onBoardingRegisterSpaceCodeStateViewModelInstance() }
        factory { onBoardingProfileStateViewModelInstance() }
        factory { onBoardingPhotoStateViewModelInstance() }
        factory { onBoardingProfileVerificationStateViewModelInstance() }
        // Team selection, details and creation each get their own instance. A value chosen on one
        // of these screens can reach another only through arguments or a shared dependency, never
        // through a shared view model.
        factory { onBoardingTeamSelectionStateViewModelInstance() }
        factory { onBoardingTeamDetailsStateViewModelInstance() }
        factory { onBoardingTeamCreationStateViewModelInstance() }
        factory { onBoardingTeamCreationSuccessStateViewModelInstance() }
        factory { onBoardingPermissionsStateViewModelInstance() }
        factory { onBoardingDiscoverStateViewModelInstance() }
        // The main and home entries delegate to Creator builders, so the dependencies they pull
        // are not listed in this file.
        factory { mainStateViewModelInstance() }
        factory { homeStateViewModelInstance() }
        factory { homeBoostStateViewModelInstance() }
        factory { helpSupportStateViewModelInstance() }
        // Legacy and current home, mission and challenge view models are all registered side by
        // side. Nothing here chooses between them; a screen gets whichever type it requests.
        factory { legacyHomeStateViewModelInstance() }
        factory { challengeStateViewModelInstance() }
        factory { missionSolidaryStateViewModelInstance() }
        factory { legacyMissionSolidaryStateViewModelInstance() }
        factory { legacyChallengeStateViewModelInstance() }
        factory { legacyChallengeOverStateViewModelInstance() }
        factory { modeSportStateViewModelInstance() }
        factory { tutorialsStateViewModelInstance() }
        factory { weatherStateViewModelInstance() }
        factory { quizStateViewModelInstance() }
        factory { quizAnswerStateViewModelInstance() }
        factory { courseStateViewModelInstance() }
        factory { courseFilterStateViewModelInstance() }
        factory { co2DetailsStateViewModelInstance() }
        factory { teamStateViewModelInstance() }
        factory { teamPointsDetailsStateViewModelInstance() }
        // Registered under TeamEditStateViewModelState as the name stands. A caller must request
        // that exact type to reach this factory.
        factory { teamEditStateViewModelStateInstance() }
        factory { teamInvitationStateViewModelInstance() }
        factory { teamChangeCaptainStateViewModelInstance() }
        factory { teamKickoutStateViewModelInstance() }
        factory { rankingStateViewModelInstance() }
        factory { socialWallStateViewModelInstance() }
        factory { socialStateViewModelInstance() }
        // Builder names play no part in resolution. This one returns whatever
        // SocialPostCreationStateViewModelDefinition yields, and that result type is the key.
        factory { socialPostCreatedStateViewModelInstance() }
        factory { socialPostDetailsStateViewModelInstance() }
        factory { socialPostEditStateViewModelInstance() }
        factory { socialPostLikedByStateViewModelInstance() }
        factory { socialSharingSateViewModelInstance() }
        factory { socialTagsStateViewModelInstance() }
        factory { socialTagDetailsStateViewModelInstance() }
        factory { socialTagsFilterStateViewModelInstance() }
        factory { blogStateViewModelInstance() }
        factory { blogDetailsStateViewModelInstance() }
        factory { userProfileStateViewModelInstance() }
        factory { userActivityHistoryStateViewModelInstance() }
        factory { chatStateViewModelInstance() }
        factory { chatConversationStateViewModelInstance() }
        factory { settingsStateViewModelInstance() }
        factory { settingsTrackersStateViewModelInstance() }
        factory { settingsEditAccountStateViewModelInstance() }
        factory { settingsPrivacyStateViewModelInstance() }
        factory { settingsPasswordStateViewModelInstance() }
        factory { settingsDistanceUnitsStateViewModelInstance() }
        factory { settingsLanguagesStateViewModelInstance() }
        factory { settingsContactStateViewModelInstance() }
        factory { settingsContactReasonsStateViewModelInstance() }
        factory { settingsDeleteAccountStateViewModelInstance() }
        // Being a factory, the bottom sheet modal view model is not shared: every requester gets
        // fresh state rather than one instance reused across sheets.
        factory { bottomSheetModalStateViewModelInstance() }
        factory { searchStateViewModelInstance() }
        factory { searchOnboardingStateViewModelInstance() }
        // Preview, legacy and current sport GPS view models are distinct registered types. As with
        // home and challenge, the choice between legacy and current is left entirely to the
        // requester.
        factory { sportGpsPreviewStateViewModelInstance() }
        factory { legacySportGpsStateViewModelInstance() }
        factory { sportGpsDetailsStateViewModelInstance() }
        factory { sportGpsMapStateViewModelInstance() }
        factory { sportGpsStateViewModelInstance() }
        factory { sportGpsEndStateViewModelInstance() }
        factory { performanceStateViewModelInstance() }
        factory { sportSessionSummaryStateViewModelInstance() }
        factory { sportSessionSharingStateViewModelInstance() }
        factory { searchItineraryStateViewModelInstance() }
        // Last registration. A new screen needs a factory line here, a builder below, and the
        // matching import; a builder without a factory line is never reached by Koin.
        factory { itineraryPreviewStateViewModelInstance() }
    }

    /**
     * Each builder hands the Scope to the view model's Definition, Creator or Factory object at
     * the package root, or, where there is none, resolves each constructor argument with get().
     * The inferred return type is the Koin key, so declaring a supertype here would change what
     * callers must request.
     */
    private fun Scope.splashStateViewModelInstance() = SplashStateViewModel(get(), get(), get(), get())
    /**
     * Passes the current scope and an empty parameter holder, the same shape as a Koin definition,
     * Scope.(ParametersHolder) -> T. The builder can therefore resolve its own dependencies from
     * this scope.
     */
    private fun Scope.authStateViewModelInstance() = AuthStateViewModelDefinition(this, emptyParametersHolder())
    private fun Scope.launchViewModelInstance() = LaunchViewModelDefinition(this, emptyParametersHolder())
    /**
     * The Factory suffix differs from the Definition builders beside it, but the call shape is
     * identical: scope plus empty parameters.
     */
    private fun Scope.loginStateViewModelInstance() = LoginStateViewModelFactory(this, emptyParametersHolder())
    private fun Scope.forgotPasswordViewModelInstance() = ForgotPasswordViewModelDefinition(this, emptyParametersHolder())
    /**
     * Resolves Context from the graph, then hands off to a plain function. The declared GpsManager
     * return type fixes the Koin key regardless of how construction changes.
     */
    private fun Scope.createGpsManager(): GpsManager = buildGpsManager(get())
    /**
     * Has no Scope receiver, so a GpsManager can be built from any Context without going through
     * Koin.
     */
    private fun buildGpsManager(context: Context): GpsManager = GpsManager(context)
    /**
     * Each get() is typed by the parameter it fills: the first resolves Context, the second
     * SQRPreferences. Reordering buildResourcesManager's parameters reorders the lookups with
     * them.
     */
    private fun Scope.createResourcesManager(): ResourcesManager = buildResourcesManager(get(), get())
    /**
     * Constructs a new ResourcesManager on every call. The single in defineDefinitions limits this
     * to one call per Koin application.
     */
    private fun buildResourcesManager(context: Context, preferences: SQRPreferences): ResourcesManager = ResourcesManager(context, preferences)
    /**
     * Most Creator builders are invoked directly, but LegalConsentStateViewModelCreator is reached
     * through its instance member. Both forms receive the same scope and empty parameters.
     */
    private fun Scope.legalConsentStateViewModelInstance() = LegalConsentStateViewModelCreator.instance(this, emptyParametersHolder())
    /**
     * Direct construction: three get() calls, each resolved by the type of the matching
     * constructor parameter. Adding a constructor parameter requires another get() here, or the
     * code does not compile.
     */
    private fun Scope.onBoardingRegisterSpaceCodeStateViewModelInstance() = OnBoardingRegisterSpaceCodeStateViewModel(get(), get(), get())
    private fun Scope.onBoardingProfileStateViewModelInstance() = OnBoardingProfileStateViewModel(get(), get(), get())
    private fun Scope.onBoardingPhotoStateViewModelInstance() = OnBoardingPhotoStateViewModelCreator(this, emptyParametersHolder())
    /**
     * One dependency, resolved from this scope at each request.
     */
    private fun Scope.onBoardingProfileVerificationStateViewModelInstance() = OnBoardingProfileVerificationStateViewModel(get())
    private fun Scope.onBoardingTeamSelectionStateViewModelInstance() = OnBoardingTeamSelectionStateViewModel(get(), get())
    private fun Scope.onBoardingTeamDetailsStateViewModelInstance() = OnBoardingTeamDetailsStateViewModel(get(), get(), get())
    private fun Scope.onBoardingTeamCreationStateViewModelInstance() = OnBoardingTeamCreationStateViewModelCreator(this, emptyParametersHolder())
    private fun Scope.onBoardingTeamCreationSuccessStateViewModelInstance() = OnBoardingTeamCreationSuccessStateViewModel(get(), get())
    private fun Scope.onBoardingPermissionsStateViewModelInstance() = OnBoardingPermissionsStateViewModel(get(), get())
    private fun Scope.onBoardingDiscoverStateViewModelInstance() = OnBoardingDiscoverStateViewModelCreator(this, emptyParametersHolder())
    private fun Scope.mainStateViewModelInstance() = MainStateViewModelCreator(this, emptyParametersHolder())
    private fun Scope.homeStateViewModelInstance() = HomeStateViewModelCreator(this, emptyParametersHolder())
    private fun Scope.homeBoostStateViewModelInstance() = HomeBoostStateViewModelCreator(this, emptyParametersHolder())
    private fun Scope.legacyHomeStateViewModelInstance() = LegacyHomeStateViewModelCreator(this, emptyParametersHolder())
    private fun Scope.helpSupportStateViewModelInstance() = HelpSupportStateViewModelCreator(this, emptyParametersHolder())
    private fun Scope.challengeStateViewModelInstance() = ChallengeStateViewModelCreator(this, emptyParametersHolder())
    private fun Scope.missionSolidaryStateViewModelInstance() = MissionSolidaryStateViewModelCreator(this, emptyParametersHolder())
    private fun Scope.legacyMissionSolidaryStateViewModelInstance() = LegacyMissionSolidaryStateViewModelCreator(this, emptyParametersHolder())
    private fun Scope.legacyChallengeStateViewModelInstance() = LegacyChallengeStateViewModelCreator(this, emptyParametersHolder())
    /**
     * No constructor arguments, so nothing is resolved and this factory cannot fail on a missing
     * binding. The Scope receiver goes unused.
     */
    private fun Scope.legacyChallengeOverStateViewModelInstance() = LegacyChallengeOverStateViewModel()
    /**
     * Seven dependencies, the most of any direct builder here. If two parameters share a type,
     * both get() calls resolve the same definition: a single yields one shared instance, a factory
     * yields two separate ones.
     */
    private fun Scope.modeSportStateViewModelInstance() = ModeSportStateViewModel(get(), get(), get(), get(), get(), get(), get())
    private fun Scope.tutorialsStateViewModelInstance() = TutorialsStateViewModel(get(), get(), get())
    /**
     * The view model is rebuilt on every request, and its four get() calls run each time. A
     * dependency registered as single is still the same object across those rebuilds.
     */
    private fun Scope.weatherStateViewModelInstance() = WeatherStateViewModel(get(), get(), get(), get())
    private fun Scope.quizStateViewModelInstance() = QuizStateViewModel(get(), get(), get())
    private fun Scope.quizAnswerStateViewModelInstance() = QuizAnswerStateViewModel(get(), get())
    private fun Scope.courseStateViewModelInstance() = CoursesStateViewModel(get(), get(), get(), get())
    private fun Scope.courseFilterStateViewModelInstance() = CoursesFilterStateViewModel(get(), get(), get())
    private fun Scope.co2DetailsStateViewModelInstance() = CO2DetailsStateViewModel(get(), get(), get())
    /**
     * Five constructor arguments resolved from the scope. The team builders after it switch to
     * Definition objects taking the scope instead.
     */
    private fun Scope.teamStateViewModelInstance() = TeamStateViewModel(get(), get(), get(), get(), get())
    private fun Scope.teamPointsDetailsStateViewModelInstance() = TeamPointsDetailsStateViewModel(get(), get(), get())
    private fun Scope.teamEditStateViewModelStateInstance() = TeamEditStateViewModelState(get(), get(), get(), get())
    private fun Scope.teamInvitationStateViewModelInstance() = TeamInvitationStateViewModelDefinition(this, emptyParametersHolder())
    private fun Scope.teamChangeCaptainStateViewModelInstance() = TeamChangeCaptainStateViewModelDefinition(this, emptyParametersHolder())
    private fun Scope.teamKickoutStateViewModelInstance() = TeamKickoutStateViewModelDefinition(this, emptyParametersHolder())
    private fun Scope.rankingStateViewModelInstance() = RankingStateViewModelDefinition(this, emptyParametersHolder())
    private fun Scope.socialWallStateViewModelInstance() = SocialWallStateViewModelDefinition(this, emptyParametersHolder())
    private fun Scope.socialStateViewModelInstance() = SocialStateViewModelDefinition(this, emptyParametersHolder())
    private fun Scope.socialPostCreatedStateViewModelInstance() = SocialPostCreationStateViewModelDefinition(this, emptyParametersHolder())
    private fun Scope.socialPostDetailsStateViewModelInstance() = SocialPostDetailsStateViewModelDefinition(this, emptyParametersHolder())
    private fun Scope.socialPostEditStateViewModelInstance() = SocialPostEditStateViewModelDefinition(this, emptyParametersHolder())
    private fun Scope.socialPostLikedByStateViewModelInstance() = SocialPostLikedByStateViewModelDefinition(this, emptyParametersHolder())
    private fun Scope.socialSharingSateViewModelInstance() = SocialPostSharingStateViewModelDefinition(this, emptyParametersHolder())
    private fun Scope.socialTagsStateViewModelInstance() = SocialTagsStateViewModelDefinition(this, emptyParametersHolder())
    /**
     * Social tag, blog, profile, chat and most settings builders use the Factory suffix. All still
     * take the scope plus an empty parameter holder.
     */
    private fun Scope.socialTagDetailsStateViewModelInstance() = SocialTagDetailsStateViewModelFactory(this, emptyParametersHolder())
    private fun Scope.socialTagsFilterStateViewModelInstance() = SocialTagFilterStateViewModelFactory(this, emptyParametersHolder())
    private fun Scope.blogStateViewModelInstance() = BlogStateViewModelFactory(this, emptyParametersHolder())
    private fun Scope.blogDetailsStateViewModelInstance() = BlogDetailsStateViewModelFactory(this, emptyParametersHolder())
    private fun Scope.userProfileStateViewModelInstance() = UserProfileStateViewModelFactory(this, emptyParametersHolder())
    private fun Scope.userActivityHistoryStateViewModelInstance() = UserActivityHistoryStateViewModelFactory(this, emptyParametersHolder())
    private fun Scope.chatStateViewModelInstance() = ChatStateViewModelFactory(this, emptyParametersHolder())
    private fun Scope.chatConversationStateViewModelInstance() = ChatConversationStateViewModelFactory(this, emptyParametersHolder())
    private fun Scope.settingsStateViewModelInstance() = SettingsStateViewModelFactory(this, emptyParametersHolder())
    private fun Scope.settingsTrackersStateViewModelInstance() = SettingsTrackersStateViewModelFactory(this, emptyParametersHolder())
    private fun Scope.settingsEditAccountStateViewModelInstance() = SettingsEditAccountStateViewModelFactory(this, emptyParametersHolder())
    private fun Scope.settingsPrivacyStateViewModelInstance() = SettingsPrivacyStateViewModelFactory(this, emptyParametersHolder())
    /**
     * From password onward, the settings builders are named ViewModelDefinition without State. The
     * registered type is whatever each one returns, whatever its name suggests.
     */
    private fun Scope.settingsPasswordStateViewModelInstance() = SettingsPasswordViewModelDefinition(this, emptyParametersHolder())
    private fun Scope.settingsDistanceUnitsStateViewModelInstance() = SettingsDistanceUnitsViewModelDefinition(this, emptyParametersHolder())
    private fun Scope.settingsLanguagesStateViewModelInstance() = SettingsLanguagesViewModelDefinition(this, emptyParametersHolder())
    private fun Scope.settingsContactStateViewModelInstance() = SettingsContactViewModelDefinition(this, emptyParametersHolder())
    private fun Scope.settingsContactReasonsStateViewModelInstance() = SettingsContactReasonsViewModelDefinition(this, emptyParametersHolder())
    private fun Scope.settingsDeleteAccountStateViewModelInstance() = SettingsDeleteAccountViewModelDefinition(this, emptyParametersHolder())
    private fun Scope.bottomSheetModalStateViewModelInstance() = BottomSheetModalViewModelDefinition(this, emptyParametersHolder())
    private fun Scope.searchStateViewModelInstance() = SearchViewModelDefinition(this, emptyParametersHolder())
    private fun Scope.searchOnboardingStateViewModelInstance() = SearchOnBoardingViewModelDefinition(this, emptyParametersHolder())
    private fun Scope.sportGpsPreviewStateViewModelInstance() = SportGpsPreviewViewModelDefinition(this, emptyParametersHolder())
    private fun Scope.legacySportGpsStateViewModelInstance() = LegacySportGpsViewModelDefinition(this, emptyParametersHolder())
    private fun Scope.sportGpsDetailsStateViewModelInstance() = SportGpsDetailsViewModelDefinition(this, emptyParametersHolder())
    /**
     * From here to the end, every builder calls a Creator's instance member with the same two
     * arguments, scope and empty parameters.
     */
    private fun Scope.sportGpsMapStateViewModelInstance() = SportGpsMapStateViewModelCreator.instance(this, emptyParametersHolder())
    private fun Scope.sportGpsStateViewModelInstance() = SportGpsStateViewModelCreator.instance(this, emptyParametersHolder())
    private fun Scope.sportGpsEndStateViewModelInstance() = SportGpsEndStateViewModelCreator.instance(this, emptyParametersHolder())
    private fun Scope.performanceStateViewModelInstance() = PerformanceStateViewModelCreator.instance(this, emptyParametersHolder())
    private fun Scope.sportSessionSummaryStateViewModelInstance() = SportSessionSummaryStateViewModelCreator.instance(this, emptyParametersHolder())
    private fun Scope.sportSessionSharingStateViewModelInstance() = SportSessionSharingStateViewModelCreator.instance(this, emptyParametersHolder())
    private fun Scope.searchItineraryStateViewModelInstance() = SearchItineraryStateViewModelCreator.instance(this, emptyParametersHolder())
    /**
     * Last builder. An exception thrown inside the creator reaches whoever requests the view
     * model, wrapped by Koin, at request time rather than at module setup.
     */
    private fun Scope.itineraryPreviewStateViewModelInstance() = ItineraryPreviewStateViewModelCreator.instance(this, emptyParametersHolder())
}
