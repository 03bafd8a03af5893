/*
 * Deprecated record of one legacy solidary mission, holding its texts, a required date range, a
 * type, a numeric objective and progression, a status and a list of legacy steps.
 */
package co.seldarel.squadr.data.entities.challenge

import co.seldarel.squadr.common.entities.SQDMissionSolidaryType
import co.seldarel.squadr.common.entities.challenge.MissionSolidaryStatus
import org.joda.time.DateTime

@Deprecated("")
data class LegacyMissionSolidaryDataEntity(
    val title: String,
    val description: String,
    val successDescription: String,
    val failureDescription: String,
    val startAt: DateTime,
    val endAt: DateTime,
    val type: SQDMissionSolidaryType,
    val objective: Double,
    val progression: Double,
    val status: MissionSolidaryStatus,
    val mainGoal: String,
    val isSteps: Boolean,
    val steps: List<LegacyMissionSolidaryStepDataEntity>,
)
