package co.seldarel.squadr.retrofit.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * This interceptor allows adding multiple http headers in every network call.
 *
 * @param networkHeaders the list of headers to add in the http call.
 */
class NetworkRequestInterceptor(private val networkHeaders: List<NetworkRequestHeader>): Interceptor {

    /**
     * No lock: the headers are read-only, so requests through one instance can run concurrently.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()

        for(header in networkHeaders)
            // addHeader appends rather than replaces, so a name already on the request ends up
            // sent twice.
            builder.addHeader(header.name, header.value)

        return chain.proceed(builder.build())

    }
}
