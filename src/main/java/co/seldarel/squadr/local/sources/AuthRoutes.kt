/*
 * Fulfils the auth contract from bundled JSON assets. Login and registration both parse the same
 * token file, whatever credentials or body are passed. The email check reports true for any input.
 * The onboarding list is decoded from its own file through a runtime List type, and each parsed
 * value is wrapped by Utils.toResult so a JSON null becomes a failure.
 */
package co.seldarel.squadr.local.sources

import android.content.Context
import co.seldarel.squadr.common.readAssetText
import co.seldarel.squadr.local.Utils
import com.seldarel.squadr.remote.entities.auth.OnBoardingDiscoverRemoteEntity
import com.seldarel.squadr.remote.entities.auth.RegisterRemoteEntity
import com.seldarel.squadr.remote.entities.auth.TokenRemoteEntity
import com.seldarel.squadr.remote.interfaces.AuthRemoteSource
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AuthRoutes(
    private val context: Context,
    private val moshi: Moshi,
) : AuthRemoteSource {

    /**
     * Email and password are never checked, so any credentials, blank ones included, yield the
     * token.
     */
    override suspend fun login(email: String, password: String): Result<TokenRemoteEntity> {
        val payload = readAssetText(context,"payloads/Token.json")
        val adapter = moshi.adapter(TokenRemoteEntity::class.java)
        return Utils.toResult(adapter.fromJson(payload))
    }

    /**
     * registerBody is not read; the result is identical to login.
     */
    override suspend fun register(registerBody: RegisterRemoteEntity): Result<TokenRemoteEntity> {
        val payload = readAssetText(context,"payloads/Token.json")
        val adapter = moshi.adapter(TokenRemoteEntity::class.java)
        return Utils.toResult(adapter.fromJson(payload))
    }

    /**
     * Any email, including an empty one, counts as registered.
     */
    override suspend fun isEmailRegistered(email: String): Result<Boolean> {
        return Result.success(true)
    }

    override suspend fun getOnBoardingDiscover(): Result<List<OnBoardingDiscoverRemoteEntity>> {
        val payload = readAssetText(context,"payloads/OnBoardingDiscover.json")
        val type = Types.newParameterizedType(List::class.java, OnBoardingDiscoverRemoteEntity::class.java)
        val adapter = moshi.adapter<List<OnBoardingDiscoverRemoteEntity>>(type)
        return Utils.toResult(adapter.fromJson(payload))
    }

}
