/*
 * Declares the user operations of the data layer. Each is a suspending call that reports success
 * or failure through a Result. Operations with no payload to hand back report a Boolean.
 */
package co.seldarel.squadr.data.interfaces

import co.seldarel.squadr.data.entities.user.UserDataEntity
import co.seldarel.squadr.data.entities.user.UserEditDataEntity
import co.seldarel.squadr.data.entities.user.UserLegalConsentDataEntity
import co.seldarel.squadr.data.entities.user.UserSearchDataEntity
import co.seldarel.squadr.data.entities.user.UserStatsDataEntity
import co.seldarel.squadr.data.entities.user.UserStatusDataEntity

interface UserDataSource {

    suspend fun getUserStatus(): Result<UserStatusDataEntity>

    suspend fun getUserStats(id: String): Result<UserStatsDataEntity>

    suspend fun getUsers(): Result<List<UserDataEntity>>

    suspend fun getLegalConsents(): Result<List<String>>

    /**
     * The id is nullable, and how a null id is handled is left to the implementation.
     */
    suspend fun getUser(id: String?): Result<UserDataEntity>

    suspend fun boostUser(id: String): Result<Boolean>

    suspend fun updateUser(user: UserEditDataEntity): Result<Boolean>

    /**
     * Limit and offset are optional paging values and may be passed as null.
     */
    suspend fun searchUsers(
        spaceId: String,
        searchText: String,
        limit: Int?,
        offset: Int?,
    ): Result<List<UserSearchDataEntity>>

    suspend fun uploadPhoto(photoPath: String): Result<Boolean>

    suspend fun changePassword(oldPassword: String, newPassword: String): Result<Boolean>

    suspend fun updateLegalConsents(consents: UserLegalConsentDataEntity): Result<Boolean>

    suspend fun deleteAccount(): Result<Boolean>
}
