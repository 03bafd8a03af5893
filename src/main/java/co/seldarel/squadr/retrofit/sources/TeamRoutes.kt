/*
 * Carries out team reads and team actions for TeamRemoteSource against the team service from
 * serviceProvider. Reads go through apiCall and return a decoded entity in a Result. Actions go
 * through apiCallIgnoreResponseBody and return only Result<Boolean>. The route holds nothing
 * except serviceProvider.
 */
package co.seldarel.squadr.retrofit.sources

import co.seldarel.squadr.retrofit.services.BaseService
import co.seldarel.squadr.retrofit.services.ServiceProvider
import com.seldarel.squadr.remote.entities.IdRemoteEntity
import com.seldarel.squadr.remote.entities.team.CreateTeamRemote
import com.seldarel.squadr.remote.entities.team.EditTeamRemoteEntity
import com.seldarel.squadr.remote.entities.team.JoinTeamRemote
import com.seldarel.squadr.remote.entities.team.TeamActivityStatsRemoteEntity
import com.seldarel.squadr.remote.entities.team.TeamRemoteEntity
import com.seldarel.squadr.remote.entities.team.TeamSearchBodyRemoteEntity
import com.seldarel.squadr.remote.entities.team.TeamSearchRemoteEntity
import com.seldarel.squadr.remote.interfaces.TeamRemoteSource
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class TeamRoutes(private val serviceProvider: ServiceProvider) : BaseService(), TeamRemoteSource {
    override suspend fun getMyTeam(): Result<TeamRemoteEntity> = apiCall { serviceProvider.getTeamService().getMyTeam() }

    override suspend fun getTeamActivityStats(): Result<List<TeamActivityStatsRemoteEntity>> =
        apiCall { serviceProvider.getTeamService().getTeamStatistics() }

    override suspend fun createTeam(name: String, code: String): Result<Boolean> =
        apiCallIgnoreResponseBody { serviceProvider.getTeamService().createTeam(CreateTeamRemote(name, code)) }

    /**
     * The photo goes as the "photo" part, labelled image/jpeg like the other uploads.
     */
    override suspend fun uploadTeamPhoto(photoPath: String): Result<Boolean> {
        // File(photoPath) does not open anything, and OkHttp's asRequestBody reads the file only
        // when the request is written, so a bad path shows up during the request rather than on
        // this line.
        val file = File(photoPath)
        // Only the last path segment, file.name, is sent as the filename, and the content type
        // stays image/jpeg whatever the file actually holds.
        val part = MultipartBody.Part.createFormData("photo", file.name, file.asRequestBody("image/jpeg".toMediaTypeOrNull()))
        return apiCallIgnoreResponseBody { serviceProvider.getTeamService().uploadTeamPhoto(part) }
    }

    override suspend fun getAllTeams(): Result<List<TeamSearchRemoteEntity>> = apiCall { serviceProvider.getTeamService().getTeams() }

    override suspend fun joinTeam(id: String): Result<Boolean> =
        apiCallIgnoreResponseBody { serviceProvider.getTeamService().joinTeam(id, JoinTeamRemote(null)) }

    override suspend fun leaveTeam(): Result<Boolean> = apiCallIgnoreResponseBody { serviceProvider.getTeamService().leaveTeam() }

    /**
     * Both member actions, kicking and setting the captain, send the user id in an IdRemoteEntity
     * body rather than as a path argument.
     */
    override suspend fun kickMember(userId: String): Result<Boolean> =
        apiCallIgnoreResponseBody { serviceProvider.getTeamService().kickMember(IdRemoteEntity(userId)) }

    override suspend fun setCaptain(userId: String): Result<Boolean> =
        apiCallIgnoreResponseBody { serviceProvider.getTeamService().setCaptain(IdRemoteEntity(userId)) }

    override suspend fun joinTeamWithCode(id: String, code: String): Result<Boolean> =
        apiCallIgnoreResponseBody { serviceProvider.getTeamService().joinTeam(id, JoinTeamRemote(code)) }

    /**
     * Name and code travel together in EditTeamRemoteEntity, so every edit must supply both
     * values.
     */
    override suspend fun updateTeam(name: String, code: String): Result<Boolean> =
        apiCallIgnoreResponseBody { serviceProvider.getTeamService().editTeam(EditTeamRemoteEntity(name, code)) }

    override suspend fun getTeam(id: String): Result<TeamRemoteEntity> = apiCall { serviceProvider.getTeamService().getTeam(id) }

    /**
     * Nullable limit and offset pass straight into TeamSearchBodyRemoteEntity, the same body type
     * that UserRoutes.searchUsers builds.
     */
    override suspend fun searchTeams(
        spaceId: String,
        searchText: String,
        limit: Int?,
        offset: Int?
    ): Result<List<TeamSearchRemoteEntity>> =
        apiCall { serviceProvider.getTeamService().searchTeams(TeamSearchBodyRemoteEntity(spaceId, searchText, limit, offset)) }
}
