/*
 * Wraps a single integer badge count and has no other fields.
 */
package co.seldarel.squadr.data.entities.home

data class BadgesDataEntity(
    val badges: Int,
)
