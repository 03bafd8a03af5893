package co.seldarel.squadr.domain.usecases

import android.content.Intent

class TrackerUseCase {

    /**
     * Whether the intent opens the app through the given deep link, e.g. on the way back from a
     * tracker's authorisation page.
     */
    fun isDeepLink(intent: Intent?, deepLink: String): Boolean =
        intent?.data?.toString()?.startsWith(deepLink) == true
}
