/*
 * Declares the suspend calls for the current account and other users: profile reads and edits,
 * stats, status, legal consents, photo upload, password change, boosting and search. Every call
 * returns a Result, and the write calls report success as a Boolean.
 */
package com.seldarel.squadr.remote.interfaces

import com.seldarel.squadr.remote.entities.user.UserEditRemoteEntity
import com.seldarel.squadr.remote.entities.user.UserLegalConsentRemoteEntity
import com.seldarel.squadr.remote.entities.user.UserRemoteEntity
import com.seldarel.squadr.remote.entities.user.UserSearchRemoteEntity
import com.seldarel.squadr.remote.entities.user.UserStatsRemoteEntity
import com.seldarel.squadr.remote.entities.user.UserStatusRemoteEntity

interface UserRemoteSource {
    /**
     * deleteAccount takes no id, while boostUser names the user to boost.
     */
    suspend fun deleteAccount(): Result<Boolean>
    suspend fun boostUser(id: String): Result<Boolean>
    suspend fun getLegalConsents(): Result<List<String>>
    /**
     * id is nullable here and in getUserStats, unlike in boostUser.
     */
    suspend fun getUser(id: String?): Result<UserRemoteEntity>
    suspend fun getUsers(): Result<List<UserRemoteEntity>>
    suspend fun getUserStats(id: String?): Result<UserStatsRemoteEntity>
    suspend fun getUserStatus(): Result<UserStatusRemoteEntity>
    suspend fun updateLegalConsents(consents: UserLegalConsentRemoteEntity): Result<Boolean>
    suspend fun updateUser(user: UserEditRemoteEntity): Result<Boolean>
    /**
     * The photo is passed as a path to a file, not as its bytes.
     */
    suspend fun uploadPhoto(photoPath: String): Result<Boolean>
    suspend fun changePassword(oldPassword: String, newPassword: String): Result<Boolean>
    /**
     * Search is limited to one space, and limit and offset are nullable, so paging can be left
     * out.
     */
    suspend fun searchUsers(spaceId: String, searchText: String,
                            limit: Int?, offset: Int?): Result<List<UserSearchRemoteEntity>>

}
