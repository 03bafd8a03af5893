/*
 * Loads a finished challenge's results and posts them, or the next navigation step, through one
 * LiveData of LegacyChallengeOverState. Its dependencies come from Koin. openMissionSummary reads
 * the current state, so it only acts after loadChallengeOver has posted Success and that value has
 * reached the main thread.
 */
package co.seldarel.squadr.presentation.viewmodelstate.home.challenge

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.seldarel.squadr.common.SQDException
import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.common.entities.SQDError
import co.seldarel.squadr.domain.usecases.ChallengeUseCase
import co.seldarel.squadr.presentation.base.BaseViewModel
import co.seldarel.squadr.presentation.collectFlow
import co.seldarel.squadr.presentation.mappers.challenge.toPresentation
import co.seldarel.squadr.presentation.utils.ResourcesManager
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The results of a finished challenge. Built without arguments, so it takes what it needs from Koin.
 */
@Suppress("DEPRECATION")
class LegacyChallengeOverStateViewModel : BaseViewModel(), KoinComponent {
    /**
     * by inject() resolves from Koin on first access, not at construction.
     */
    override val resourcesManager: ResourcesManager by inject()
    private val challengeUseCase: ChallengeUseCase by inject()
    private val preferences: SQRPreferences by inject()

    private val stateSource = MutableLiveData<LegacyChallengeOverState>()
    val state: LiveData<LegacyChallengeOverState> = stateSource

    fun loadChallengeOver() {
        viewModelScope.launch {
            // The results are mapped with preferences and resourcesManager before they are posted.
            challengeUseCase.getChallengeOver().collectFlow(
                { stateSource.postValue(LegacyChallengeOverState.Loading) },
                { stateSource.postValue(LegacyChallengeOverState.Success(it.toPresentation(preferences, resourcesManager))) },
                { stateSource.postValue(LegacyChallengeOverState.Error((it as? SQDException)?.error ?: SQDError())) }
            )
        }
    }

    /**
     * Opens the mission summary page of the loaded results; does nothing without one.
     */
    fun openMissionSummary() {
        // Only a Success state holds the URL. After GoToUrl or Back replaces it, a second call
        // returns early.
        val url = (stateSource.value as? LegacyChallengeOverState.Success)?.challengeOver?.missionSummaryUrl ?: return
        // The intent only carries the URL; this view model does not start it.
        stateSource.postValue(LegacyChallengeOverState.GoToUrl(Intent(Intent.ACTION_VIEW, Uri.parse(url))))
    }

    fun close() {
        // Back replaces the results in state, so openMissionSummary does nothing afterwards.
        stateSource.postValue(LegacyChallengeOverState.Back)
    }
}
