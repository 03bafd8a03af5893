// Stand-in for Google Fit (com.google.android.gms:play-services-fitness), which no registry
// serves: the sign-in extension naming the Fit data the app reads, through its OAuth scope.
package com.google.android.gms.fitness

import android.os.Bundle
import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension
import com.google.android.gms.common.api.Scope
import com.google.android.gms.fitness.data.DataType

class FitnessOptions private constructor(private val scopes: List<Scope>) : GoogleSignInOptionsExtension {
    override fun getExtensionType() = GoogleSignInOptionsExtension.FITNESS

    override fun toBundle() = Bundle()

    override fun getImpliedScopes() = scopes

    class Builder internal constructor() {
        private val scopes = LinkedHashSet<Scope>()

        /** Step data is activity data: reading it takes the activity read scope. */
        fun addDataType(dataType: DataType, access: Int) = apply {
            require(access == ACCESS_READ) { "Only ACCESS_READ is supported" }
            scopes += Scope(ACTIVITY_READ_SCOPE)
        }

        fun build() = FitnessOptions(scopes.toList())
    }

    companion object {
        const val ACCESS_READ = 0
        private const val ACTIVITY_READ_SCOPE = "https://www.googleapis.com/auth/fitness.activity.read"

        @JvmStatic
        fun builder() = Builder()
    }
}
