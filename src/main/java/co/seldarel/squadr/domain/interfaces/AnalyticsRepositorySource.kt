/*
 * Declares the analytics sink; its methods return nothing, so callers get no result or failure
 * back from tracking.
 */
package co.seldarel.squadr.domain.interfaces

import co.seldarel.squadr.common.entities.SQDAnalyticsEvent
import co.seldarel.squadr.common.entities.SQDAnalyticsView

interface AnalyticsRepositorySource {
    fun trackView(screen: SQDAnalyticsView, itemId: String?)
    fun trackEvent(event: SQDAnalyticsEvent, contentType: String?, itemId: String?)
    fun setDeviceLocale(deviceLanguage: String, deviceRegion: String)
}
