/*
 * Backs the support contact form. The view fills the title and message fields, and isFormValid
 * decides whether sending is allowed. sendEmail turns both fields, plus user, team, space and
 * device details, into an email intent that it posts through state. resetState replaces a pending
 * intent with a plain success state, and trackContactUsView records the screen view.
 */
package co.seldarel.squadr.presentation.viewmodelstate.settings.contact

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

import androidx.lifecycle.MutableLiveData

import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.common.entities.SQDAnalyticsView
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.UserUseCase
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseViewModel
import co.seldarel.squadr.presentation.custom.SingleLiveEvent
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.utils.Utils
import co.seldarel.squadr.presentation.views.settings.contact.SettingsContactViewDirections

/**
 * SettingsContactStateViewModel
 *
 * Handles the logic and state management for the contact settings view.
 * This view allows users to contact customer support.
 */
class SettingsContactStateViewModel(
    override val resourcesManager: ResourcesManager,
    private val appContext: Context,
    private val userUseCase: UserUseCase,
    private val sqrPreferences: SQRPreferences,
    private val analyticsUseCase: AnalyticsUseCase
) : BaseViewModel() {

    // PUBLIC PROPERTIES

    val title: MutableLiveData<String> = MutableLiveData()

    val message: MutableLiveData<String> = MutableLiveData()

    /**
     * Holds either the email intent from sendEmail or the success flag from resetState; both use
     * postValue, so only the latest value posted before main-thread dispatch is delivered.
     */
    val state: MutableLiveData<SettingsContactState> = MutableLiveData()

    val navigation: SingleLiveEvent<NavigationWithAnimation> = SingleLiveEvent()

    // PUBLIC METHODS

    fun resetState() {
        state.postValue(SettingsContactState(success = true))
    }

    fun navigateToContactView() {
        // The target is the generated toSettings action of the contact view's directions.
        val action = SettingsContactViewDirections.toSettings()
        navigation.postValue(NavigationWithAnimation(action))
    }

    /**
     * Checks if title or message are empty.
     *
     * @return true if there are no empty inputs, false otherwise.
     */
    fun isFormValid(): Boolean = !title.value.isNullOrEmpty() && !message.value.isNullOrEmpty()

    fun trackContactUsView() {
        analyticsUseCase.trackView(SQDAnalyticsView.SETTINGS_CONTACT_US)
    }

    /**
     * Creates a mailto intent with the information of the message, title, to send to support
     */
    fun sendEmail() {
        val title = title.value ?: ""

        val tag = "Crewmove"
        val appName = Utils.appName(appContext)

        // The subject template is filled positionally with the fixed tag, the app name and the
        // user's title, in that order.
        val subject = String.format(resourcesManager.getString(R.string.T), tag, appName, title)

        val message = message.value ?: ""
        val metadata = resourcesManager.getString(R.string.S)
        val preferencesData = sqrPreferences.all
        val spaceId = preferencesData["space_id"] as? String
        // The metadata template takes user id, team id, space id, device model, OS release and
        // unique id, in that order; any missing value, including a space_id preference that is
        // absent or not a String, becomes an empty string.
        val deviceData = String.format(metadata, userUseCase.getCurrentUserId() ?: "",
            userUseCase.getTeamId() ?: "",
            spaceId ?: "", Build.MODEL, Build.VERSION.RELEASE, sqrPreferences.uniqueId ?: "")

        val content = "$message\n\n$deviceData"
        // With no support address stored, the recipient array holds a single empty string.
        val email = (sqrPreferences.all["white_label_support_mail"] as? String) ?: ""

        // Used only as the selector: a mailto SENDTO intent resolves to email clients, which
        // narrows the apps that can receive the ACTION_SEND below while that intent still carries
        // the subject and body extras.
        val intentLooker = Intent(Intent.ACTION_SENDTO).apply {
            `data` = Uri.parse("mailto:")
        }

        val intent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, content)
            selector = intentLooker
        }

        state.postValue(SettingsContactState(intent = intent))
    }

}
