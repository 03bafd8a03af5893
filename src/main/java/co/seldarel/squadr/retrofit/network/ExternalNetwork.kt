package co.seldarel.squadr.retrofit.network

import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * A service outside the app's API (weather, Strava, Fitbit): plain JSON calls to its own base URL,
 * without the API's session headers.
 */
open class ExternalNetwork(baseUrl: String, converterFactory: Converter.Factory) {
    private val retrofit = Retrofit.Builder()
        .client(OkHttpClient())
        .addConverterFactory(converterFactory)
        .baseUrl(baseUrl)
        .build()

    fun <T> createService(serviceType: Class<T>): T = retrofit.create(serviceType)
}

class WeatherNetwork(baseUrl: String, converterFactory: Converter.Factory) : ExternalNetwork(baseUrl, converterFactory)

class StravaNetwork(baseUrl: String, converterFactory: Converter.Factory) : ExternalNetwork(baseUrl, converterFactory)

class FitbitNetwork(baseUrl: String, converterFactory: Converter.Factory) : ExternalNetwork(baseUrl, converterFactory)
