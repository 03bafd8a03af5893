package co.seldarel.squadr.data.repositories

import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.common.entities.DistanceUnits
import co.seldarel.squadr.data.entities.user.UserEditDataEntity
import co.seldarel.squadr.data.interfaces.UserDataSource
import co.seldarel.squadr.data.mappers.user.UserDataMapper
import co.seldarel.squadr.data.mappers.user.toUserEditData
import co.seldarel.squadr.data.mappers.user.toUserLegalConsentData
import co.seldarel.squadr.data.mappers.user.toUserSearchDomainEntity
import co.seldarel.squadr.data.mappers.user.toUserStatsDomainEntity
import co.seldarel.squadr.data.mappers.user.toUserStatusDomainEntity
import co.seldarel.squadr.domain.entities.user.UserDomainEntity
import co.seldarel.squadr.domain.entities.user.UserEditDomainEntity
import co.seldarel.squadr.domain.entities.user.UserLegalConsentDomainEntity
import co.seldarel.squadr.domain.entities.user.UserSearchDomainEntity
import co.seldarel.squadr.domain.entities.user.UserStatsDomainEntity
import co.seldarel.squadr.domain.entities.user.UserStatusDomainEntity
import co.seldarel.squadr.domain.interfaces.UserRepositorySource

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * A failed call is rethrown by getOrThrow to the collector, and nothing is stored or emitted.
 */
class UserRepository(
    private val preferences: SQRPreferences,
    private val userSource: UserDataSource
) : UserRepositorySource {

    override fun logout() = preferences.clearSessionData(now = true)

    override fun getAccessToken(): String = preferences.all["token"] as String? ?: ""

    /**
     * Neither the session nor the user data source holds a premium state, so it is unknown.
     */
    override fun isPremium(): Boolean? = null

    override fun getUserId(): String? = preferences.all["user_id"] as String?

    /** The id of the user's own team, kept by the team repository when it loads that team. */
    override fun getTeamId(): String? = preferences.all["user_team_id"] as String?

    override fun getUserStats(id: String): Flow<UserStatsDomainEntity> = flow {
        emit(userSource.getUserStats(id).getOrThrow().toUserStatsDomainEntity())
    }.flowOn(Dispatchers.IO)

    override fun boostUser(id: String): Flow<Boolean> = flow {
        emit(userSource.boostUser(id).getOrThrow())
    }.flowOn(Dispatchers.IO)

    override fun updateUser(user: UserEditDomainEntity): Flow<Boolean> = flow {
        emit(userSource.updateUser(user.toUserEditData()).getOrThrow())
    }.flowOn(Dispatchers.IO)

    /**
     * A null id asks for the signed-in user, whose distance unit is then kept as
     * "user_distance_unit"; without one the key is removed and the locale decides.
     */
    override fun getUser(id: String?): Flow<UserDomainEntity> = flow {
        val user = userSource.getUser(id).getOrThrow()
        if (id == null) preferences.put("user_distance_unit", user.distanceUnit)
        emit(UserDataMapper().map(user))
    }.flowOn(Dispatchers.IO)

    override fun getUserStatus(): Flow<UserStatusDomainEntity> = flow {
        emit(userSource.getUserStatus().getOrThrow().toUserStatusDomainEntity())
    }.flowOn(Dispatchers.IO)

    override fun uploadPhoto(photoPath: String): Flow<Boolean> = flow {
        emit(userSource.uploadPhoto(photoPath).getOrThrow())
    }.flowOn(Dispatchers.IO)

    /**
     * The distance unit setting calls this (UserUseCase.editDistanceUnit) with the DistanceUnits
     * value chosen: it is saved on the user, then kept as "user_distance_unit", which the network
     * layer sends with every request.
     */
    override fun editDistanceUnit(distanceUnit: String): Flow<Boolean> = flow {
        val result = userSource.updateUser(UserEditDataEntity(distanceUnit = distanceUnit)).getOrThrow()
        preferences.put("user_distance_unit", distanceUnit)
        emit(result)
    }.flowOn(Dispatchers.IO)

    /**
     * The search is made in the stored space; a null text searches with an empty one.
     */
    override fun searchUsers(searchText: String?, limit: Int?, offset: Int?): Flow<List<UserSearchDomainEntity>> = flow {
        val spaceId = preferences.all["space_id"] as String? ?: ""
        val users = userSource.searchUsers(spaceId, searchText.orEmpty(), limit, offset).getOrThrow()
        emit(users.map { it.toUserSearchDomainEntity() })
    }.flowOn(Dispatchers.IO)

    override fun getDistanceUnit(locale: Locale): DistanceUnits =
        DistanceUnits.resolveFromPreferences(preferences, locale)

    /**
     * The delete account screen calls this (UserUseCase.deleteAccount). Once the account is
     * deleted, the session is cleared, so the app starts signed out.
     */
    override fun deleteAccount(): Flow<Boolean> = flow {
        val deleted = userSource.deleteAccount().getOrThrow()
        if (deleted) preferences.clearSessionData(now = true)
        emit(deleted)
    }.flowOn(Dispatchers.IO)

    override fun getLegalConsents(): Flow<List<String>> = flow {
        emit(userSource.getLegalConsents().getOrThrow())
    }.flowOn(Dispatchers.IO)

    override fun updateLegalConsent(consents: UserLegalConsentDomainEntity): Flow<Boolean> = flow {
        emit(userSource.updateLegalConsents(consents.toUserLegalConsentData()).getOrThrow())
    }.flowOn(Dispatchers.IO)

    override fun changePassword(oldPassword: String, password: String): Flow<Boolean> = flow {
        emit(userSource.changePassword(oldPassword, password).getOrThrow())
    }.flowOn(Dispatchers.IO)
}
