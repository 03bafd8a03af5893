/*
 * Maps the server badge payload to the data entity: the social count becomes the badge total, or 0
 * when absent.
 */
package com.seldarel.squadr.remote.mappers.home

import co.seldarel.squadr.data.entities.home.BadgesDataEntity
import com.seldarel.squadr.remote.entities.home.BadgesRemoteEntity

fun BadgesRemoteEntity.toBadgesDataEntity() : BadgesDataEntity {
    return BadgesDataEntity(
        badges = this.social ?: 0,
    )
}
