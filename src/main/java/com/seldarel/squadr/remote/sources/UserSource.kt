/*
 * Adapts UserRemoteSource to UserDataSource. Reads of users, stats, status and search results are
 * converted to data entities, and writes convert their input to the remote form first. Plain
 * actions such as boosting, uploading a photo or deleting the account return the remote Result as
 * is.
 */
package com.seldarel.squadr.remote.sources

import co.seldarel.squadr.data.entities.user.UserDataEntity
import co.seldarel.squadr.data.entities.user.UserEditDataEntity
import co.seldarel.squadr.data.entities.user.UserLegalConsentDataEntity
import co.seldarel.squadr.data.entities.user.UserSearchDataEntity
import co.seldarel.squadr.data.entities.user.UserStatsDataEntity
import co.seldarel.squadr.data.entities.user.UserStatusDataEntity
import co.seldarel.squadr.data.interfaces.UserDataSource
import com.seldarel.squadr.remote.interfaces.UserRemoteSource
import com.seldarel.squadr.remote.mappers.user.informations.UserRemoteMapper
import com.seldarel.squadr.remote.mappers.user.toUserEditRemoteEntity
import com.seldarel.squadr.remote.mappers.user.toUserLegalConsentRemoteEntity
import com.seldarel.squadr.remote.mappers.user.toUserSearchDataEntity
import com.seldarel.squadr.remote.mappers.user.toUserStatsDataEntity
import com.seldarel.squadr.remote.mappers.user.toUserStatusDataEntity

/**
 * A failed remote call stays a failure, and an exception thrown while mapping becomes one too.
 */
class UserSource(private val remote: UserRemoteSource) : UserDataSource {

    /**
     * An unknown status string still succeeds here, because the converter falls back to UNKNOWN
     * instead of throwing.
     */
    override suspend fun getUserStatus(): Result<UserStatusDataEntity> =
        remote.getUserStatus().mapCatching { it.toUserStatusDataEntity() }

    override suspend fun getUserStats(id: String): Result<UserStatsDataEntity> =
        remote.getUserStats(id).mapCatching { it.toUserStatsDataEntity() }

    /**
     * One mapper instance converts the whole list, each user the same way as in getUser.
     */
    override suspend fun getUsers(): Result<List<UserDataEntity>> =
        remote.getUsers().mapCatching { UserRemoteMapper().mapToDataEntities(it) }

    /**
     * Consents come back as plain strings with no conversion.
     */
    override suspend fun getLegalConsents(): Result<List<String>> = remote.getLegalConsents()

    /**
     * The id may be null and is forwarded as null.
     */
    override suspend fun getUser(id: String?): Result<UserDataEntity> =
        remote.getUser(id).mapCatching { UserRemoteMapper().map(it) }

    override suspend fun boostUser(id: String): Result<Boolean> = remote.boostUser(id)

    /**
     * The edit entity is converted before the call, so only the fields that toUserEditRemoteEntity
     * copies are sent.
     */
    override suspend fun updateUser(user: UserEditDataEntity): Result<Boolean> =
        remote.updateUser(user.toUserEditRemoteEntity())

    /**
     * Each result gets a joined display name, and an empty avatar URL when the image is missing.
     */
    override suspend fun searchUsers(
        spaceId: String,
        searchText: String,
        limit: Int?,
        offset: Int?,
    ): Result<List<UserSearchDataEntity>> =
        remote.searchUsers(spaceId, searchText, limit, offset).mapCatching { users -> users.map { it.toUserSearchDataEntity() } }

    override suspend fun uploadPhoto(photoPath: String): Result<Boolean> = remote.uploadPhoto(photoPath)

    /**
     * Both passwords go to the remote as given, with no check here.
     */
    override suspend fun changePassword(oldPassword: String, newPassword: String): Result<Boolean> =
        remote.changePassword(oldPassword, newPassword)

    /**
     * The conversion runs outside mapCatching, so an exception there leaves this method instead of
     * becoming a failed Result.
     */
    override suspend fun updateLegalConsents(consents: UserLegalConsentDataEntity): Result<Boolean> =
        remote.updateLegalConsents(consents.toUserLegalConsentRemoteEntity())

    override suspend fun deleteAccount(): Result<Boolean> = remote.deleteAccount()
}
