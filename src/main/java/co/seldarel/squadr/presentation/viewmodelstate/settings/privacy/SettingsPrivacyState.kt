package co.seldarel.squadr.presentation.viewmodelstate.settings.privacy

import co.seldarel.squadr.common.entities.SQDError

/**
 * enabled: the profile is private (its activities are hidden from others).
 */
sealed class SettingsPrivacyState {
    object Loading : SettingsPrivacyState()
    class Success(val enabled: Boolean) : SettingsPrivacyState()
    object EditSuccess : SettingsPrivacyState()
    class Error(val error: SQDError) : SettingsPrivacyState()
    class ErrorEdit(val error: SQDError) : SettingsPrivacyState()
}
