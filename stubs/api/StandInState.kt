/*
 * STAND-IN for the app's API: the in-memory state of the API stand-in (see ApiStandIn.kt) and the
 * rules that compute its answers (points, ranks, steps, GPS sessions, missions, CO2, weather,
 * places, directions). Seeded from stubs/api/seed.json.
 */
package co.seldarel.squadr.standin

import java.text.Normalizer
import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.UUID
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlin.math.sin
import kotlin.math.sqrt

const val HOUR = 3_600_000L
const val DAY = 24 * HOUR

class User(val id: String, var email: String, var password: String, var firstName: String, var lastName: String,
           val spaceId: String, var groupId: String?, var teamId: String?) {
    var language = "en_US"; var bio: String? = null; var weight: Double? = null; var height: Double? = null
    var image: String? = null; var isPublic = true; var admin = false; var kicked = false
    var distanceUnit = "STANDARD"; var lastSeen = 0L
    val consents = linkedMapOf("consentBasics" to true, "consentDataShare" to true, "consentMarketing" to false)
}

class Team(val id: String, val spaceId: String, var name: String, var captainId: String?, var private: Boolean, var code: String?) {
    var image: String? = null; var boostAvailableAt = 0L
}

class Points(val userId: String, val teamId: String?, val points: Int, val at: Long, val activityId: String)
class Steps(val userId: String, val at: Long, var count: Int, val manual: Boolean)
class Gps(val id: String, val userId: String, val activityId: String, val start: Long, val end: Long, val duration: Double,
          val distance: Double, val elevation: Double, val polyline: String, val trace: List<J>, val sessionId: String?, val cheat: Boolean) {
    var isMobility = false; var isSharable = false; var points = 0
    val speed get() = if (duration > 0) distance / duration else 0.0   // m/s
}
class Session(val id: String, val userId: String, val start: Long) {
    var lastPing = start; var end: Long? = null; val segments = mutableListOf<J>(); val records = mutableListOf<Gps>()
    var isSharable = false; var mobilityReason: String? = null; var isMobility = false
}
class Answer(val userId: String, val quizId: String, val ids: List<String>, val correct: Boolean, val points: Int, val at: Long)
class Comment(val id: String, val userId: String, val at: Long, val message: String) { val likes = linkedSetOf<String>() }
class Post(val id: String, val userId: String, val spaceId: String, val at: Long, var message: String?, val images: List<String>,
           val tagId: String?, val points: Int) {
    var updatedAt: Long? = null; val likes = linkedSetOf<String>(); val comments = mutableListOf<Comment>()
}
class Message(val id: String, val conv: String, val userId: String, val text: String, val at: Long)
class Boost(val from: String, val to: String, val at: Long)

fun iso(ms: Long): String = Instant.ofEpochMilli(ms).toString()

/** ISO instants, offsets, local times (as UTC), epoch seconds or milliseconds. */
fun parseTime(s: String?): Long? {
    if (s.isNullOrBlank()) return null
    s.toLongOrNull()?.let { return if (it < 100_000_000_000L) it * 1000 else it }
    return runCatching { OffsetDateTime.parse(s).toInstant().toEpochMilli() }.getOrNull()
        ?: runCatching { Instant.parse(s).toEpochMilli() }.getOrNull()
        ?: runCatching { LocalDateTime.parse(s).toInstant(ZoneOffset.UTC).toEpochMilli() }.getOrNull()
}

class State(val seed: J) {
    var baseUrl = ""
    val start = System.currentTimeMillis()
    fun now() = System.currentTimeMillis()
    private var seq = 0
    fun newId(prefix: String) = "$prefix-n${++seq}"
    fun days(n: Number?) = start + ((n?.toDouble() ?: 0.0) * DAY).roundToLong()

    val spaces = seed.ms("spaces"); val groups = seed.ms("groups"); val activities = seed.ms("activities")
    val quizzes = seed.ms("quizzes"); val missions = seed.ms("missions"); val tags = seed.ms("tags"); val medals = seed.ms("medals")
    val courses = seed.ms("courses").toMutableList(); val trackers = seed.ms("trackers")
    val users = linkedMapOf<String, User>(); val teams = linkedMapOf<String, Team>(); val tokens = hashMapOf<String, String>()
    val points = mutableListOf<Points>(); val steps = linkedMapOf<String, Steps>(); val lastStepsAt = hashMapOf<String, Long>()
    val gps = linkedMapOf<String, Gps>(); val sessions = linkedMapOf<String, Session>(); val answers = mutableListOf<Answer>()
    val posts = mutableListOf<Post>(); val messages = mutableListOf<Message>(); val lastRead = hashMapOf<String, Long>()
    val boosts = mutableListOf<Boost>(); val devices = hashMapOf<String, Pair<String, String>>()
    val files = hashMapOf<String, Pair<String, ByteArray>>()
    val links = hashMapOf<String, J>()   // "userId|tracker" -> the auth the app sent
    val oauth = hashMapOf<String, J>()   // codes and tokens issued by the Strava and Fitbit stand-ins
    val passwordResetRequests = mutableListOf<String>()   // the emails sent to forgot-password, known or not
    var lastUnitSystem: String? = null   // the Client-Unit-System header of the last request that sent one

    init {
        for (m in seed.ms("users")) users[m.s("id")!!] = User(m.s("id")!!, m.s("email")!!, m.s("password")!!, m.s("firstName")!!,
            m.s("lastName")!!, m.s("spaceId")!!, m.s("groupId"), m.s("teamId")).apply {
            bio = m.s("bio"); isPublic = m.b("isPublic") ?: true; admin = m.b("admin") ?: false
            if (m.containsKey("consents")) { consents.clear(); m.m("consents").forEach { (k, v) -> consents[k] = v == true } }
        }
        for (m in seed.ms("teams")) teams[m.s("id")!!] = Team(m.s("id")!!, m.s("spaceId")!!, m.s("name")!!, m.s("captainId"), m.b("private") ?: false, m.s("code"))
        for (m in seed.ms("points")) points += Points(m.s("userId")!!, users[m.s("userId")]?.teamId, m.i("points")!!, days(-m.d("daysAgo")!!), m.s("activityId")!!)
        for (m in seed.ms("steps")) days(-m.d("daysAgo")!!).let { steps["${m.s("userId")}|false|$it"] = Steps(m.s("userId")!!, it, m.i("steps")!!, false) }
        for (m in seed.ms("quizAnswers")) quiz(m.s("quizId")!!).let { q -> answers += Answer(m.s("userId")!!, q.s("id")!!, m.ss("answers"), isRight(q, m.ss("answers")), 0, start) }
        for (m in seed.ms("posts")) posts += Post(m.s("id")!!, m.s("userId")!!, users[m.s("userId")]!!.spaceId, days(-m.d("daysAgo")!!), m.s("message"), emptyList(),
            m.s("tagId"), m.i("points") ?: 0).apply {
            likes += m.ss("likes")
            m.ms("comments").forEach { c -> comments += Comment(c.s("id")!!, c.s("userId")!!, at + HOUR, c.s("message")!!).apply { likes += c.ss("likes") } }
        }
        for (m in seed.ms("messages")) messages += Message(newId("msg"), conv(m.s("type")!!, m.s("userId")!!, m.s("to")!!), m.s("userId")!!, m.s("message")!!, days(-m.d("daysAgo")!!))
    }

    // region lookups
    fun space(u: User) = spaces.first { it.s("id") == u.spaceId }
    fun userByToken(t: String?): User? = t?.let { tokens[it] }?.let { users[it] }?.also { it.lastSeen = now() }
    fun user(id: String) = users[id] ?: fail(404, "user", "USER_NOT_FOUND", "No user $id")
    fun team(id: String) = teams[id] ?: fail(404, "team", "TEAM_NOT_FOUND", "No team $id")
    fun members(t: Team) = users.values.filter { it.teamId == t.id }
    fun spaceUsers(spaceId: String) = users.values.filter { it.spaceId == spaceId }
    fun activity(id: String) = activities.firstOrNull { it.s("id") == id.lowercase() } ?: fail(404, "activity", "ACTIVITY_NOT_FOUND", "No activity $id")
    fun quiz(id: String) = quizzes.firstOrNull { it.s("id") == id } ?: fail(404, "activity", "QUIZ_NOT_FOUND", "No quiz $id")
    fun login(u: User) = UUID.randomUUID().toString().also { tokens[it] = u.id }
    fun fileUrl(type: String, bytes: ByteArray) = newId("file").also { files[it] = type to bytes }.let { "${baseUrl}files/$it" }
    fun isRight(q: J, ids: List<String>) = q.ms("answers").filter { it.b("right") == true }.map { it.s("id") }.toSet() == ids.toSet()
    fun conv(type: String, from: String, to: String) = if (type == "direct") "direct:" + listOf(from, to).sorted().joinToString(",") else "$type:$to"
    // endregion

    // region points and ranks
    fun userPoints(uid: String, since: Long = 0) = points.filter { it.userId == uid && it.at >= since }.sumOf { it.points }
    fun teamPoints(tid: String, since: Long = 0, until: Long = Long.MAX_VALUE) = points.filter { it.teamId == tid && it.at >= since && it.at < until }.sumOf { it.points }
    fun seasonStart(spaceId: String) = days(-(spaces.first { it.s("id") == spaceId }.d("seasonDaysAgo") ?: 0.0))
    fun teamRanking(spaceId: String, since: Long = 0, until: Long = Long.MAX_VALUE) = teams.values.filter { it.spaceId == spaceId }.map { it to teamPoints(it.id, since, until) }
        .sortedWith(compareByDescending<Pair<Team, Int>> { it.second }.thenBy { it.first.name })
    fun teamRank(t: Team, since: Long = 0, until: Long = Long.MAX_VALUE) = teamRanking(t.spaceId, since, until).indexOfFirst { it.first == t } + 1
    fun userRank(u: User) = spaceUsers(u.spaceId).sortedByDescending { userPoints(it.id) }.indexOf(u) + 1
    /** The boosts the user received that still run, at most the space's boostMax: the level 0..3 the app reads as multiplier. */
    fun boostLevel(u: User): Int {
        val sp = space(u); val since = now() - ((sp.d("boostDuration") ?: 24.0) * HOUR).toLong()
        return min(boosts.count { it.to == u.id && it.at >= since }, sp.i("boostMax") ?: 0)
    }
    fun boostPercent(u: User) = boostLevel(u) * (space(u).i("boostPercentage") ?: 0)
    /** Adds points earned now, raised by the boosts the user received. */
    fun award(u: User, base: Double, activityId: String): Int {
        val pts = (base * (1 + boostPercent(u) / 100.0)).roundToInt()
        if (pts > 0) points += Points(u.id, u.teamId, pts, now(), activityId)
        return max(pts, 0)
    }
    // endregion

    // region steps, GPS, sessions
    fun stepsOf(uid: String, from: Long = 0, to: Long = Long.MAX_VALUE) = steps.values.filter { it.userId == uid && it.at in from until to }.sumOf { it.count }
    fun dayStart(t: Long = now()) = t - Math.floorMod(t, DAY)

    /** Hourly counts replace what was sent before for the same hour; each new pointsPer steps earns a point. */
    fun addSteps(u: User, list: List<J>, manual: Boolean) {
        val per = activity("walk").d("pointsPer") ?: 100.0
        val before = (stepsOf(u.id) / per).toInt()
        for (e in list) {
            val at = parseTime(e.s("date")) ?: fail(400, "sport", "INVALID_DATE", "Steps need an ISO date")
            steps.getOrPut("${u.id}|$manual|$at") { Steps(u.id, at, 0, manual) }.count = max(0, e.i("steps") ?: e.i("count") ?: 0)
        }
        lastStepsAt[u.id] = now()
        award(u, ((stepsOf(u.id) / per).toInt() - before).toDouble(), "walk")
    }

    /** A GPS record; too fast for its activity means cheating and no points. */
    fun addGps(u: User, activityId: String, start: Long, end: Long, duration: Double, distance: Double, elevation: Double,
               polyline: String, trace: List<J>, sessionId: String?): Gps {
        val act = activity(activityId)
        val kmh = if (duration > 0) distance / duration * 3.6 else 0.0
        val g = Gps(newId("gps"), u.id, act.s("id")!!, start, end, duration, distance, elevation, polyline, trace, sessionId,
            kmh > (act.d("maxKmh") ?: Double.MAX_VALUE))
        if (!g.cheat) g.points = award(u, distance / 1000 * (act.d("pointsPerKm") ?: 0.0), g.activityId)
        gps[g.id] = g
        return g
    }

    fun session(c: Call, id: String) = sessions[id]?.takeIf { it.userId == c.me.id } ?: fail(404, "sport", "SESSION_NOT_FOUND", "No session $id")

    fun endSession(s: Session) {
        if (s.end != null) return
        s.end = now(); s.isSharable = true   // sharable until the app says it was shared
        val u = user(s.userId)
        for (seg in s.segments) {
            val st = parseTime(seg.s("startAt")) ?: s.start
            val en = parseTime(seg.s("endAt")) ?: s.end!!
            val dur = seg.d("duration") ?: ((en - st) / 1000.0)
            val elev = seg.ss("elevations").mapNotNull { it.toDoubleOrNull() }.zipWithNext { a, b -> max(0.0, b - a) }.sum()
            s.records += addGps(u, seg.s("activityId")!!, st, en, dur, seg.d("distance") ?: 0.0, elev, seg.s("polyline").orEmpty(), emptyList(), s.id)
                .also { it.isMobility = s.isMobility; it.isSharable = s.isSharable }
        }
    }

    fun co2Saved(g: Gps) = if (g.isMobility && !g.cheat) g.distance / 1000 * (seed.m("co2").d("perKm") ?: 0.0) else 0.0
    fun co2Of(users: Collection<User>) = users.map { it.id }.toSet().let { ids -> gps.values.filter { it.userId in ids }.sumOf { co2Saved(it) } }
    // endregion

    // region missions
    /** Contribution of [who] to a mission between its start and its end. */
    fun missionProgress(m: J, who: Collection<User>): Double {
        val from = days(-m.d("startDaysAgo")!!); val to = from + (m.d("days")!! * DAY).toLong()
        val ids = who.map { it.id }.toSet()
        return when (m.s("type")) {
            "steps" -> steps.values.filter { it.userId in ids && it.at in from until to }.sumOf { it.count }.toDouble()
            "distance" -> gps.values.filter { it.userId in ids && !it.cheat && it.start in from until to }.sumOf { it.distance }
            else -> points.filter { it.userId in ids && it.at in from until to }.sumOf { it.points }.toDouble()
        }
    }
    fun missionWindow(m: J) = days(-m.d("startDaysAgo")!!).let { it to it + (m.d("days")!! * DAY).toLong() }
    fun missionTotal(m: J, spaceId: String) = (m.d("base") ?: 0.0) + missionProgress(m, spaceUsers(spaceId))
    fun percent(v: Double, of: Double) = if (of <= 0) 0 else min(100, (v * 100 / of).toInt())
    // endregion

    // region weather
    fun station(lat: Double, lng: Double) = seed.m("weather").ms("stations").minByOrNull { (it.d("lat")!! - lat).let { a -> a * a } + (it.d("lng")!! - lng).let { b -> b * b } }!!

    /** One hour of the nearest seeded station: temperature follows the hour of the day, the sky the station's cycle (3 hours a step). */
    fun weatherItem(st: J, t: Long, lang: String): J {
        val hour = Math.floorMod(t, DAY) / HOUR.toDouble()
        val codes = st.ss("codes")
        val code = codes[((t / (3 * HOUR)) % codes.size).toInt()]
        val cond = seed.m("weather").m("conditions").ss(code)
        val temp = st.d("meanTemp")!! + st.d("amplitude")!! * sin(2 * PI * (hour - 9) / 24)
        return J0("timestamp" to t / 1000, "temperature" to (temp * 10).roundToInt() / 10.0, "humidity" to 60 + (code.toInt() % 7) * 4,
            "windSpeed" to 2.0 + (t / (3 * HOUR)) % 5, "weather" to listOf(J0("code" to code.toInt(), "main" to cond.getOrNull(0),
                "description" to (if (lang.startsWith("fr")) cond.getOrNull(2) else cond.getOrNull(1)))))
    }

    fun airItem(st: J, t: Long): J {
        val index = (st.i("aqi")!! + ((t / (6 * HOUR)) % 3).toInt() - 1).coerceIn(1, 5)
        val f = index / 2.0
        return J0("timestamp" to t / 1000, "aqi" to J0("index" to index, "level" to index), "components" to J0("co" to 200 * f, "no" to 0.5 * f,
            "no2" to 10 * f, "o3" to 40 * f, "so2" to 2 * f, "pm25" to 5 * f, "pm10" to 8 * f, "nh3" to 1 * f))
    }
    // endregion

    // region places
    val places = seed.ms("places")
    fun placeText(p: J) = "${p.s("name")}, ${p.s("address")}"

    /** The places whose name and address have a word starting with each word typed, case and accents aside. */
    fun searchPlaces(text: String?): List<J> {
        fun words(s: String) = Normalizer.normalize(s, Normalizer.Form.NFD).replace(Regex("\\p{M}"), "").lowercase()
            .split(Regex("[^\\p{L}\\p{N}]+")).filter { it.isNotEmpty() }
        val typed = words(text.orEmpty()).ifEmpty { return emptyList() }
        return places.filter { p -> words(placeText(p)).let { own -> typed.all { t -> own.any { it.startsWith(t) } } } }
    }
    // endregion

    // region directions
    fun directions(origin: String?, destination: String?, mode: String?): J {
        // Only a "lat,lng" pair with both numbers in range is read here, and any other origin or
        // destination text gives INVALID_REQUEST with no routes; the Google Directions API also
        // takes addresses and place IDs as origin and destination.
        fun ll(s: String?) = s?.split(',')?.mapNotNull { it.trim().toDoubleOrNull() }?.takeIf { it.size == 2 && abs(it[0]) <= 90 && abs(it[1]) <= 180 }
        val a = ll(origin); val b = ll(destination)
        if (a == null || b == null) return J0("status" to "INVALID_REQUEST", "routes" to emptyList<J>())
        if (a == b) return J0("status" to "ZERO_RESULTS", "routes" to emptyList<J>())
        // The speed depends only on the mode: bicycling 15, running 10, driving 40, and any other
        // or missing mode 5 km/h. Each duration is the straight-segment distance divided by that
        // speed, so 1 500 m by bicycle gives 1500 / (15 / 3.6) = 360 s. The Google Directions API
        // routes along the road network, with durations from that network.
        val kmh = when (mode) { "bicycling" -> 15.0; "running" -> 10.0; "driving" -> 40.0; else -> 5.0 }
        val corner = listOf(b[0], a[1])   // a grid route: along the meridian first, then along the parallel
        val legs = listOf(a to corner, corner to b).filter { it.first != it.second }
        val stepList = legs.map { (p, q) ->
            val pts = (0..4).map { k -> listOf(p[0] + (q[0] - p[0]) * k / 4, p[1] + (q[1] - p[1]) * k / 4) }
            val m = meters(p, q)
            // Each step's distance and duration carry only a "value" in meters or seconds; the
            // Google Directions API also gives a "text" for each, and more fields per step than
            // these.
            J0("start_location" to J0("lat" to p[0], "lng" to p[1]), "end_location" to J0("lat" to q[0], "lng" to q[1]),
                "polyline" to J0("points" to encodePolyline(pts)), "distance" to J0("value" to m.roundToInt()),
                "duration" to J0("value" to (m / (kmh / 3.6)).roundToInt())) to pts
        }
        val all = stepList.flatMap { it.second }.distinct()
        val total = stepList.sumOf { (it.first.m("distance").d("value") ?: 0.0) }
        return J0("status" to "OK", "routes" to listOf(J0("overview_polyline" to J0("points" to encodePolyline(all)),
            "legs" to listOf(J0("distance" to J0("value" to total.roundToInt()), "duration" to J0("value" to (total / (kmh / 3.6)).roundToInt()),
                "start_location" to J0("lat" to a[0], "lng" to a[1]), "end_location" to J0("lat" to b[0], "lng" to b[1]),
                "steps" to stepList.map { it.first })))))
    }

    fun meters(p: List<Double>, q: List<Double>): Double {
        val dLat = (q[0] - p[0]) * 111_320; val dLng = (q[1] - p[1]) * 111_320 * cos(Math.toRadians((p[0] + q[0]) / 2))
        return sqrt(dLat * dLat + dLng * dLng)
    }

    /** The encoded polyline algorithm format (5 decimals). */
    fun encodePolyline(pts: List<List<Double>>): String {
        val sb = StringBuilder(); var pLat = 0L; var pLng = 0L
        for (p in pts) {
            val lat = Math.round(p[0] * 1e5); val lng = Math.round(p[1] * 1e5)
            for (d in listOf(lat - pLat, lng - pLng)) {
                var v = if (d < 0) (d shl 1).inv() else d shl 1
                while (v >= 0x20) { sb.append(((0x20 or (v and 0x1f).toInt()) + 63).toChar()); v = v shr 5 }
                sb.append((v + 63).toInt().toChar())
            }
            pLat = lat; pLng = lng
        }
        return sb.toString()
    }
    // endregion
}
