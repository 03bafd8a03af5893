package co.seldarel.squadr.retrofit.network

import android.content.Context
import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.retrofit.SQRFlipper
import co.seldarel.squadr.retrofit.environments.Environment
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

/**
 *  Service Factory creates an interface implementation as a service.
 *  It prepares a HttpClient through providing interceptors and Retrofit which creates service.
 */
abstract class ServiceFactory constructor(
        val context: Context,
        private val preferences: SQRPreferences,
        private val converterFactory: Converter.Factory,
        private val logLevel: HttpLoggingInterceptor.Level,
        private val environment: Environment,
        private val sqrFlipper: SQRFlipper
) {

    /**
     * Creates a service instance of given interface
     * @param serviceType name of the Service interface class.
     * @return an implementation instance of the generic type of Service interface.
     */
    fun <T> createService(serviceType: Class<T>): T {
        // Every call builds a new OkHttpClient, and getInterceptors runs again each time.
        return buildService(serviceType, buildHttpClient(), converterFactory, environment.baseUrl)
    }

    private fun <T> buildService(serviceType: Class<T>, client: OkHttpClient, converterFactory: Converter.Factory, baseUrl: String): T {
        return buildRetrofit(client, converterFactory, baseUrl).create(serviceType)
    }

    /**
     * Builds Http Client for network call
     * @return Http Client instance.
     */
    private fun buildHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // Application interceptors run in the order added: subclass headers, then logging, then
        // cookies. The logger therefore never sees the Cookie headers or the final token.
        getInterceptors().forEach { interceptor -> builder.addInterceptor(interceptor) }
        val loggingOkHttpNotification = HttpLoggingInterceptor()
        loggingOkHttpNotification.level = logLevel

        builder.addInterceptor(loggingOkHttpNotification)
        builder.addInterceptor(AddCookiesInterceptor(preferences))
        builder.addInterceptor(ReceivedCookiesInterceptor(preferences))
        // As a network interceptor, this runs for every attempt, including redirects and retries.
        // The token is read fresh each time.
        builder.addNetworkInterceptor(
            Interceptor {
                chain: Interceptor.Chain ->
                val accessToken = preferences.all["token"] as? String ?: ""
                val originalRequest = chain.request()
                // header() replaces every earlier Authorization value, including the placeholder.
                val requestBuilder = originalRequest.newBuilder()
                    .header("Authorization", "Bearer $accessToken")
                    .method(originalRequest.method, originalRequest.body)

                val request = requestBuilder.build()
                chain.proceed(request)
            })
        // All three timeouts are 120 seconds, so a stalled call can wait two minutes per phase.
        builder.connectTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
        return builder.build()
    }

    /**
     * Builds retrofit with Http Client.
     * @param client the Http Client to be used in retrofit.
     * @return Retrofit instance.
     */
    private fun buildRetrofit(client: OkHttpClient, converterFactory: Converter.Factory, baseUrl: String): Retrofit {

        // Paths in the service interfaces are relative, so baseUrl must end with "/".
        return Retrofit.Builder()
            .client(client)
            .addConverterFactory(converterFactory)
            .baseUrl(baseUrl)
            .build()
    }

    /**
     * Abstract interceptors provider for multiple interceptor of http call creation.
     * @return list of interceptors to be added on every network call.
     */
    abstract fun getInterceptors(): List<Interceptor>
}
