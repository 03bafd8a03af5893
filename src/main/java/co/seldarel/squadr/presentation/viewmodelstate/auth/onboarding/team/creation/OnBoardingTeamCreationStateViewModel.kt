/*
 * Backs the team-creation onboarding screen. A picked image is kept both as a preview Uri and as a
 * file path. createTeam sends the name, the optional password and that path to the team use case.
 * Loading, failure and success all flow through one state LiveData, and success arrives as
 * GoToMainActivity. The picker result must come through onActivityResult before createTeam is
 * called, or no image path is sent.
 */
package co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.team.creation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.seldarel.squadr.common.SQDException
import co.seldarel.squadr.common.entities.SQDAnalyticsEvent
import co.seldarel.squadr.common.entities.SQDAnalyticsView
import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.TeamUseCase
import co.seldarel.squadr.presentation.base.BaseViewModel
import co.seldarel.squadr.presentation.custom.SingleLiveEvent
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.collectFlow
import com.github.dhaval2404.imagepicker.ImagePicker
import com.github.dhaval2404.imagepicker.util.FileUriUtils
import kotlinx.coroutines.launch

class OnBoardingTeamCreationStateViewModel(
    override val resourcesManager: ResourcesManager,
    private val appContext: Context,
    private val teamUseCase: TeamUseCase,
    private val analyticsUseCase: AnalyticsUseCase
) : BaseViewModel() {

    /**
     * Set only by a successful pick. While it is still null, createTeam passes null as the image
     * path.
     */
    private var imagePath: String? = null
    private val imageUri = MutableLiveData<Uri>()
    private val state = MutableLiveData<OnBoardingTeamCreationState>()
    private val navigationEvent = SingleLiveEvent<NavigationWithAnimation>()

    val imageUriData: LiveData<Uri> = imageUri
    val stateData: LiveData<OnBoardingTeamCreationState> = state
    val navigationData: LiveData<NavigationWithAnimation> = navigationEvent

    private fun goToMainActivity() {
        state.postValue(OnBoardingTeamCreationState.GoToMainActivity)
    }

    fun createTeam(name: String, password: String?) {
        // Tracked before the request starts, so this event counts attempts, whether or not they
        // succeed.
        analyticsUseCase.trackEvent(event = SQDAnalyticsEvent.ONBOARDING_TEAM_CREATE)

        viewModelScope.launch {
            // Handlers in order: loading, success, error, complete
            teamUseCase.createTeam(name, password, imagePath).collectFlow(
                { state.postValue(OnBoardingTeamCreationState.Loading) },
                { goToMainActivity() },
                {
                    // Failures that are not SQDException are replaced by a default SQDError, so
                    // the Error state always carries an SQDError.
                    state.postValue(
                        OnBoardingTeamCreationState.Error((it as? SQDException)?.error ?: SQDError())
                    )
                },
                {}
            )
        }
    }

    /**
     * Requires a non-empty name and an answered private checkbox, and a private team also needs a
     * password. For example, ("A", "", true) gives false, ("A", "", false) gives true, and ("A",
     * "x", null) gives false.
     */
    fun isFormValid(name: String, password: String, checkboxPrivate: Boolean?): Boolean {
        return if (name.isNotEmpty() && checkboxPrivate != null) {
            if (checkboxPrivate) {
                password.isNotEmpty()
            } else {
                true
            }
        } else {
            false
        }
    }

    /**
     * Result codes other than these two change nothing, and an OK result without a data Uri is
     * ignored as well.
     */
    fun onActivityResult(resultCode: Int, data: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                data?.data?.let {
                    imageUri.postValue(it)
                    imagePath = FileUriUtils.getRealPath(appContext, it)
                }
            }
            ImagePicker.RESULT_ERROR -> {
                // The picker's own error text is shown through the same Error state that creation
                // failures use.
                val errorMessage = ImagePicker.getError(data)
                state.postValue(OnBoardingTeamCreationState.Error(SQDError(message = errorMessage)))
            }
        }
    }

    fun trackTeamView() {
        analyticsUseCase.trackView(screen = SQDAnalyticsView.ONBOARDING_TEAM_CREATE)
    }

}
