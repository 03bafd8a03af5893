/*
 * Puts a user repository and an environment repository behind one use case, and most methods pass
 * calls straight through as Flows or plain values. A few methods chain or merge streams. Boosting
 * a user is followed by reading their stats, and posting legal consents is followed by reading the
 * user status. The user's language comes from pairing the user stream with the language list.
 * Bottom sheet options are built here as arrays of BottomSheetModalOptions values and read the
 * repository's signed-in user id only for users who are not the main user.
 */
package co.seldarel.squadr.domain.usecases

import co.seldarel.squadr.common.entities.DistanceUnits
import co.seldarel.squadr.domain.entities.BottomSheetModalOptions
import co.seldarel.squadr.domain.entities.distanceUnit.DistanceUnitDomainEntity
import co.seldarel.squadr.domain.entities.language.LanguageDomainEntity
import co.seldarel.squadr.domain.entities.user.UserDomainEntity
import co.seldarel.squadr.domain.entities.user.UserEditDomainEntity
import co.seldarel.squadr.domain.entities.user.UserLegalConsentDomainEntity
import co.seldarel.squadr.domain.entities.user.UserSearchDomainEntity
import co.seldarel.squadr.domain.entities.user.UserStatsDomainEntity
import co.seldarel.squadr.domain.entities.user.UserStatusDomainEntity
import co.seldarel.squadr.domain.interfaces.EnvironmentRepositorySource
import co.seldarel.squadr.domain.interfaces.UserRepositorySource

import java.util.Locale

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapMerge

class UserUseCase(
    private val userRepository : UserRepositorySource,
    private val environmentRepository: EnvironmentRepositorySource
    ) {

    fun deleteAccount(): Flow<Boolean> {
        return userRepository.deleteAccount()
    }

    fun getDistanceUnit(locale: Locale): DistanceUnits{
        return userRepository.getDistanceUnit(locale)
    }

    fun getDistanceUnits(): Flow<List<DistanceUnitDomainEntity>> =
        environmentRepository.getDistanceUnits()

    fun observeUserStats(id: String): Flow<UserStatsDomainEntity> {
        // Each value the boost flow emits starts a new stats flow for the same id. flatMapMerge
        // collects these at the same time, so stats from several emissions may interleave, and the
        // boost result itself is discarded.
        return userRepository.boostUser(id).flatMapMerge {
            getUserStats(id)
        }
    }

    fun getLegalConsents(): Flow<List<String>> {
        return userRepository.getLegalConsents()
    }

    fun boostUser(id: String): Flow<Boolean> {
        return userRepository.boostUser(id)
    }


    fun getCurrentUserId(): String? {
        return userRepository.getUserId()
    }

    fun getTeamId(): String? {
        return userRepository.getTeamId()
    }

    /**
     * The id defaults to null, and getUserLanguage relies on that default when it calls this with
     * no arguments.
     */
    fun getUser( id: String? = null): Flow<UserDomainEntity> {
        return userRepository.getUser(id)
    }


    fun getLanguages(): Flow<List<LanguageDomainEntity>> = environmentRepository.getLanguages()

    fun getUserLanguage(): Flow<LanguageDomainEntity?> {
        // combine emits only after both flows have emitted at least once, then emits again
        // whenever either flow emits. The result is null when no language id equals
        // user.languageId.
        return combine(getUser(),
            environmentRepository.getLanguages()
        ) { user, languages ->
            // pick the language entry that matches the user's language
            languages.firstOrNull { it.id == user.languageId }
        }
    }


    /**
     * Returns raw option values, not enum entries. For example, isMainUser = true yields
     * TEAM_LEAVE, USER_ACTIVITY_ACCESSIBILITY, USER_ACCOUNT_DETAILS and CLOSE in that order, and
     * userTeamId is then ignored.
     */
    fun getBottomSheetOptions(userTeamId: String? , isMainUser : Boolean):
        IntArray{
        return  if (isMainUser){
            intArrayOf(
                BottomSheetModalOptions.TEAM_LEAVE.value,
                BottomSheetModalOptions.USER_ACTIVITY_ACCESSIBILITY.value,
                BottomSheetModalOptions.USER_ACCOUNT_DETAILS.value,
                BottomSheetModalOptions.CLOSE.value
            )
        }else{
            // A null userTeamId skips the repository lookup and goes straight to the last branch.
            // Every path outside the main-user case returns REPORT followed by CLOSE.
            if(userTeamId!=null && userRepository.getUserId() == userTeamId){
                // isPremium is compared with true, so a null result takes the else branch.
                if (userRepository.isPremium() == true){
                    intArrayOf(
                        BottomSheetModalOptions.REPORT.value,
                        BottomSheetModalOptions.CLOSE.value
                    )
                }else{
                    intArrayOf(
                        BottomSheetModalOptions.REPORT.value,
                        BottomSheetModalOptions.CLOSE.value
                    )
                }
            }
            else{
                intArrayOf(
                    BottomSheetModalOptions.REPORT.value,
                    BottomSheetModalOptions.CLOSE.value
                )
            }
        }
    }

    fun getUserStats(id: String): Flow<UserStatsDomainEntity> {
        return userRepository.getUserStats(id)
    }

    /**
     * A null id counts as the current user; any other id must equal the signed-in user's id.
     */
    fun isCurrentUser(userId: String?): Boolean {
        return userId == null || userRepository.getUserId() == userId
    }

    fun logout() {
        userRepository.logout()
    }

    fun updateUser(user : UserEditDomainEntity): Flow<Boolean>{
        return userRepository.updateUser(user)
    }


    fun editDistanceUnit(distanceUnit : String): Flow<Boolean>{
        return userRepository.editDistanceUnit(distanceUnit)
    }

    fun changePassword(oldPassword : String, password : String): Flow<Boolean>{
        return userRepository.changePassword(oldPassword, password)
    }

    fun postLegalConsents( consents: UserLegalConsentDomainEntity): Flow<UserStatusDomainEntity>{
        // Each emission of the consent update, whatever its value, triggers a fresh getUserStatus
        // flow. The caller receives status values, not the update result.
        return  userRepository.updateLegalConsent(consents).flatMapMerge {
            userRepository.getUserStatus()
        }
    }

    fun uploadProfilePhoto(photoPath: String): Flow<Boolean> {
        return userRepository.uploadPhoto(photoPath)
    }

    fun searchUsers(
        searchText: String?,
        limit: Int?,
        offset: Int?
    ): Flow<List<UserSearchDomainEntity>> {
        // Null search text, limit or offset are passed on unchanged, so any defaults come from the
        // repository.
        return userRepository.searchUsers( searchText,limit, offset)
    }
}
