/*
 * Checks that UserStatusPresentationMapper maps each UserStatus, wrapped in a
 * UserStatusDomainEntity, to the presentation entity of the same name.
 */
package co.seldarel.squadr.presentation.mappers

import co.seldarel.squadr.common.entities.UserStatus
import co.seldarel.squadr.domain.entities.user.UserStatusDomainEntity
import co.seldarel.squadr.presentation.entities.user.UserStatusPresentationEntity
import co.seldarel.squadr.presentation.mappers.user.status.UserStatusPresentationMapper
import org.junit.Assert.assertEquals
import org.junit.Test

class UserStatusMapperTest {

    @Test
    fun theAccountStatusRoutesByItsWireValue() {
        val mapper = UserStatusPresentationMapper()

        // One assertion per status, each on a fresh domain entity, so a failure names the exact
        // value mapped wrong.
        assertEquals(UserStatusPresentationEntity.IS_KICK, mapper.map(UserStatusDomainEntity(UserStatus.IS_KICK)))
        assertEquals(UserStatusPresentationEntity.ON_BOARDING, mapper.map(UserStatusDomainEntity(UserStatus.ON_BOARDING)))
        assertEquals(UserStatusPresentationEntity.OK, mapper.map(UserStatusDomainEntity(UserStatus.OK)))
    }
}
