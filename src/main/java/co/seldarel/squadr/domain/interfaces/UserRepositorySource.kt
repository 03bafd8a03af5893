/*
 * Declares user account calls. Session values such as the token, ids, premium flag and distance
 * unit are read synchronously, while profile, stats, search, consent and password changes return
 * Flows.
 */
package co.seldarel.squadr.domain.interfaces

import co.seldarel.squadr.common.entities.DistanceUnits
import co.seldarel.squadr.domain.entities.user.UserDomainEntity
import co.seldarel.squadr.domain.entities.user.UserEditDomainEntity
import co.seldarel.squadr.domain.entities.user.UserLegalConsentDomainEntity
import co.seldarel.squadr.domain.entities.user.UserSearchDomainEntity
import co.seldarel.squadr.domain.entities.user.UserStatsDomainEntity
import co.seldarel.squadr.domain.entities.user.UserStatusDomainEntity
import kotlinx.coroutines.flow.Flow
import java.util.Locale

interface UserRepositorySource {

    /**
     * Returns nothing, unlike AuthRepositorySource.logout, which returns a Flow of Boolean.
     */
    fun logout()
    fun getAccessToken(): String
    /**
     * The result is nullable, so besides true and false a caller may get no answer.
     */
    fun isPremium(): Boolean?
    fun getUserId(): String?
    fun getTeamId(): String?
    fun getUserStats(id: String): Flow<UserStatsDomainEntity>
    fun boostUser(id: String): Flow<Boolean>
    fun updateUser(user: UserEditDomainEntity): Flow<Boolean>
    /**
     * The id is nullable, so callers may pass null; what that loads is up to the implementation.
     */
    fun getUser(id: String?): Flow<UserDomainEntity>
    fun getUserStatus(): Flow<UserStatusDomainEntity>
    fun uploadPhoto(photoPath: String): Flow<Boolean>
    fun editDistanceUnit(distanceUnit: String): Flow<Boolean>
    /**
     * limit and offset are nullable, so paging may be omitted.
     */
    fun searchUsers(searchText: String?, limit: Int?, offset: Int?): Flow<List<UserSearchDomainEntity>>
    fun getDistanceUnit(locale: Locale): DistanceUnits
    fun deleteAccount(): Flow<Boolean>
    fun getLegalConsents(): Flow<List<String>>
    fun updateLegalConsent(consents: UserLegalConsentDomainEntity): Flow<Boolean>
    fun changePassword(oldPassword: String, password: String): Flow<Boolean>

}
