/*
 * Builds the stored legal-consent entity from its domain form.
 */
package co.seldarel.squadr.data.mappers.user

import co.seldarel.squadr.data.entities.user.UserLegalConsentDataEntity
import co.seldarel.squadr.domain.entities.user.UserLegalConsentDomainEntity

fun UserLegalConsentDomainEntity.toUserLegalConsentData(): UserLegalConsentDataEntity
{
    // The arguments are positional, so they must follow the data entity's constructor order:
    // basics, data share, marketing.
    return UserLegalConsentDataEntity(
        this.consentBasics,
        this.consentDataShare,
        this.consentMarketing)
}
