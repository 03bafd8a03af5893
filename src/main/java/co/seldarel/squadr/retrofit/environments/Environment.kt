package co.seldarel.squadr.retrofit.environments

/**
 * Where the app's API and the services beside it answer. Each base URL comes from a setting (a
 * system property), so a run or a test points the app at the server it uses; the default is the
 * API stand-in started on this machine at port 8080. Every base URL ends with "/".
 */
class Environment(
    val baseUrl: String = setting("squadr.api.url", "http://127.0.0.1:8080/"),
    val weatherUrl: String = setting("squadr.weather.url", baseUrl + "weather/"),
    val stravaUrl: String = setting("squadr.strava.url", baseUrl + "strava/"),
    val fitbitUrl: String = setting("squadr.fitbit.url", baseUrl + "fitbit/")
) {
    private companion object {
        fun setting(name: String, default: String) = System.getProperty(name)?.let { if (it.endsWith("/")) it else "$it/" } ?: default
    }
}
