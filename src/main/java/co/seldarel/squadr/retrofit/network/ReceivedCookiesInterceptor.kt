package co.seldarel.squadr.retrofit.network

import co.seldarel.squadr.common.SQRPreferences
import okhttp3.Interceptor
import okhttp3.Response

class ReceivedCookiesInterceptor(
    private val preferences: SQRPreferences
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Cookies are read only after the server answers, so this sees the final response.
        val originalResponse = chain.proceed(chain.request())

        // A response without Set-Cookie leaves the stored cookies untouched.
        if (!originalResponse.headers("Set-Cookie").isEmpty()) {
            val cookies = HashSet<String>()
            (preferences.all["cookie"] as? Set<*>)?.forEach { cookie -> (cookie as? String)?.let { cookies.add(it) } }

            for (header in originalResponse.headers("Set-Cookie")) {
                cookies.removeAll { it.substringBefore('=') == header.substringBefore('=') }
                cookies.add(header)
            }
            // The stored cookies stay, except those of the same name as a new one, which it
            // replaces. Each full Set-Cookie string is kept, attributes included.
            preferences.put("cookie", cookies)
        }

        return originalResponse
    }
}
