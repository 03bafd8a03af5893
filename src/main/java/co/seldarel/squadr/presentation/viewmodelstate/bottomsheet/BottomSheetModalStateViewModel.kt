/*
 * Drives a bottom-sheet menu: applyArgs loads the option list and the team, member and post
 * context from navigation arguments, onOptionSelected turns a tapped option into a navigation
 * event, a popup description or a dismiss state, and onFormSubmitted acts on the popup the user
 * confirmed. The popupType field links the last two calls, so a popup must be opened before its
 * submission is handled. Leaving a team and kicking a member run as coroutines whose loading,
 * success and error phases are published through state, while post deletion and join codes go back
 * to the view as bundles.
 */
package co.seldarel.squadr.presentation.viewmodelstate.bottomsheet

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.seldarel.squadr.common.SQDException
import co.seldarel.squadr.common.entities.SQDAnalyticsEvent
import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.domain.entities.BottomSheetModalOptions
import co.seldarel.squadr.domain.entities.popup.SQRPopupData
import co.seldarel.squadr.domain.entities.popup.SQRPopupType
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.TeamUseCase
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseViewModel
import co.seldarel.squadr.presentation.collectResult
import co.seldarel.squadr.presentation.custom.SingleLiveEvent
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.entities.user.UserPresentationEntity
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.views.bottomSheetModal.BottomSheetModalViewArgs
import co.seldarel.squadr.presentation.views.bottomSheetModal.BottomSheetModalViewDirections
import kotlinx.coroutines.launch

/**
 * Holds no context until applyArgs runs. Before that, the names are empty strings and the nullable
 * ids are null, so options that need them either do nothing or report an error.
 */
class BottomSheetModalStateViewModel(
    override val resourcesManager: ResourcesManager,
    val teamUseCase: TeamUseCase,
    val analyticsUseCase: AnalyticsUseCase
): BaseViewModel() {

    /**
     * Set only by applyArgs, with one option per argument value, in argument order.
     */
    private val mutableOptions = MutableLiveData<List<BottomSheetModalOptions>>()
    val options: LiveData<List<BottomSheetModalOptions>> = mutableOptions
    /**
     * A single state object carries the loading, finished (isClean), dismissible, popup and error
     * flags, plus an optional bundle that the view reads for results.
     */
    private val mutableState = MutableLiveData<BottomSheetModalState>()
    val state: LiveData<BottomSheetModalState> = mutableState
    /**
     * Navigation directions are posted here, separate from state, so screen changes and sheet
     * state are observed on their own.
     */
    private val navigationEvent = SingleLiveEvent<NavigationWithAnimation>()
    val navigation: LiveData<NavigationWithAnimation> = navigationEvent

    /**
     * Stays null until applyArgs. While it is null, the change-captain and kickout options post
     * nothing.
     */
    private var selectedUsers: Array<UserPresentationEntity>? = null
    private var teamName: String = ""
    private var userName: String = ""
    /**
     * Filled from the teamMemberId argument, and it is the id passed to kickoutTeammate.
     */
    private var teamId: String? = null
    /**
     * When this is null, the edit-post option posts an error state instead of navigating.
     */
    private var postId: String? = null

    // edited post's content
    private var postMessage: String? = null
    private var postImageUrl: String? = null

    /**
     * Remembers which popup was last opened, so onFormSubmitted knows which action the
     * confirmation belongs to. It is overwritten on every popup option and is not cleared after a
     * submission.
     */
    private var popupType: SQRPopupType? = null

    private fun resetState() {
        // A confirmed delete-post closes the sheet and asks the post details screen to delete it.
        mutableState.postValue(BottomSheetModalState(isClean = true, bundle = bundleOf("intent_delete_social_post_details" to true)))
    }

    /**
     * Hands the typed code back to the view through the bundle key "intent_team_join_code". No
     * request is made here; for example, submitting "abc123" posts a state whose bundle maps that
     * key to "abc123".
     */
    private fun postJoinCode(password: String) {
        mutableState.postValue(
            BottomSheetModalState(bundle = bundleOf(
                "intent_team_join_code" to password
            ))
        )
    }

    /**
     * When teamId is null, no coroutine starts and no state is posted.
     */
    private fun kickMember() {
        teamId?.let { teamId ->

            val inProgressState = BottomSheetModalState(isLoading = true)
            // The coroutine is tied to viewModelScope, so it is cancelled along with the
            // ViewModel.
            viewModelScope.launch {

                // One state object is posted for loading and then mutated and posted again on
                // success or error. postValue may coalesce rapid posts, so an observer can see
                // only the final phase.
                teamUseCase.kickoutTeammate(teamId).collectResult(
                    onLoading = {
                        mutableState.postValue(inProgressState)
                    },
                    onSuccess = {
                        inProgressState.isLoading = false
                        inProgressState.isClean = true
                        mutableState.postValue(inProgressState)
                    },
                    onError = {
                        it?.let { sqdException ->
                            inProgressState.error = (sqdException as? SQDException)?.error ?: SQDError()
                            // A Throwable that is not an SQDException is replaced by a default
                            // SQDError, so the view always receives an error object. A null error
                            // posts nothing.
                            inProgressState.isLoading = false
                            mutableState.postValue(inProgressState)
                        }
                    },
                    onComplete = {}
                )

            }

        }
    }

    private fun leaveTeam() {
        // Follows the same single-state pattern as kickMember, but needs no id from the arguments.
        val inProgressState = BottomSheetModalState(isLoading = true)
        viewModelScope.launch {

            // The event is tracked before the request runs, so it is recorded even when leaving
            // fails.
            analyticsUseCase.trackEvent(SQDAnalyticsEvent.LEAVE_TEAM)

            teamUseCase.leaveTeam().collectResult(
                onLoading = {
                    mutableState.postValue(inProgressState)
                },
                onSuccess = {
                    inProgressState.isLoading = false
                    inProgressState.isClean = true
                    mutableState.postValue(inProgressState)
                },
                onError = {
                    it?.let { sqdException ->
                        inProgressState.error = (sqdException as? SQDException)?.error ?: SQDError()
                        inProgressState.isLoading = false
                        mutableState.postValue(inProgressState)
                    }
                },
                onComplete = {}
            )

        }
    }

    /**
     * Each option leads to exactly one outcome: it navigates, shows a popup and records popupType,
     * posts a dismissible state, or posts an error. Options that need selectedUsers silently do
     * nothing when those users are missing.
     */
    fun onOptionSelected(option: BottomSheetModalOptions) {
        when(option) {
            BottomSheetModalOptions.TEAM_EDIT -> {
                navigationEvent.postValue(
                    NavigationWithAnimation(
                        BottomSheetModalViewDirections.toDefaultAction()
                    )
                )
            }
            BottomSheetModalOptions.TEAM_INVITATION -> {
                navigationEvent.postValue(
                    NavigationWithAnimation(
                        BottomSheetModalViewDirections.toSecondaryAction()
                    )
                )
            }
            // Passes the whole selectedUsers array to the destination. An empty array is still
            // forwarded.
            BottomSheetModalOptions.TEAM_CHANGE_CAPTAIN -> {
                selectedUsers?.let { users ->
                    navigationEvent.postValue(
                        NavigationWithAnimation(
                            BottomSheetModalViewDirections.toTeamChangeCaptain(users)
                        )
                    )
                }
            }
            BottomSheetModalOptions.TEAM_KICKOUT_MEMBER -> {
                selectedUsers?.let { users ->
                    navigationEvent.postValue(
                        NavigationWithAnimation(
                            BottomSheetModalViewDirections.toTeamKickout(users)
                        )
                    )
                }
            }
            // teamName is inserted into the message with String.format. If the argument was null
            // it is "", so the placeholder becomes empty text.
            BottomSheetModalOptions.TEAM_LEAVE -> {
                popupType = SQRPopupType.TEAM_LEAVE

                mutableState.postValue(
                    BottomSheetModalState(
                    showPopup = true,
                    data = SQRPopupData(
                        type = SQRPopupType.TEAM_LEAVE,
                        content = String.format(resourcesManager.getString(R.string.team_leave_popup_message), teamName),
                        button1Text = resourcesManager.getString(R.string.team_popup_primary_action),
                        button2Text = resourcesManager.getString(R.string.team_popup_secondary_action)
                    )
                ))
            }
            BottomSheetModalOptions.TEAM_JOIN -> {
                popupType = SQRPopupType.TEAM_JOIN

                mutableState.postValue(
                    BottomSheetModalState(
                    showPopup = true,
                    data = SQRPopupData(
                        type = SQRPopupType.TEAM_JOIN,
                        content = String.format(resourcesManager.getString(R.string.team_join_popup_message), teamName),
                        button1Text = resourcesManager.getString(R.string.team_popup_primary_action),
                        button2Text = resourcesManager.getString(R.string.team_popup_secondary_action)
                    )
                ))
            }
            // Uses the same message as TEAM_JOIN. Only the recorded popupType differs, and both
            // types end in postJoinCode.
            BottomSheetModalOptions.TEAM_JOIN_PASSWORD -> {
                popupType = SQRPopupType.TEAM_JOIN_PASSWORD

                mutableState.postValue(
                    BottomSheetModalState(
                    showPopup = true,
                    data = SQRPopupData(
                        type = SQRPopupType.TEAM_JOIN_PASSWORD,
                        content = String.format(resourcesManager.getString(R.string.team_join_popup_message), teamName),
                        button1Text = resourcesManager.getString(R.string.team_popup_primary_action),
                        button2Text = resourcesManager.getString(R.string.team_popup_secondary_action)
                    )
                ))
            }
            BottomSheetModalOptions.USER_INVITATION -> {
                popupType = SQRPopupType.USER_INVITATION

                mutableState.postValue(
                    BottomSheetModalState(
                        showPopup = true,
                        data = SQRPopupData(
                            type = SQRPopupType.USER_INVITATION,
                            content = String.format("Tu peux personnaliser ton invitation pour proposer à %s de rejoindre ton équipe.", "Leia"),
                            button1Text = "Annuler",
                            button2Text = "Inviter"
                        )
                    ))
            }
            // The option is recorded as TEAM_KICKOUT, which is the type onFormSubmitted routes to
            // kickMember. The message is formatted with userName.
            BottomSheetModalOptions.USER_KICKOUT -> {
                popupType = SQRPopupType.TEAM_KICKOUT

                mutableState.postValue(
                    BottomSheetModalState(
                        showPopup = true,
                        data = SQRPopupData(
                            type = SQRPopupType.TEAM_KICKOUT,
                            content = String.format(resourcesManager.getString(R.string.team_kickout_popup_message), userName),
                            button1Text = resourcesManager.getString(R.string.team_kickout_popup_primary_action),
                            button2Text = resourcesManager.getString(R.string.team_kickout_popup_secondary_action)
                        )
                    )
                )
            }
            BottomSheetModalOptions.USER_ACTIVITY_ACCESSIBILITY -> {
                navigationEvent.postValue(
                    NavigationWithAnimation(
                        BottomSheetModalViewDirections.toThirdAction()
                    )
                )
            }
            BottomSheetModalOptions.USER_ACCOUNT_DETAILS -> {
                navigationEvent.postValue(
                    NavigationWithAnimation(
                        BottomSheetModalViewDirections.toFourthAction()
                    )
                )
            }
            // REPORT and CLOSE share one outcome, a fresh state that only marks the sheet
            // dismissible. popupType is left unchanged.
            BottomSheetModalOptions.REPORT,
            BottomSheetModalOptions.CLOSE -> {
                mutableState.postValue(BottomSheetModalState(isDismissible = true))
            }
            BottomSheetModalOptions.SOCIAL_WALL_EDIT_POST -> {
                // message and image may be null and are forwarded as they are. Only the post id is
                // required.
                postId?.let { id ->
                    navigationEvent.postValue(
                        NavigationWithAnimation(
                            BottomSheetModalViewDirections.toSocialPostEdit(
                                postId = id,
                                message = postMessage, image = postImageUrl
                            )
                        )
                    )
                } ?: run {
                    // Without a post id, a default SQDError is shown with loading off.
                    mutableState.postValue(BottomSheetModalState(isLoading = false).apply {
                        error = SQDError()
                    })
                }
            }
            // Confirming this popup reaches resetState, which hands deletion to the post details
            // screen through the bundle.
            BottomSheetModalOptions.SOCIAL_WALL_DELETE_POST -> {
                popupType = SQRPopupType.SOCIAL_WALL_DELETE_POST

                mutableState.postValue(
                    BottomSheetModalState(
                        showPopup = true,
                        data = SQRPopupData(
                            type = SQRPopupType.SOCIAL_WALL_DELETE_POST,
                            title = resourcesManager.getString(R.string.social_wall_delete_post_popup_title),
                            content = resourcesManager.getString(R.string.social_wall_delete_post_popup_message),
                            button1Text = resourcesManager.getString(R.string.social_wall_delete_post_popup_primary_action),
                            button2Text = resourcesManager.getString(R.string.social_wall_delete_post_popup_secondary_action)
                        )
                    )
                )
            }
        }
    }

    /**
     * The action is picked from popupType, not from the form. If no popup was opened, popupType is
     * null and the call does nothing; other popup types, such as USER_INVITATION, are ignored as
     * well.
     */
    fun onFormSubmitted(formText: String) {
        when(popupType) {
            SQRPopupType.TEAM_JOIN_PASSWORD,
            SQRPopupType.TEAM_JOIN -> {
                postJoinCode(formText)
            }
            SQRPopupType.TEAM_LEAVE -> {
                leaveTeam()
            }
            SQRPopupType.TEAM_KICKOUT -> {
                kickMember()
            }
            // No request is sent here. Only the delete flag bundle is posted.
            SQRPopupType.SOCIAL_WALL_DELETE_POST -> {
                resetState()
            }
            else -> Unit
        }
    }

    /**
     * Uses setValue for the options, so this must be called on the main thread, unlike the
     * postValue calls elsewhere. All context fields are overwritten on each call, including with
     * nulls.
     */
    fun applyArgs(args: BottomSheetModalViewArgs) {
        mutableOptions.value = args.options.map { BottomSheetModalOptions.fromValue(it) }
        selectedUsers = args.members

        // Null names become "", so later String.format calls never receive null.
        teamName = args.teamName ?: ""
        teamId = args.teamMemberId
        userName = args.teamMemberName ?: ""
        postId = args.socialPostId

        postMessage = args.socialPostMessage
        postImageUrl = args.socialPostImage
    }
}
