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

            for (header in originalResponse.headers("Set-Cookie")) {
                cookies.add(header)
            }
            // Replaces the whole stored set with this response's cookies, keeping each full
            // Set-Cookie string, attributes included.
            preferences.put("cookie", cookies)
        }

        return originalResponse
    }
}
