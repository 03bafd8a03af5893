/*
 * Deprecated record of one mission with outcome texts, Joda-Time start and end, a type and status
 * from common entities, objective and progression as doubles, and a step list.
 */
package co.seldarel.squadr.domain.entities.challenge

import co.seldarel.squadr.common.entities.SQDMissionSolidaryType
import co.seldarel.squadr.common.entities.challenge.MissionSolidaryStatus
import org.joda.time.DateTime

/**
 * isSteps and steps are separate fields, so nothing here keeps the flag consistent with whether
 * the list is empty. Progression is likewise never checked against objective.
 */
@Deprecated("")
data class LegacyMissionSolidaryDomainEntity(val title: String,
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
                                             val steps: List<LegacyMissionSolidaryStepDomainEntity>)
