/*
 * Loads the available languages and the user's own language into a LiveData state, and saves a new
 * choice both on the user and in the app's locale. Opening the screen tracks a view and starts the
 * load, which pairs two use-case flows and remembers the user's language in currentLanguage.
 * editLanguage skips a choice equal to currentLanguage. Otherwise it updates the user, and only in
 * the update's result callback does it switch resourcesManager and Lokalise to the new language
 * and flag the state as changed. Each load or edit posts one state instance several times as it
 * leaves loading.
 */
package co.seldarel.squadr.presentation.viewmodelstate.settings.language

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.seldarel.squadr.common.entities.SQDAnalyticsEvent
import co.seldarel.squadr.common.entities.SQDAnalyticsView
import co.seldarel.squadr.domain.entities.user.UserEditDomainEntity
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.UserUseCase
import co.seldarel.squadr.presentation.base.BaseViewModel
import co.seldarel.squadr.presentation.collectFlow
import co.seldarel.squadr.presentation.custom.SingleLiveEvent
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.entities.environment.LanguagePresentationEntity
import co.seldarel.squadr.presentation.utils.ResourcesManager
import com.lokalise.sdk.Lokalise
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class SettingsLanguagesStateViewModel(
    override val resourcesManager: ResourcesManager,
    private val userUseCase: UserUseCase,
    private val analyticsUseCase: AnalyticsUseCase
) : BaseViewModel() {

    private val mutableState = MutableLiveData<SettingsLanguagesState>()
    private val mutableNavigation = SingleLiveEvent<NavigationWithAnimation>()

    val state: LiveData<SettingsLanguagesState> = mutableState
    /**
     * The user's language once loaded, then the one of the last successful edit; choosing it again
     * sends nothing.
     */
    private var currentLanguage: String? = null
    val navigation: LiveData<NavigationWithAnimation> = mutableNavigation

    private fun getLanguages() {
        // Created before launch and mutated in place, so every post from the callbacks below hands
        // observers this same object.
        val vmState = SettingsLanguagesState(true)
        viewModelScope.launch {
            // combine emits once both flows have emitted, then again on each later emission of
            // either; a language with a null name is shown by its id, and the selected value is
            // the id of the user's language or null.
            val flow = combine(userUseCase.getLanguages(), userUseCase.getUserLanguage()) { languages, selected ->
                languages.map { LanguagePresentationEntity(it.name ?: it.id, it.id) } to selected?.id
            }
            collectFlow(flow,
                { mutableState.postValue(vmState) },
                { (languages, selected) ->
                    vmState.languages = languages
                    vmState.selectedLanguage = selected
                    // The user's language counts as already chosen, so restoring it sends nothing.
                    currentLanguage = selected
                    vmState.setLoading(false)
                    mutableState.postValue(vmState)
                },
                {
                    // On error the state leaves loading with no languages or selection set, and
                    // currentLanguage stays as it was.
                    vmState.setLoading(false)
                    mutableState.postValue(vmState)
                },
                {}
            )
        }
    }

    fun onLanguageScreenOpened() {
        analyticsUseCase.trackView(SQDAnalyticsView.SETTINGS_LOCALIZATION)
        getLanguages()
    }

    fun editLanguage(language: LanguagePresentationEntity) {
        if (language.code != currentLanguage) {
            viewModelScope.launch {
                val vmState = SettingsLanguagesState(true)
                // Only the language field is given on the edit entity.
                val userEditDomainEntity = UserEditDomainEntity(
                    language = language.code
                )
                analyticsUseCase.trackEvent(SQDAnalyticsEvent.EDIT_LOCALIZATION)
                val flow = userUseCase.updateUser(userEditDomainEntity)
                collectFlow(flow,
                    { mutableState.postValue(vmState) },
                    {
                        // The code is stored on resourcesManager before Lokalise is set from
                        // resourcesManager.getLocale(), which is called once for the language and
                        // once for the country.
                        resourcesManager.language = language.code
                        Lokalise.setLocale(resourcesManager.getLocale().language,
                            resourcesManager.getLocale().country)

                        // Set only here, so after a failed update currentLanguage keeps the
                        // earlier code and picking the same language again retries it.
                        currentLanguage = language.code
                        vmState.setLoading(false)
                        // Only the success path raises this flag; the error path below posts with
                        // it left unset.
                        vmState.setLanguageChanged(true)
                        mutableState.postValue(vmState)
                    },
                    {
                        vmState.setLoading(false)
                        mutableState.postValue(vmState)
                    },
                    {}
                )
            }
        }
    }
}
