/*
 * Converts a loaded marquee entity to its presentation form and publishes it on the model's
 * challengeMarqueeSource.
 */
package co.seldarel.squadr.presentation.viewmodelstate.home

import co.seldarel.squadr.domain.entities.challenge.ChallengeMarqueeDomainEntity
import co.seldarel.squadr.presentation.mappers.challenge.toPresentation

internal class MarqueeLoaded(private val model: LegacyHomeStateViewModel) : (ChallengeMarqueeDomainEntity) -> Unit {
    override fun invoke(it: ChallengeMarqueeDomainEntity) {
        // Because this uses postValue, it can run off the main thread, and the value is delivered
        // later on that thread.
        model.challengeMarqueeSource.postValue(it.toPresentation())
    }
}
