/*
 * Holds a legacy home challenge's title, status and start DateTime, all as reassignable vars.
 */
package co.seldarel.squadr.domain.entities.home

import org.joda.time.DateTime

@Deprecated("Legacy entity - Challenge are not linked to home itself anymore")
data class LegacyHomeChallengeDomainEntity(
    var title: String,
    var status: String,
    var startDate: DateTime,
)
