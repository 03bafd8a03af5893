/*
 * Manages the user account for UserRemoteSource against the user service from serviceProvider.
 * Reads go through apiCall and return decoded entities. Writes go through
 * apiCallIgnoreResponseBody and return only Result<Boolean>. getUser and getUserStats choose
 * between two endpoints depending on whether an id is given, and nothing is kept between calls.
 */
package co.seldarel.squadr.retrofit.sources

import co.seldarel.squadr.retrofit.services.BaseService
import co.seldarel.squadr.retrofit.services.ServiceProvider
import com.seldarel.squadr.remote.entities.team.TeamSearchBodyRemoteEntity
import com.seldarel.squadr.remote.entities.user.UserEditRemoteEntity
import com.seldarel.squadr.remote.entities.user.UserLegalConsentRemoteEntity
import com.seldarel.squadr.remote.entities.user.UserPasswordRemoteEntity
import com.seldarel.squadr.remote.entities.user.UserRemoteEntity
import com.seldarel.squadr.remote.entities.user.UserSearchRemoteEntity
import com.seldarel.squadr.remote.entities.user.UserStatsRemoteEntity
import com.seldarel.squadr.remote.entities.user.UserStatusRemoteEntity
import com.seldarel.squadr.remote.interfaces.UserRemoteSource
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * A null id reads the signed-in user's own profile or statistics.
 */
class UserRoutes(private val serviceProvider: ServiceProvider) : BaseService(), UserRemoteSource {
    override suspend fun deleteAccount(): Result<Boolean> =
        apiCallIgnoreResponseBody { serviceProvider.getUserService().deleteAccount() }

    /**
     * Boosts the user: the team screen's boost (TeamStateViewModel.boostTeammate) reaches this call.
     */
    override suspend fun boostUser(id: String): Result<Boolean> =
        apiCallIgnoreResponseBody { serviceProvider.getUserService().boostUser(id) }

    /**
     * The legal consents of the signed-in user, which the legal consent screen lists.
     */
    override suspend fun getLegalConsents(): Result<List<String>> =
        apiCall { serviceProvider.getUserService().getAcceptedLegals() }

    override suspend fun getUser(id: String?): Result<UserRemoteEntity> = apiCall {
        // With a non-null id the let branch calls getUser(it); a null id skips the let and the
        // elvis calls getCurrentUser(). For example, getUser("u1") calls getUser("u1"), and
        // getUser(null) calls getCurrentUser().
        id?.let { serviceProvider.getUserService().getUser(it) } ?: serviceProvider.getUserService().getCurrentUser()
    }

    override suspend fun getUsers(): Result<List<UserRemoteEntity>> =
        apiCall { serviceProvider.getUserService().getUsers() }

    override suspend fun getUserStats(id: String?): Result<UserStatsRemoteEntity> = apiCall {
        // This uses the same null-id choice as getUser, picking between getUserStatistics(id) and
        // getMyStatistics().
        id?.let { serviceProvider.getUserService().getUserStatistics(it) } ?: serviceProvider.getUserService().getMyStatistics()
    }

    override suspend fun getUserStatus(): Result<UserStatusRemoteEntity> =
        apiCall { serviceProvider.getUserService().getUserStatus() }

    /**
     * The caller's consent entity goes to acceptLegals unchanged, and getLegalConsents reads the
     * accepted list back as plain strings.
     */
    override suspend fun updateLegalConsents(consents: UserLegalConsentRemoteEntity): Result<Boolean> =
        apiCallIgnoreResponseBody { serviceProvider.getUserService().acceptLegals(consents) }

    override suspend fun updateUser(user: UserEditRemoteEntity): Result<Boolean> =
        apiCallIgnoreResponseBody { serviceProvider.getUserService().editUser(user) }

    /**
     * The file is sent as the "photo" part, labelled image/jpeg.
     */
    override suspend fun uploadPhoto(photoPath: String): Result<Boolean> {
        val file = File(photoPath)
        // file.name becomes the filename, and the path is read only when OkHttp writes the request
        // body, not on this line.
        val body = MultipartBody.Part.createFormData("photo", file.name, file.asRequestBody("image/jpeg".toMediaTypeOrNull()))
        return apiCallIgnoreResponseBody { serviceProvider.getUserService().uploadUserPhoto(body) }
    }

    /**
     * The old and new passwords travel together in one UserPasswordRemoteEntity, in that order.
     */
    override suspend fun changePassword(oldPassword: String, newPassword: String): Result<Boolean> =
        apiCallIgnoreResponseBody { serviceProvider.getUserService().changePassword(UserPasswordRemoteEntity(oldPassword, newPassword)) }

    override suspend fun searchUsers(
        spaceId: String,
        searchText: String,
        limit: Int?,
        offset: Int?
    ): Result<List<UserSearchRemoteEntity>> = apiCall {
        // User search reuses the team search body with named arguments, so null limit and offset
        // pass through as null.
        serviceProvider.getUserService().searchUsers(
            TeamSearchBodyRemoteEntity(spaceId = spaceId, searchText = searchText, limit = limit, offset = offset)
        )
    }
}
