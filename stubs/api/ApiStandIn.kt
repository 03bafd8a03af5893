/*
 * STAND-IN for the app's API (the backend behind the Retrofit services), plus the weather, Strava,
 * Fitbit, directions and places services: a small HTTP server on 127.0.0.1 with in-memory state
 * seeded from stubs/api/seed.json. It is not the real API; it answers the calls the app makes.
 *
 * Start: ApiStandIn.main([port]) prints the base URL; in tests: val s = ApiStandIn.start(port = 0);
 * s.baseUrl ("http://127.0.0.1:PORT/"); s.stop(). Tokens come from 2.0/auth/login|register and are
 * sent as "Authorization: Bearer <token>"; other calls without a valid token get 401.
 * Errors answer a 4xx/5xx status with the SQRResponseError body
 * {requestId, module, error, message, errorMessage, technicalError, stackTrace}.
 *
 * Endpoints of the services missing from the tree (paths relative to the base URL; the Retrofit
 * services written later use these):
 *  CourseService (main base URL)
 *    GET  3.0/courses/names                  -> List<String>                 (getCourseNames)
 *    POST 3.0/courses/search  SearchCourseBody -> List<CourseRemoteEntity>   (searchCourses)
 *    POST 3.0/courses         SubmitCourseBody -> 204                        (submitCourse)
 *  TutorialsService (main base URL)
 *    GET  3.0/tutorials/{helpId}             -> List<TutorialRemoteEntity>
 *  tracker.TrackerService (main base URL)
 *    GET    2.0/my/trackers                  -> List<TrackerRemoteEntity>
 *    POST   2.0/my/trackers/{trackerId}/oauth1  {accessToken, accessTokenSecret} -> 204 (linkTrackerOAuth1)
 *    POST   2.0/my/trackers/{trackerId}/strava  StravaAuthRemoteEntity -> 204          (linkStrava)
 *    POST   2.0/my/trackers/{trackerId}/fitbit  FitbitAuthRemoteEntity -> 204          (linkFitbit)
 *    DELETE 2.0/my/trackers/{trackerId}      -> 204                                    (disconnectTracker)
 *  WeatherService (WeatherNetwork base URL = base + "weather/", so the service paths are
 *  "current", "forecast", "air-quality", "air-quality/forecast"); query latitude, longitude[, language]
 *    GET weather/current  -> WeatherCurrentRemoteEntity    GET weather/forecast -> WeatherForecastRemoteEntity
 *    GET weather/air-quality -> AirQualityRemoteEntity     GET weather/air-quality/forecast -> AirQualityRemoteEntity
 *  StravaService (StravaNetwork base URL = base + "strava/")
 *    GET  strava/oauth/authorize?client_id&redirect_uri[&state] -> 302 redirect_uri?code=..&state=..
 *    POST strava/oauth/token  client_id, client_secret, code, grant_type (query, form or JSON) -> StravaAuth
 *  FitbitService (FitbitNetwork base URL = base + "fitbit/")
 *    GET  fitbit/oauth2/authorize?client_id&redirect_uri[&state] -> 302 redirect_uri?code=..&state=..
 *    POST fitbit/oauth2/token  client_id (or Basic auth), client_secret, redirect_uri, code, grant_type -> FitbitAuth
 *  Directions (public): GET directions?origin=lat,lng&destination=lat,lng&mode=walking|bicycling|running|driving
 *    -> {status, routes:[{overview_polyline:{points}, legs:[{distance, duration, steps:[{start_location,
 *       end_location, polyline:{points}, distance, duration}]}]}]}
 *  Places (public; the Places stand-in in stubs/libs), answered from the places of seed.json whose name
 *  and address have a word starting with each typed word:
 *    GET places/autocomplete?input=text -> {predictions:[{place_id, description}]}
 *    GET places/details?place_id=id     -> {result:{place_id, formatted_address, location:{lat, lng}}}
 * Also served: GET 3.0/user-activity-groups/{id}/segments (the session segments) and GET files/{id}
 * (uploaded images). Public (no token): login, register, forgot-password, onboarding
 * discover, space validation, space groups, settings, languages, weather, strava, fitbit, directions, places, files.
 */
package co.seldarel.squadr.standin

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.Executors
import kotlin.math.abs

typealias J = Map<String, Any?>

class ApiError(val status: Int, val module: String, val error: String, message: String) : RuntimeException(message)

fun fail(status: Int, module: String, error: String, message: String): Nothing = throw ApiError(status, module, error, message)

/** A non-JSON answer (redirects, files). */
class Raw(val status: Int, val type: String = "", val bytes: ByteArray = ByteArray(0), val headers: Map<String, String> = emptyMap())

class Part(val name: String, val filename: String?, val type: String, val bytes: ByteArray) {
    val text get() = String(bytes, Charsets.UTF_8)
}

val moshi: Moshi = Moshi.Builder().build()
private val anyJson = moshi.adapter(Any::class.java).lenient()
fun toJson(v: Any?): String = anyJson.toJson(v)
/** Parses JSON; whole numbers come back as Long (Moshi's untyped adapter reads every number as Double). */
fun parseJson(s: String): Any? = if (s.isBlank()) null else whole(anyJson.fromJson(s))
private fun whole(v: Any?): Any? = when (v) {
    is Double -> if (v == Math.floor(v) && abs(v) < 1e15) v.toLong() else v
    is Map<*, *> -> v.mapValues { whole(it.value) }
    is List<*> -> v.map(::whole)
    else -> v
}

fun str(v: Any?): String? = v?.toString()
fun J.s(k: String): String? = str(this[k])
fun J.d(k: String): Double? = when (val v = this[k]) { is Number -> v.toDouble(); is String -> v.toDoubleOrNull(); else -> null }
fun J.i(k: String): Int? = d(k)?.toInt()
fun J.b(k: String): Boolean? = when (val v = this[k]) { is Boolean -> v; is String -> v.toBooleanStrictOrNull(); else -> null }
@Suppress("UNCHECKED_CAST") fun J.m(k: String): J = this[k] as? J ?: emptyMap()
@Suppress("UNCHECKED_CAST") fun J.ms(k: String): List<J> = (this[k] as? List<*>)?.filterIsInstance<Map<*, *>>()?.map { it as J } ?: emptyList()
fun J.ss(k: String): List<String> = (this[k] as? List<*>)?.mapNotNull(::str) ?: emptyList()
fun J0(vararg p: Pair<String, Any?>): J = linkedMapOf(*p)

private fun decode(s: String) = URLDecoder.decode(s, Charsets.UTF_8)
fun formDecode(s: String?): Map<String, String> = s.orEmpty().split('&').filter { it.isNotEmpty() }
    .associate { decode(it.substringBefore('=')) to decode(it.substringAfter('=', "")) }

class Call(val ex: HttpExchange, val path: Map<String, String>, val baseUrl: String, val raw: ByteArray) {
    var user: User? = null
    val me: User get() = user!!
    val method: String = ex.requestMethod
    val contentType: String = ex.requestHeaders.getFirst("Content-Type").orEmpty()
    val query: Map<String, String> = formDecode(ex.requestURI.rawQuery)
    val text: String get() = String(raw, Charsets.UTF_8)
    val body: Any? by lazy {
        if (contentType.startsWith("multipart/") || text.isBlank() || (contentType.contains("x-www-form-urlencoded") && text.trimStart()[0] !in "{[")) null
        else try { parseJson(text) } catch (e: Exception) { fail(400, "api", "BAD_JSON", "Body is not JSON: ${e.message}") }
    }
    @Suppress("UNCHECKED_CAST") val obj: J get() = body as? J ?: emptyMap()
    /** Query, form fields, JSON object fields and multipart text fields in one map. */
    val params: Map<String, String> by lazy {
        val form = if (contentType.contains("x-www-form-urlencoded") && body == null) formDecode(text) else emptyMap()
        query + form + obj.keys.associateWith { obj.s(it).orEmpty() } + parts.filterValues { it.filename == null }.mapValues { it.value.text }
    }
    val parts: Map<String, Part> by lazy { if (contentType.startsWith("multipart/")) multipart(contentType, raw) else emptyMap() }
    fun p(k: String): String = path.getValue(k)
    fun param(vararg keys: String): String? = keys.firstNotNullOfOrNull { params[it]?.takeIf { v -> v.isNotEmpty() } }
    fun header(k: String): String? = ex.requestHeaders[k]?.lastOrNull()
}

private fun multipart(type: String, raw: ByteArray): Map<String, Part> {
    val boundary = "--" + type.substringAfter("boundary=").trim('"').substringBefore(';')
    val all = String(raw, Charsets.ISO_8859_1)
    return all.split(boundary).drop(1).filter { !it.startsWith("--") }.mapNotNull { chunk ->
        val head = chunk.substringBefore("\r\n\r\n")
        val content = chunk.substringAfter("\r\n\r\n").removeSuffix("\r\n")
        val disposition = head.lines().firstOrNull { it.startsWith("Content-Disposition", true) } ?: return@mapNotNull null
        val name = Regex("""\bname="([^"]*)"""").find(disposition)?.groupValues?.get(1) ?: return@mapNotNull null
        val file = Regex("""filename="([^"]*)"""").find(disposition)?.groupValues?.get(1)
        val ctype = head.lines().firstOrNull { it.startsWith("Content-Type", true) }?.substringAfter(':')?.trim() ?: "application/octet-stream"
        name to Part(name, file, ctype, content.toByteArray(Charsets.ISO_8859_1))
    }.toMap()
}

class Route(val method: String, pattern: String, val public: Boolean, val handler: Call.() -> Any?) {
    val segs = pattern.split('/')
    val literals = segs.count { !it.startsWith("{") }
    fun match(path: List<String>): Map<String, String>? {
        if (path.size != segs.size) return null
        val out = HashMap<String, String>()
        for ((s, p) in segs.zip(path)) if (s.startsWith("{")) out[s.trim('{', '}')] = p else if (s != p) return null
        return out
    }
}

class ApiStandIn private constructor(private val server: HttpServer, val state: State) {
    val port: Int get() = server.address.port
    val baseUrl: String get() = "http://${server.address.address.hostAddress}:$port/"
    private val routes = routes(state)

    fun stop() = server.stop(0)

    private fun handle(ex: HttpExchange) {
        try {
            val raw = ex.requestBody.readBytes()
            val path = ex.requestURI.rawPath.trim('/').split('/').map(::decode)
            val found = routes.mapNotNull { r -> r.match(path)?.let { r to it } }
            if (found.isEmpty()) fail(404, "api", "NOT_FOUND", "No endpoint ${ex.requestURI.path}")
            val (route, params) = found.filter { it.first.method == ex.requestMethod }.maxByOrNull { it.first.literals }
                ?: fail(405, "api", "METHOD_NOT_ALLOWED", "${ex.requestMethod} not allowed on ${ex.requestURI.path}")
            val call = Call(ex, params, baseUrl, raw)
            val result = synchronized(state) {
                call.header("Client-Unit-System")?.let { state.lastUnitSystem = it }
                if (!route.public) {
                    val token = call.header("Authorization")?.removePrefix("Bearer")?.trim()
                    call.user = state.userByToken(token) ?: fail(401, "auth", "UNAUTHORIZED", "Missing or invalid token")
                }
                route.handler(call)
            }
            when (result) {
                null, Unit -> send(ex, 204, "", ByteArray(0))
                is Raw -> { result.headers.forEach { (k, v) -> ex.responseHeaders.add(k, v) }; send(ex, result.status, result.type, result.bytes) }
                else -> send(ex, 200, "application/json; charset=utf-8", toJson(result).toByteArray())
            }
        } catch (e: Throwable) {
            val err = e as? ApiError ?: ApiError(500, "api", "INTERNAL_ERROR", e.toString())
            val body = J0("requestId" to UUID.randomUUID().toString(), "module" to err.module, "error" to err.error,
                "message" to err.message, "errorMessage" to err.message, "technicalError" to if (err.status >= 500) e.toString() else null,
                "stackTrace" to if (err.status >= 500) e.stackTrace.take(5).joinToString("\n") else null)
            send(ex, err.status, "application/json; charset=utf-8", toJson(body).toByteArray())
        }
    }

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        if (type.isNotEmpty()) ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) } else ex.close()
    }

    companion object {
        /** Starts on 127.0.0.1 and [port] (0 = a free one), seeded from [seed] (default: stubs/api/seed.json). */
        @JvmStatic @JvmOverloads
        fun start(port: Int = 0, seed: File? = null): ApiStandIn {
            val file = seed ?: System.getProperty("standin.seed")?.let(::File) ?: findSeed()
            val server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
            val api = ApiStandIn(server, State(@Suppress("UNCHECKED_CAST") (parseJson(file.readText()) as J)))
            api.state.baseUrl = api.baseUrl
            server.createContext("/") { api.handle(it) }
            server.executor = Executors.newCachedThreadPool { r -> Thread(r, "api-stand-in").apply { isDaemon = true } }
            server.start()
            return api
        }

        private fun findSeed(): File = generateSequence(File("").absoluteFile) { it.parentFile }
            .map { File(it, "stubs/api/seed.json") }.firstOrNull { it.isFile }
            ?: error("stubs/api/seed.json not found; pass a seed file or -Dstandin.seed=PATH")

        /** args: [port] [seed file]. Prints the base URL and serves until stopped. */
        @JvmStatic
        fun main(args: Array<String>) {
            val api = start(args.getOrNull(0)?.toInt() ?: 0, args.getOrNull(1)?.let(::File))
            println(api.baseUrl)
            Thread.currentThread().join()
        }
    }
}
