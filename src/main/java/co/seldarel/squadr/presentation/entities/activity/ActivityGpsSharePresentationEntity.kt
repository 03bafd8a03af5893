/*
 * Serializable data holder for sharing a GPS activity; all three ids are optional, and isMobility
 * and shareImagePath can be reassigned after creation.
 */
package co.seldarel.squadr.presentation.entities.activity

import java.io.Serializable

data class ActivityGpsSharePresentationEntity(val sessionId: String? = null, val id: String? = null, val activityId: String? = null,
                                         var isMobility: Boolean = false, val isSharable: Boolean, var shareImagePath: String = ""):Serializable
