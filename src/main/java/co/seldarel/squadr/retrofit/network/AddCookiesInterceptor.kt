/*
 * Adds one Cookie header for each entry in the stored "cookie" set before the request proceeds; a
 * missing or non-HashSet value adds none, and non-string entries add an empty value.
 */
package co.seldarel.squadr.retrofit.network

import co.seldarel.squadr.common.SQRPreferences
import okhttp3.Interceptor
import okhttp3.Response

class AddCookiesInterceptor(
    private val preferences: SQRPreferences
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        val preferences = preferences.all["cookie"] as? HashSet<*> ?: hashSetOf<Any>()
        preferences.forEach { cookie -> builder.addHeader("Cookie", (cookie as? String ?: "")) }
        return chain.proceed(builder.build())
    }
}
