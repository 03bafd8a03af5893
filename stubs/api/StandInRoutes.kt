/*
 * STAND-IN for the app's API: the endpoints of the API stand-in (see ApiStandIn.kt), each answered
 * from the request and the State. Existing remote entities are served under their @Json names.
 * Shapes of the remote entities missing from the tree (distances in metres, durations in seconds,
 * dates ISO-8601, "?" = may be absent):
 *  TokenRemoteEntity {token, userId} · Login {email, password} · ForgotPasswordRemoteEntity {email}
 *  RegisterRemoteEntity {email, password, firstName, lastName, spaceCode? (the space's id or code), groupId?, language?, receiveNewsletter?, termsAccepted?}
 *  OnBoardingDiscoverRemoteEntity {image?, title, description} · IdRemoteEntity {id} · SpaceCodeBodyRemoteEntity {code}
 *  SpaceRemoteEntity {id, name, code, image?, teamCapacity, boostDuration (h), boostPercentage (% a boost), boostMax (boosts at most), features:[String]}
 *  GroupRemoteEntity {id, name, memberCount} · LanguageRemoteEntity {id, code, name}
 *  ActivityRemoteEntity {id, type, name, points, steps, date?, missions:[{id, activityId, name, type, goal, progress, isCompleted, endAt, points}]}
 *  ActivityMissionHistoryRemoteEntity {id, title, date, points, value} · ActivityQuizHistoryRemoteEntity {id, title, date, points, isCorrect}
 *  ActivityGpsHistoryRemoteEntity {id, title, date, distance, duration}
 *  ActivityHomeQuizRemoteEntity {id, title, subtitle, image?, answersCount, endTimestamp, isAnswered}
 *  ActivityQuizRemoteEntity {id, title, subtitle, description, image?, typeId, answers:[{id, text, isRight?}], answersCount, endTimestamp, answered, isCorrect?, points}
 *  ActivityQuizPostAnswerRemoteEntity {answerId, answersId:[String]} · StepsRemoteEntity {date, steps}
 *  SportGpsLocationRemoteEntity {latitude, longitude, elevation, time}
 *  SportGpsRemoteEntity {startAt, endAt?, duration, distance, elevation, elevations, totalStep, polyline, path:[SportGpsLocation], pauses:[{duration, time}], stepsWhenGPSLost:[{startAt, endAt, steps}]}
 *  HomeRemoteEntity {challengeTitle?, globalMissionProgress?, hasGlobalMission, carousel:[HomeCarousel], steps?:{value, updatedAt}, modes:[HomeMode], modeBackgroundIcon?}
 *  HomeCarouselRemoteEntity {type, id, title, subtitle, description, image?, overImageText, ordinalNumber} · HomeStepsRemoteEntity {value, updatedAt}
 *  HomeModeRemoteEntity {id, image?, title, subtitle, missions:{count, images}, popupDescription} · HomeModeMissionRemoteEntity {count, images}
 *  HomeBoostRemoteEntity {boosts:[String (each boost's end, ISO date-time)], percentage (% a boost), maximumBoost (boosts at most)} · BadgesRemoteEntity {social}
 *  ChallengeRemoteEntity {image?, spaceImage?, startAt, endAt, title, tagline, description, deletionDate?, statistics:{points, distance, elevation, workouts}}
 *  ChallengeOverRemoteEntity {image?, spaceImage?, deletionDate, title, description, missionSummaryDescription, missionSummaryUrl, missionsSucceededCount, missions:[LegacyMissionSolidary], statistics, rank?, medal?}
 *  LegacyChallengeRemoteEntity {image?, spaceImage?, startAt, endAt, title, description, missions:[LegacyMissionSolidary]} · ChallengeMarqueeRemoteEntity {title, text, image?}
 *  ChatConversationRemoteEntity {id, type, name, avatarUrl?, lastMessage?, lastMessageAt?, unreadCount, isArchived}
 *  ChatConversationDetailsRemoteEntity {id, type, name, avatarUrl?, members:[UserRemoteEntity], messages:[ChatMessage]}
 *  ChatMessageRemoteEntity {id, userId, message, createdAt, firstName, lastName, image?} · ChatPostMessageRemoteEntity {message}
 *  NotificationTokenBodyRemoteEntity {token, deviceId}
 *  RankingRemoteEntity {id?: my team's position, teams:[{id: position, teamId, name, image?, points, membersCount}], medals:[RankingMedal]}
 *  RankingMedalRemoteEntity {id, minimalRank, image?, defaultImage?, color, name, description} · RankingSpecRemoteEntity {ongoingChallenge, firstSeason, nextChallengeStartDate?}
 *  RankingGroupRemoteEntity {rank?, details:[{id, name, rank, memberCount, points}]}
 *  BlogPostRemoteEntity {id, createdAt, content:{title, image?, tag, html}} · SocialPostMessageBodyRemoteEntity {message, socialtagId?}
 *  TeamSearchRemoteEntity {id, name, image?, isPrivate, membersCount, memberNames:[String]} · TeamSearchBodyRemoteEntity {spaceId?, searchText, limit?, offset?}
 *  TeamActivityStatsRemoteEntity {activityId, type, name, distance (steps for walk), points}
 *  CreateTeamRemote {name, code?} · EditTeamRemoteEntity {name?, code? ("" = public)} · JoinTeamRemote {code?}
 *  UserRemoteEntity {id, firstName, lastName, email? (own only), image?, bio?, points, rank, multiplier (boosts running: 0..boostMax), isOnline, isVerified, followerCount, weight?, height?, teamId?, teamName?, groupId?, language, isPublic, distanceUnit}
 *  UserEditRemoteEntity {firstName?, lastName?, bio?, language?, weight?, height?, isPublic?, distanceUnit?} · UserPasswordRemoteEntity {oldPassword, newPassword}
 *  UserSearchRemoteEntity {id, firstName, lastName, image?, teamId?, teamName?} · UserStatusRemoteEntity {status}
 *  UserStatsRemoteEntity {id, firstName, lastName, image?, level, totalDistance, totalTime, sessions, streak, badges:[String], isPublic, activities?:[{id, type, title, points, value, isHistoryEmpty}]}
 *  CourseRemoteEntity {id, name, description, imageUrl?, source, difficulty, distance, elevation, coordinates:[lat, lng, ...] (its line)}
 *  SearchCourseBodyRemoteEntity {latitude, longitude, radius? (m), sources?:[String], difficulties?:[Int], limit?}
 *  SubmitCourseBodyRemoteEntity {name, description?, source?, difficulty?, distance?, elevation?, coordinates:[lat, lng]}
 *  StravaAuthRemoteEntity {token_type, access_token, refresh_token, expires_at, expires_in, athlete:{id, firstname, lastname}}
 *  FitbitAuthRemoteEntity {access_token, refresh_token, expires_in, token_type, user_id, scope}
 *  WeatherCurrentRemoteEntity, WeatherForecastRemoteEntity {latitude, longitude, place, items (forecast: hourly from the current hour):[{timestamp (s), temperature (°C), humidity, windSpeed, weather:[{code, main, description}]}]}
 *  AirQualityRemoteEntity {latitude, longitude, place, items:[{timestamp (s), aqi:{index, level}, components:{co, no, no2, o3, so2, pm25, pm10, nh3}}]}
 */
package co.seldarel.squadr.standin

import java.util.Base64
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

fun routes(s: State): List<Route> = with(s) {
    val r = mutableListOf<Route>()
    fun get(p: String, public: Boolean = false, h: Call.() -> Any?) { r += Route("GET", p, public, h) }
    fun post(p: String, public: Boolean = false, h: Call.() -> Any?) { r += Route("POST", p, public, h) }
    fun put(p: String, h: Call.() -> Any?) { r += Route("PUT", p, false, h) }
    fun patch(p: String, h: Call.() -> Any?) { r += Route("PATCH", p, false, h) }
    fun delete(p: String, h: Call.() -> Any?) { r += Route("DELETE", p, false, h) }
    fun Call.need(k: String, module: String): String = param(k)?.trim()?.takeIf { it.isNotEmpty() } ?: fail(400, module, "MISSING_FIELD", "$k is required")
    fun Call.myTeam() = me.teamId?.let(::team) ?: fail(404, "team", "NO_TEAM", "You are not in a team")
    fun Call.captain() = myTeam().also { if (it.captainId != me.id) fail(403, "team", "NOT_CAPTAIN", "Only the captain can do this") }
    fun Call.sameSpace(u: User) = u.also { if (it.spaceId != me.spaceId) fail(404, "user", "USER_NOT_FOUND", "No user ${it.id}") }
    fun Call.photo(): String = parts.values.firstOrNull { it.filename != null || it.name in setOf("photo", "image") }
        ?.let { fileUrl(it.type, it.bytes) } ?: fail(400, "api", "MISSING_FILE", "An image part is required")

    // region auth and environment
    fun tokenJson(u: User) = J0("token" to login(u), "userId" to u.id)
    post("2.0/auth/login", true) {
        val email = need("email", "auth"); val pw = need("password", "auth")
        val u = users.values.firstOrNull { it.email.equals(email, true) }
        if (u == null || u.password != pw) fail(400, "auth", "INVALID_CREDENTIALS", "Wrong email or password")
        tokenJson(u)
    }
    post("2.0/auth/register", true) {
        val email = need("email", "auth"); val pw = need("password", "auth")
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) fail(400, "auth", "INVALID_EMAIL", "The email is not valid")
        if (pw.length < 6) fail(400, "auth", "PASSWORD_TOO_SHORT", "The password needs 6 characters or more")
        if (users.values.any { it.email.equals(email, true) }) fail(400, "auth", "EMAIL_ALREADY_USED", "An account uses this email")
        val code = param("spaceCode", "code")
        val sp = if (code == null) spaces.firstOrNull { it.b("public") == true } ?: fail(400, "auth", "SPACE_CODE_REQUIRED", "A space code is required")
        else spaces.firstOrNull { it.s("id") == code || it.s("code").equals(code, true) } ?: fail(400, "auth", "INVALID_SPACE_CODE", "Unknown space code")
        val u = User(newId("u"), email, pw, need("firstName", "auth"), need("lastName", "auth"), sp.s("id")!!,
            param("groupId")?.takeIf { g -> groups.any { it.s("id") == g && it.s("spaceId") == sp.s("id") } }, null)
        u.language = param("language") ?: "en_US"
        u.consents["consentBasics"] = obj.b("termsAccepted") ?: true; u.consents["consentMarketing"] = obj.b("receiveNewsletter") ?: false
        users[u.id] = u
        tokenJson(u)
    }
    post("2.0/auth/forgot-password", true) {
        passwordResetRequests += param("email").orEmpty()
        val email = need("email", "auth")
        if (users.values.none { it.email.equals(email, true) }) fail(404, "auth", "USER_NOT_FOUND", "No account uses this email")
        Unit
    }
    get("3.0/onboarding/discover", true) { seed.ms("onboarding") }
    post("2.0/landing/spaces/validate", true) {
        J0("id" to (spaces.firstOrNull { it.s("code").equals(need("code", "space"), true) } ?: fail(404, "space", "SPACE_NOT_FOUND", "Unknown space code")).s("id"))
    }
    get("2.0/entities/{spaceId}", true) {
        val sp = spaces.firstOrNull { it.s("id") == p("spaceId") || it.s("code").equals(p("spaceId"), true) } ?: fail(404, "space", "SPACE_NOT_FOUND", "Unknown space")
        groups.filter { it.s("spaceId") == sp.s("id") }.map { g -> J0("id" to g.s("id"), "name" to g.s("name"), "memberCount" to users.values.count { it.groupId == g.s("id") }) }
    }
    get("2.0/settings", true) { seed.m("settings") + J0("logoUrl" to null, "faqUrl" to "${baseUrl}files/faq", "CGUUrl" to "${baseUrl}files/cgu", "privacyUrl" to "${baseUrl}files/privacy") }
    get("2.0/languages", true) { seed.ms("languages") }
    get("2.0/my/space") { space(me).filterKeys { it != "public" && it != "seasonDaysAgo" } }
    // endregion

    // region users
    fun userJson(u: User, viewer: User) = J0("id" to u.id, "firstName" to u.firstName, "lastName" to u.lastName, "email" to u.email.takeIf { u == viewer },
        "image" to u.image, "bio" to u.bio, "points" to userPoints(u.id), "rank" to userRank(u), "multiplier" to boostLevel(u),
        "isOnline" to (now() - u.lastSeen < 5 * 60_000), "isVerified" to u.admin, "followerCount" to 0, "weight" to u.weight, "height" to u.height,
        "teamId" to u.teamId, "teamName" to u.teamId?.let { teams[it]?.name }, "groupId" to u.groupId, "language" to u.language,
        "isPublic" to u.isPublic, "distanceUnit" to u.distanceUnit)
    fun status(u: User) = when {
        u.consents["consentBasics"] != true -> "NEED_LEGAL_CONSENT"
        u.teamId == null && u.kicked -> "IS_KICKED"
        u.teamId == null -> "TEAM_LESS"
        else -> "OK"
    }
    fun activityStats(u: User, a: J): J {
        val id = a.s("id")!!; val recs = gps.values.filter { it.userId == u.id && it.activityId == id && !it.cheat }
        val value: Number = when (a.s("type")) { "gps" -> recs.sumOf { it.distance }; "walk" -> stepsOf(u.id); "quiz" -> answers.count { it.userId == u.id && it.correct }; else -> 0 }
        val pts = points.filter { it.userId == u.id && it.activityId == id }.sumOf { it.points }
        return J0("id" to id, "type" to a.s("type"), "title" to a.s("name"), "points" to pts, "value" to value, "isHistoryEmpty" to (pts == 0 && value.toDouble() == 0.0))
    }
    fun streak(u: User): Int {
        val active = (points.filter { it.userId == u.id }.map { dayStart(it.at) } + steps.values.filter { it.userId == u.id && it.count > 0 }.map { dayStart(it.at) }).toSet()
        return generateSequence(dayStart()) { it - DAY }.takeWhile { it in active }.count()
    }
    fun statsJson(u: User, viewer: User): J {
        val recs = gps.values.filter { it.userId == u.id && !it.cheat }
        val rank = u.teamId?.let { teamRank(team(it), seasonStart(u.spaceId)) }
        return J0("id" to u.id, "firstName" to u.firstName, "lastName" to u.lastName, "image" to u.image, "level" to 1 + userPoints(u.id) / 100,
            "totalDistance" to recs.sumOf { it.distance }, "totalTime" to recs.sumOf { it.duration }, "sessions" to recs.size, "streak" to streak(u),
            "badges" to medals.filter { rank != null && rank >= it.i("minimalRank")!! }.maxByOrNull { it.i("minimalRank")!! }?.let { listOf(it.s("name")) }.orEmpty(),
            "isPublic" to u.isPublic, "activities" to if (u.isPublic || u == viewer) activities.map { activityStats(u, it) } else null)
    }
    get("2.0/my/user") { userJson(me, me) }
    get("2.0/users/{id}") { userJson(sameSpace(user(p("id"))), me) }
    get("2.0/users/{id}/statistics") { statsJson(sameSpace(user(p("id"))), me) }
    get("2.0/my/statistics") { statsJson(me, me) }
    get("2.0/users") { spaceUsers(me.spaceId).map { userJson(it, me) } }
    patch("2.0/my/user") {
        val b = obj
        b.s("firstName")?.let { if (it.isBlank()) fail(400, "user", "INVALID_NAME", "The first name is empty") else me.firstName = it }
        b.s("lastName")?.let { if (it.isBlank()) fail(400, "user", "INVALID_NAME", "The last name is empty") else me.lastName = it }
        b.s("language")?.let { me.language = it }; b.s("bio")?.let { me.bio = it }
        b.d("weight")?.let { me.weight = it }; b.d("height")?.let { me.height = it }
        b.b("isPublic")?.let { me.isPublic = it }; b.s("distanceUnit")?.let { me.distanceUnit = it }
    }
    patch("2.0/my/password") {
        if (need("oldPassword", "user") != me.password) fail(400, "user", "WRONG_PASSWORD", "The current password is wrong")
        me.password = need("newPassword", "user").also { if (it.length < 6) fail(400, "user", "PASSWORD_TOO_SHORT", "The password needs 6 characters or more") }
    }
    // the consent types a member is asked to give, which the consent screen shows and posts back
    val consentTypes = listOf("consentBasics", "consentDataShare", "consentMarketing")
    post("3.0/users/me/accept-legals-consent") { for (k in consentTypes) obj.b(k)?.let { me.consents[k] = it } }
    get("3.0/users/me/accept-legals-consent") { consentTypes }
    get("3.0/user-status") { J0("status" to status(me)) }
    post("2.0/users/search") {
        val text = param("searchText").orEmpty().lowercase(); val sp = param("spaceId") ?: me.spaceId
        users.values.filter { it.spaceId == sp && it != me && "${it.firstName} ${it.lastName}".lowercase().contains(text) }
            .drop(obj.i("offset") ?: 0).take(obj.i("limit") ?: 50)
            .map { J0("id" to it.id, "firstName" to it.firstName, "lastName" to it.lastName, "image" to it.image, "teamId" to it.teamId, "teamName" to it.teamId?.let { t -> teams[t]?.name }) }
    }
    delete("2.0/my/user") {
        val u = me
        u.teamId?.let(::team)?.let { t -> if (t.captainId == u.id) t.captainId = members(t).firstOrNull { it != u }?.id }
        users.remove(u.id); tokens.values.removeAll { it == u.id }
        posts.removeAll { it.userId == u.id }; posts.forEach { p -> p.likes.remove(u.id); p.comments.removeAll { it.userId == u.id }; p.comments.forEach { it.likes.remove(u.id) } }
        messages.removeAll { it.userId == u.id }; Unit
    }
    post("2.0/my/image") { me.image = photo() }
    post("2.0/users/{id}/boost") {
        val target = sameSpace(user(p("id")))
        if (target == me) fail(400, "user", "CANNOT_BOOST_SELF", "You cannot boost yourself")
        val t = myTeam()
        if (t.boostAvailableAt > now()) fail(400, "user", "BOOST_NOT_AVAILABLE", "Your team can boost again at ${iso(t.boostAvailableAt)}")
        boosts += Boost(me.id, target.id, now())
        t.boostAvailableAt = now() + ((space(me).d("boostDuration") ?: 24.0) * HOUR).toLong()
    }
    // endregion

    // region teams
    fun teamJson(t: Team, viewer: User) = J0("id" to t.id, "name" to t.name, "teamName" to t.name, "code" to t.code.takeIf { viewer.teamId == t.id },
        "isPrivate" to t.private, "image" to t.image, "publicImage" to t.image, "users" to members(t).map { userJson(it, viewer) }, "captainId" to t.captainId,
        "rank" to teamRank(t), "totalPoints" to teamPoints(t.id), "boostAvailableAt" to t.boostAvailableAt.takeIf { it > 0 }?.let(::iso))
    fun teamSearchJson(t: Team) = J0("id" to t.id, "name" to t.name, "image" to t.image, "isPrivate" to t.private,
        "membersCount" to members(t).size, "memberNames" to members(t).map { "${it.firstName} ${it.lastName}" })
    fun Call.sameSpaceTeam(id: String) = team(id).also { if (it.spaceId != me.spaceId) fail(404, "team", "TEAM_NOT_FOUND", "No team $id") }
    get("2.0/my/team") { teamJson(myTeam(), me) }
    get("2.0/teams/{id}") { teamJson(sameSpaceTeam(p("id")), me) }
    get("2.0/teams") { teams.values.filter { it.spaceId == me.spaceId }.map(::teamSearchJson) }
    post("2.0/teams/search") {
        val text = param("searchText").orEmpty().lowercase(); val sp = param("spaceId") ?: me.spaceId
        teams.values.filter { it.spaceId == sp && it.name.lowercase().contains(text) }.drop(obj.i("offset") ?: 0).take(obj.i("limit") ?: 50).map(::teamSearchJson)
    }
    post("2.0/teams") {
        if ("userCanCreateTeam" !in space(me).ss("features")) fail(403, "team", "TEAM_CREATION_DISABLED", "Teams cannot be created in this space")
        if (me.teamId != null) fail(400, "team", "ALREADY_IN_TEAM", "Leave your team first")
        val name = need("name", "team")
        if (teams.values.any { it.spaceId == me.spaceId && it.name.equals(name, true) }) fail(400, "team", "TEAM_NAME_TAKEN", "A team has this name")
        val code = param("code")
        val t = Team(newId("t"), me.spaceId, name, me.id, code != null, code).also { teams[it.id] = it }
        me.teamId = t.id; me.kicked = false
    }
    patch("2.0/my/team") {
        val t = captain()
        obj.s("name")?.trim()?.let { n -> if (n.isEmpty()) fail(400, "team", "INVALID_NAME", "The team name is empty")
            if (teams.values.any { it != t && it.spaceId == t.spaceId && it.name.equals(n, true) }) fail(400, "team", "TEAM_NAME_TAKEN", "A team has this name"); t.name = n }
        if (obj.containsKey("code")) obj.s("code").orEmpty().let { t.private = it.isNotEmpty(); t.code = it.ifEmpty { null } }
        Unit
    }
    post("2.0/my/team/kick") {
        val t = captain(); val u = user(need("id", "team"))
        if (u == me) fail(400, "team", "CANNOT_KICK_SELF", "The captain cannot kick themselves")
        if (u.teamId != t.id) fail(404, "team", "NOT_A_MEMBER", "${u.id} is not in your team")
        u.teamId = null; u.kicked = true
    }
    post("2.0/my/team/leave") {
        val t = myTeam(); me.teamId = null
        if (t.captainId == me.id) t.captainId = members(t).firstOrNull()?.id
    }
    post("2.0/teams/{id}/join") {
        val t = sameSpaceTeam(p("id"))
        if (me.teamId == t.id) fail(400, "team", "ALREADY_IN_TEAM", "You are in this team")
        if (me.teamId != null) fail(400, "team", "ALREADY_IN_TEAM", "Leave your team first")
        if (members(t).size >= (space(me).i("teamCapacity") ?: Int.MAX_VALUE)) fail(400, "team", "TEAM_FULL", "The team is full")
        if (t.private && param("code", "password") != t.code) fail(403, "team", "WRONG_TEAM_PASSWORD", "Wrong team password")
        me.teamId = t.id; me.kicked = false
        if (t.captainId == null) t.captainId = me.id
    }
    patch("2.0/my/team/captain") {
        val t = captain(); val u = user(need("id", "team"))
        if (u.teamId != t.id) fail(404, "team", "NOT_A_MEMBER", "${u.id} is not in your team")
        t.captainId = u.id
    }
    get("2.0/my/team/statistics") {
        val ms = members(myTeam())
        activities.filter { it.s("type") == "gps" || it.s("type") == "walk" }.map { a ->
            val id = a.s("id")!!
            J0("activityId" to id, "type" to a.s("type"), "name" to a.s("name"),
                "distance" to if (a.s("type") == "walk") ms.sumOf { stepsOf(it.id) }.toDouble() else gps.values.filter { g -> g.activityId == id && !g.cheat && ms.any { it.id == g.userId } }.sumOf { it.distance },
                "points" to points.filter { it.teamId == me.teamId && it.activityId == id }.sumOf { it.points })
        }
    }
    post("2.0/my/team/image") { myTeam().image = photo() }
    // endregion

    // region activities, quizzes, sport
    fun activityMissions(u: User, a: J) = a.ms("missions").map { m ->
        val week = m.s("period") == "week"; val from = if (week) dayStart() - 6 * DAY else dayStart(); val to = dayStart() + DAY
        val progress = if (m.s("type") == "steps") stepsOf(u.id, from).toDouble()
        else gps.values.filter { it.userId == u.id && it.activityId == a.s("id") && !it.cheat && it.start >= from }.sumOf { it.distance }
        val done = progress >= m.d("goal")!!
        if (done && points.none { it.userId == u.id && it.activityId == "mission:${m.s("id")}" && it.at >= from }) award(u, m.d("points") ?: 0.0, "mission:${m.s("id")}")
        J0("id" to m.s("id"), "activityId" to a.s("id"), "name" to m.s("name"), "type" to m.s("type"), "goal" to m.d("goal"),
            "progress" to min(progress, m.d("goal")!!), "isCompleted" to done, "endAt" to iso(to), "points" to m.i("points"))
    }
    get("2.0/my/activities") {
        activities.map { a ->
            val id = a.s("id")!!
            J0("id" to id, "type" to a.s("type"), "name" to a.s("name"), "points" to points.filter { it.userId == me.id && it.activityId == id }.sumOf { it.points },
                "steps" to if (a.s("type") == "walk") stepsOf(me.id, dayStart()) else 0,
                "date" to points.filter { it.userId == me.id && it.activityId == id }.maxOfOrNull { it.at }?.let(::iso), "missions" to activityMissions(me, a))
        }
    }
    get("2.0/my/activities/{activityID}") {
        val a = activity(p("activityID")); val id = a.s("id")!!
        when (a.s("type")) {
            "gps" -> gps.values.filter { it.userId == me.id && it.activityId == id }.sortedByDescending { it.start }
                .map { J0("id" to it.id, "title" to a.s("name"), "date" to iso(it.start), "distance" to it.distance.roundToInt(), "duration" to it.duration.roundToInt()) }
            "quiz" -> answers.filter { it.userId == me.id }.sortedByDescending { it.at }
                .map { J0("id" to it.quizId, "title" to quiz(it.quizId).s("title"), "date" to iso(it.at), "points" to it.points, "isCorrect" to it.correct) }
            else -> points.filter { it.userId == me.id && (it.activityId == id || (a.s("type") == "mission" && it.activityId.startsWith("mission:"))) }
                .groupBy { dayStart(it.at) }.toSortedMap(reverseOrder()).map { (day, ps) ->
                    J0("id" to "$id-${iso(day).take(10)}", "title" to a.s("name"), "date" to iso(day), "points" to ps.sumOf { it.points },
                        "value" to if (a.s("type") == "walk") stepsOf(me.id, day, day + DAY) else ps.size)
                }
        }
    }
    fun quizEnd(q: J) = days(q.d("endDays"))
    fun quizJson(q: J, u: User): J {
        val mine = answers.firstOrNull { it.userId == u.id && it.quizId == q.s("id") }
        return J0("id" to q.s("id"), "title" to q.s("title"), "subtitle" to q.s("subtitle"), "description" to q.s("description"), "image" to q.s("image"),
            "typeId" to q.s("typeId"), "answers" to q.ms("answers").map { J0("id" to it.s("id"), "text" to it.s("text"), "isRight" to (it.b("right") == true).takeIf { mine != null }) },
            "answersCount" to answers.count { it.quizId == q.s("id") }, "endTimestamp" to quizEnd(q) / 1000, "answered" to (mine != null),
            "isCorrect" to mine?.correct, "points" to (mine?.points ?: q.i("points") ?: 0))
    }
    get("2.0/my/quiz") {
        quizzes.filter { quizEnd(it) > now() }.map { q -> quizJson(q, me).let { J0("id" to it["id"], "title" to it["title"], "subtitle" to it["subtitle"],
            "image" to it["image"], "answersCount" to it["answersCount"], "endTimestamp" to it["endTimestamp"], "isAnswered" to it["answered"]) } }
    }
    get("2.0/my/activities/{activityID}/{id}") { quizJson(quiz(p("id")), me) }
    post("2.0/my/activities/{activityID}/{id}") {
        val q = quiz(p("id"))
        val ids = obj.ss("answersId").ifEmpty { listOfNotNull(obj.s("answerId")) }
        if (quizEnd(q) <= now()) fail(400, "activity", "QUIZ_ENDED", "The quiz is over")
        if (answers.any { it.userId == me.id && it.quizId == q.s("id") }) fail(400, "activity", "QUIZ_ALREADY_ANSWERED", "You already answered")
        if (ids.isEmpty() || ids.any { i -> q.ms("answers").none { it.s("id") == i } }) fail(400, "activity", "INVALID_ANSWER", "Unknown answer")
        if (q.s("typeId") == "single" && ids.size > 1) fail(400, "activity", "INVALID_ANSWER", "This quiz takes one answer")
        val right = isRight(q, ids)
        answers += Answer(me.id, q.s("id")!!, ids, right, if (right) award(me, q.d("points") ?: 0.0, "quiz") else 0, now())
    }
    fun gpsRecord(c: Call, id: String) = gps[id]?.takeIf { it.userId == c.me.id || (it.isSharable && users[it.userId]?.spaceId == c.me.spaceId) }
        ?: fail(404, "activity", "ACTIVITY_NOT_FOUND", "No GPS activity $id")
    get("3.0/my/activities/{activityID}/{id}") {
        val g = gpsRecord(this, p("id"))
        J0("type" to g.activityId, "points" to g.points, "distance" to g.distance.roundToInt(), "duration" to g.duration.roundToInt(), "elevation" to g.elevation,
            "speed" to g.speed, "gpsTrace" to g.trace, "polyline" to g.polyline, "isMobility" to g.isMobility, "co2" to co2Saved(g), "isSharable" to g.isSharable)
    }
    patch("3.0/my/activities/{activityID}/{id}") {
        val g = gpsRecord(this, p("id")).also { if (it.userId != me.id) fail(403, "activity", "NOT_OWNER", "Not your activity") }
        obj.b("isMobility")?.let { g.isMobility = it }; obj.b("isSharable")?.let { g.isSharable = it }
    }
    post("2.0/my/activities/{id}") {
        when (val b = body) {
            is List<*> -> { activity(p("id")); addSteps(me, objects("steps", b), false); activities.forEach { activityMissions(me, it) } }
            is Map<*, *> -> {
                @Suppress("UNCHECKED_CAST") val m = b as J
                val st = parseTime(m.s("startAt")) ?: fail(400, "sport", "INVALID_DATE", "startAt is required")
                val dur = m.d("duration") ?: ((parseTime(m.s("endAt")) ?: now()) - st) / 1000.0
                val g = addGps(me, p("id"), st, parseTime(m.s("endAt")) ?: (st + (dur * 1000).toLong()), dur, m.d("distance") ?: 0.0,
                    m.d("elevation") ?: m.m("elevations").d("positiveCumulate") ?: 0.0, m.s("polyline").orEmpty(), m.ms("path"), null)
                activities.forEach { activityMissions(me, it) }
                J0("id" to g.id)
            }
            else -> fail(400, "sport", "MISSING_BODY", "Steps or GPS data are required")
        }
    }
    post("2.0/my/activities/{id}/manual") { activity(p("id")); addSteps(me, objects("steps", body as? List<*> ?: emptyList<Any>()), true) }
    post("3.0/user-activity-groups/start") {
        val ses = Session(newId("ses"), me.id, now()).also { sessions[it.id] = it }
        J0("id" to ses.id, "pingFrequency" to (seed.i("sessionPingSeconds") ?: 60))
    }
    fun Call.open(id: String) = session(this, id).also { if (it.end != null) fail(400, "sport", "SESSION_ENDED", "The session has ended") }
    post("3.0/user-activity-groups/{userActivityGroupId}/segments") {
        val ses = open(p("userActivityGroupId")); val segs = objects("segments", body as? List<*> ?: fail(400, "sport", "MISSING_BODY", "A list of segments is required"))
        segs.forEach { seg -> activity(seg.s("activityId") ?: fail(400, "sport", "MISSING_FIELD", "activityId is required")) }
        ses.segments += segs; ses.lastPing = now()
    }
    post("3.0/user-activity-groups/{userActivityGroupId}/ping") { open(p("userActivityGroupId")).lastPing = now() }
    post("3.0/user-activity-groups/{userActivityGroupId}/end") { endSession(session(this, p("userActivityGroupId"))); activities.forEach { activityMissions(me, it) } }
    fun segmentsJson(ses: Session): List<J> = if (ses.end != null) ses.records.map {
        J0("activityId" to it.activityId, "name" to activity(it.activityId).s("name"), "duration" to it.duration, "distance" to it.distance, "polyline" to it.polyline,
            "elevation" to it.elevation, "speed" to it.speed, "cheat" to it.cheat, "startDate" to iso(it.start), "endDate" to iso(it.end), "totalPoints" to it.points)
    } else ses.segments.map {
        J0("activityId" to it.s("activityId")!!.lowercase(), "name" to activity(it.s("activityId")!!).s("name"), "duration" to (it.d("duration") ?: 0.0),
            "distance" to (it.d("distance") ?: 0.0), "polyline" to it.s("polyline").orEmpty(), "elevation" to 0.0, "speed" to null, "cheat" to false,
            "startDate" to (it.s("startAt") ?: iso(ses.start)), "endDate" to (it.s("endAt") ?: iso(now())), "totalPoints" to 0)
    }
    get("3.0/user-activity-groups/{userActivityGroupId}") {
        val ses = session(this, p("userActivityGroupId")); val segs = segmentsJson(ses)
        val dist = segs.sumOf { it.d("distance")!! }; val dur = segs.sumOf { it.d("duration")!! }
        J0("totalPoints" to segs.sumOf { it.i("totalPoints")!! }, "distance" to dist, "duration" to dur, "elevation" to segs.sumOf { it.d("elevation")!! },
            "polylines" to segs.map { it["polyline"] }, "speed" to if (dur > 0) dist / dur else 0.0, "isSharable" to ses.isSharable,
            "mobilityReason" to ses.mobilityReason, "co2" to J0("saved" to ses.records.sumOf { co2Saved(it) }, "used" to 0.0))
    }
    get("3.0/user-activity-groups/{userActivityGroupId}/segments") { segmentsJson(session(this, p("userActivityGroupId"))) }
    patch("3.0/user-activity-groups/{userActivityGroupId}") {
        val ses = session(this, p("userActivityGroupId"))
        obj.b("isSharable")?.let { ses.isSharable = it }; obj.b("isMobility")?.let { ses.isMobility = it }; obj.s("mobilityReason")?.let { ses.mobilityReason = it }
        ses.records.forEach { it.isSharable = ses.isSharable; it.isMobility = ses.isMobility }
    }
    // endregion

    // region home, challenge, missions, CO2, ranking
    fun missionJson(m: J, u: User): J {
        val (from, to) = missionWindow(m); val total = missionTotal(m, u.spaceId); val goal = m.d("objective")!!
        val team = u.teamId?.let(::team)
        fun stat(who: Collection<User>, v: Double, image: String?, of: Double = total) = J0("image" to image, "members" to who.size.toDouble(), "progress" to v, "percentage" to percent(v, of))
        return J0("id" to m.s("id"), "title" to m.s("title"), "index" to m.i("index"), "description" to m.s("description"), "overDescription" to m.s("overDescription"),
            "reward" to m.i("reward"), "rewardUnit" to m.s("rewardUnit"), "resources" to J0("lottie" to null, "image" to null), "objective" to goal,
            "progress" to total, "percentage" to if (now() < from) 0 else percent(total, goal), "type" to m.s("type"), "endAt" to iso(to),
            "steps" to m.ss("steps").map { it.toDouble() }.map { g -> J0("success" to m.s("successText").takeIf { total >= g }, "goal" to g, "progress" to min(total, g)) },
            "statistics" to J0("me" to stat(listOf(u), missionProgress(m, listOf(u)), u.image),
                "team" to team?.let { stat(members(it), missionProgress(m, members(it)), it.image) }, "total" to stat(spaceUsers(u.spaceId), total, null, goal)))
    }
    fun legacyMission(m: J, u: User): J {
        val (from, to) = missionWindow(m); val total = missionTotal(m, u.spaceId); val goal = m.d("objective")!!
        val status = when { now() < from -> "upcoming"; total >= goal -> "succeed"; now() >= to -> "failed"; else -> "started" }
        return J0("title" to m.s("title"), "description" to m.s("description"), "successDescription" to m.s("successDescription").orEmpty(),
            "failureDescription" to m.s("failureDescription").orEmpty(), "startAt" to iso(from), "endAt" to iso(to), "type" to m.s("type"),
            "objective" to goal, "progression" to total, "status" to status, "mainGoal" to m.s("mainGoal").orEmpty(),
            "steps" to m.ss("steps").mapIndexed { i, g -> J0("index" to i + 1, "goal" to "${g.toDouble().roundToInt()}", "progression" to min(total, g.toDouble()), "objective" to g.toDouble()) })
    }
    fun window(c: J) = days(-c.d("startDaysAgo")!!).let { it to it + (c.d("days")!! * DAY).toLong() }
    fun statistics(who: Collection<User>, from: Long, to: Long): J {
        val ids = who.map { it.id }.toSet(); val recs = gps.values.filter { it.userId in ids && !it.cheat && it.start in from until to }
        return J0("points" to points.filter { it.userId in ids && it.at in from until to }.sumOf { it.points }, "distance" to recs.sumOf { it.distance },
            "elevation" to recs.sumOf { it.elevation }, "workouts" to recs.size)
    }
    fun myPeople(u: User) = u.teamId?.let { members(team(it)) } ?: listOf(u)
    val challenge = seed.m("challenge"); val past = seed.m("pastChallenge")
    fun activeMissions() = missions.filter { m -> missionWindow(m).let { now() in it.first until it.second } }
    fun overMissions() = missions.filter { missionWindow(it).second <= now() }
    get("3.0/my/challenge") {
        val (from, to) = window(challenge)
        J0("startAt" to iso(from), "endAt" to iso(to), "title" to challenge.s("title"), "tagline" to challenge.s("tagline"),
            "description" to challenge.s("description"), "statistics" to statistics(myPeople(me), from, to))
    }
    get("2.0/my/challenge") {
        val (from, to) = window(challenge)
        J0("startAt" to iso(from), "endAt" to iso(to), "title" to challenge.s("title"), "description" to challenge.s("description"),
            "missions" to missions.filter { missionWindow(it).second > from }.map { legacyMission(it, me) })
    }
    get("2.0/my/challenge/over") {
        val (from, to) = window(past); val ms = overMissions().filter { missionWindow(it).second in from..to }.map { legacyMission(it, me) }
        val rank = me.teamId?.let(::team)?.let { teamRank(it, from, to) }
        J0("deletionDate" to iso(days(past.d("deletionDays"))), "title" to past.s("title"), "description" to past.s("description"),
            "missionSummaryDescription" to past.s("missionSummaryDescription"), "missionSummaryUrl" to past.s("missionSummaryUrl"),
            "missionsSucceededCount" to ms.count { it["status"] == "succeed" }, "missions" to ms, "statistics" to statistics(myPeople(me), from, to),
            "rank" to rank, "medal" to rank?.let { r -> medals.filter { r >= it.i("minimalRank")!! }.maxByOrNull { it.i("minimalRank")!! } })
    }
    get("2.0/my/challenge/marquee") {
        val lead = teamRanking(me.spaceId, window(challenge).first).firstOrNull()
        J0("title" to challenge.s("title"), "text" to (lead?.let { "${it.first.name} leads with ${it.second} points" } ?: challenge.s("tagline")))
    }
    get("3.0/global-missions/active") { activeMissions().map { missionJson(it, me) } }
    get("3.0/global-missions/over") { overMissions().map { missionJson(it, me) } }
    get("3.0/my/co2") {
        val co2 = seed.m("co2"); val team = me.teamId?.let(::team)
        fun kpi(v: Double) = J0("totalSaved" to v, "equivalences" to co2.m("equivalences").map { (type, f) -> J0("value" to v / (f as Number).toDouble(), "type" to type) })
        J0("references" to co2.ms("references"), "user" to kpi(co2Of(listOf(me))), "team" to kpi(team?.let { co2Of(members(it)) } ?: 0.0),
            "challenge" to kpi(co2Of(spaceUsers(me.spaceId))))
    }
    get("3.0/my/home") {
        val team = me.teamId?.let(::team); val active = activeMissions(); val first = active.firstOrNull()?.let { missionJson(it, me) }
        val lastSteps = lastStepsAt[me.id] ?: steps.values.filter { it.userId == me.id }.maxOfOrNull { it.at }
        val carousel = listOfNotNull(
            team?.let { J0("type" to "team", "id" to it.id, "title" to it.name, "subtitle" to "${teamPoints(it.id)} points", "image" to it.image,
                "overImageText" to "#${teamRank(it)}", "ordinalNumber" to teamRank(it)) },
            J0("type" to "user", "id" to me.id, "title" to "${me.firstName} ${me.lastName}", "subtitle" to "${userPoints(me.id)} points",
                "image" to me.image, "overImageText" to "#${userRank(me)}", "ordinalNumber" to userRank(me)),
            J0("type" to "co2", "title" to "%.1f kg".format(java.util.Locale.ROOT, co2Of(listOf(me))), "subtitle" to "CO2 saved"),
            J0("type" to "challenge", "title" to challenge.s("title"), "subtitle" to challenge.s("tagline"), "description" to challenge.s("description")),
            first?.let { J0("type" to "global_mission", "id" to it["id"], "title" to it["title"], "description" to it["description"], "overImageText" to "${it["percentage"]}%") })
        J0("challengeTitle" to challenge.s("title"), "globalMissionProgress" to first?.get("percentage"), "hasGlobalMission" to active.isNotEmpty(),
            "carousel" to carousel, "steps" to J0("value" to stepsOf(me.id, dayStart()), "updatedAt" to iso(lastSteps ?: now())),
            "modes" to seed.ms("modes").map { m ->
                val ms = activities.filter { it.s("id") in m.ss("activities") }.flatMap { activityMissions(me, it) }.filter { it["isCompleted"] != true }
                J0("id" to m.s("id"), "title" to m.s("title"), "subtitle" to m.s("subtitle"), "popupDescription" to m.s("popupDescription"),
                    "missions" to J0("count" to ms.size, "images" to emptyList<String>()))
            })
    }
    get("3.0/boosts/received") {
        val duration = ((space(me).d("boostDuration") ?: 24.0) * HOUR).toLong(); val since = now() - duration
        J0("boosts" to boosts.filter { it.to == me.id && it.at >= since }.map { iso(it.at + duration) },
            "percentage" to (space(me).i("boostPercentage") ?: 0), "maximumBoost" to (space(me).i("boostMax") ?: 0))
    }
    get("3.0/badges") { val since = parseTime(query["social"]) ?: 0L; J0("social" to posts.count { it.spaceId == me.spaceId && it.userId != me.id && it.at > since }) }
    fun Call.rankingJson(since: Long): J {
        val list = teamRanking(me.spaceId, since)
        return J0("id" to list.indexOfFirst { it.first.id == me.teamId }.takeIf { it >= 0 }?.plus(1),
            "teams" to list.mapIndexed { i, (t, pts) -> J0("id" to i + 1, "teamId" to t.id, "name" to t.name, "image" to t.image, "points" to pts, "membersCount" to members(t).size) },
            "medals" to medals)
    }
    get("2.0/my/ranking/global") { rankingJson(0) }
    get("2.0/my/ranking/season") { rankingJson(seasonStart(me.spaceId)) }
    get("2.0/my/ranking/spec") {
        val (from, to) = window(challenge)
        J0("ongoingChallenge" to (now() in from until to), "firstSeason" to past.isEmpty(), "nextChallengeStartDate" to iso(from).takeIf { now() < from })
    }
    fun Call.groupRanking(since: Long): J {
        val list = groups.filter { it.s("spaceId") == me.spaceId }.map { g -> g to users.values.filter { it.groupId == g.s("id") } }
            .map { (g, us) -> Triple(g, us.size, us.sumOf { userPoints(it.id, since) }) }.sortedByDescending { it.third }
        return J0("rank" to list.indexOfFirst { it.first.s("id") == me.groupId }.takeIf { it >= 0 }?.plus(1),
            "details" to list.mapIndexed { i, (g, n, pts) -> J0("id" to g.s("id"), "name" to g.s("name"), "rank" to i + 1, "memberCount" to n, "points" to pts) })
    }
    get("2.0/my/entities/ranking/season") { groupRanking(seasonStart(me.spaceId)) }
    get("2.0/my/entities/ranking/global") { groupRanking(0) }
    get("2.0/entities") { groups.filter { it.s("spaceId") == me.spaceId }.map { g -> J0("id" to g.s("id"), "name" to g.s("name"), "memberCount" to users.values.count { it.groupId == g.s("id") }) } }
    // endregion

    // region notifications
    post("2.0/my/notification") { val token = need("token", "notification"); devices[param("deviceId", "uuid") ?: token] = me.id to token }
    delete("2.0/my/notification/{UUID}") { devices.remove(p("UUID")); devices.entries.removeAll { it.value.second == p("UUID") }; Unit }
    // endregion

    // region social wall and blog
    fun sender(u: User) = J0("id" to u.id, "firstName" to u.firstName, "lastName" to u.lastName, "image" to u.image, "teamId" to u.teamId, "teamName" to u.teamId?.let { teams[it]?.name })
    fun postJson(p: Post, viewer: User): J {
        val likers = p.likes.mapNotNull { users[it] }
        return J0("id" to p.id, "createdAt" to iso(p.at), "updatedAt" to p.updatedAt?.let(::iso), "sender" to sender(users[p.userId]!!),
            "content" to J0("isEdited" to (p.updatedAt != null), "message" to p.message, "images" to p.images, "socialtag" to tags.firstOrNull { it.s("id") == p.tagId }?.s("name"), "points" to p.points.toDouble()),
            "likes" to J0("isLikedByUser" to (viewer.id in p.likes), "count" to p.likes.size, "images" to likers.mapNotNull { it.image },
                "firstName" to likers.lastOrNull()?.firstName, "lastName" to likers.lastOrNull()?.lastName),
            "comments" to p.comments.map { c -> J0("id" to c.id, "createdAt" to iso(c.at), "sender" to sender(users[c.userId]!!), "content" to J0("message" to c.message),
                "likes" to J0("isLikedByUser" to (viewer.id in c.likes), "count" to c.likes.size.toDouble())) })
    }
    fun Call.findPost(id: String) = posts.firstOrNull { it.id == id && it.spaceId == me.spaceId } ?: fail(404, "social", "POST_NOT_FOUND", "No post $id")
    fun Call.findComment(p: Post, id: String) = p.comments.firstOrNull { it.id == id } ?: fail(404, "social", "COMMENT_NOT_FOUND", "No comment $id")
    fun periodStart(tag: J) = now() - DAY * when (tag.s("availability")) { "weekly" -> 7; "monthly" -> 30; "yearly" -> 365; else -> 1 }
    fun tagsLeft(u: User, tag: J) = (tag.i("occurrence") ?: Int.MAX_VALUE) - posts.count { it.userId == u.id && it.tagId == tag.s("id") && it.at >= periodStart(tag) }
    get("2.0/socialtags") { tags }
    get("2.0/my/socialtags/available") { tags.filter { tagsLeft(me, it) > 0 } }
    get("3.0/social/posts") {
        val tagIds = query.entries.firstOrNull { it.key.equals("socialtags", true) }?.value.orEmpty().split(',').filter { it.isNotBlank() }
        val feed = posts.filter { it.spaceId == me.spaceId && (tagIds.isEmpty() || it.tagId in tagIds) }.sortedWith(compareByDescending<Post> { it.at }.thenByDescending { it.id })
        val since = query["sincePostId"]?.let { id -> feed.indexOfFirst { it.id == id } + 1 } ?: 0
        feed.drop(since).take(20).map { postJson(it, me) }
    }
    post("3.0/social/posts") {
        val image = parts.values.firstOrNull { it.filename != null || it.name == "image" }?.let { fileUrl(it.type, it.bytes) }
        val message = param("message")?.trim()?.takeIf { it.isNotEmpty() }
        if (message == null && image == null) fail(400, "social", "EMPTY_POST", "A post needs a message or an image")
        val tag = param("socialtagId", "socialTagId")?.let { id -> tags.firstOrNull { it.s("id") == id } ?: fail(404, "social", "TAG_NOT_FOUND", "No tag $id") }
        if (tag != null && tagsLeft(me, tag) <= 0) fail(400, "social", "TAG_NOT_AVAILABLE", "You used this tag already")
        val pts = tag?.let { award(me, it.d("points") ?: 0.0, "social") } ?: 0
        posts += Post(newId("p"), me.id, me.spaceId, now(), message, listOfNotNull(image), tag?.s("id"), pts)
    }
    get("3.0/social/posts/{post_id}") { postJson(findPost(p("post_id")), me) }
    post("3.0/social/posts/{post_id}") {
        val po = findPost(p("post_id")); val text = need("message", "social")
        J0("id" to Comment(newId("c"), me.id, now(), text).also { po.comments += it }.id)
    }
    patch("3.0/social/posts/{post_id}") {
        val po = findPost(p("post_id")).also { if (it.userId != me.id) fail(403, "social", "NOT_AUTHOR", "Only the author can edit the post") }
        po.message = need("message", "social"); po.updatedAt = now()
    }
    delete("3.0/social/posts/{post_id}") {
        val po = findPost(p("post_id")).also { if (it.userId != me.id && !me.admin) fail(403, "social", "NOT_AUTHOR", "Only the author can delete the post") }
        posts.remove(po); Unit
    }
    put("3.0/social/posts/{post_id}/like") { findPost(p("post_id")).also { it.likes += me.id }.let { postJson(it, me) } }
    delete("3.0/social/posts/{post_id}/like") { findPost(p("post_id")).also { it.likes -= me.id }.let { postJson(it, me) } }
    put("3.0/social/posts/{post_id}/comments/{comment_id}/like") { findPost(p("post_id")).also { findComment(it, p("comment_id")).likes += me.id }.let { postJson(it, me) } }
    delete("3.0/social/posts/{post_id}/comments/{comment_id}/like") { findPost(p("post_id")).also { findComment(it, p("comment_id")).likes -= me.id }.let { postJson(it, me) } }
    delete("3.0/social/posts/{post_id}/comments/{comment_id}") {
        val po = findPost(p("post_id")); val c = findComment(po, p("comment_id"))
        if (c.userId != me.id && po.userId != me.id) fail(403, "social", "NOT_AUTHOR", "Only the author can delete the comment")
        po.comments.remove(c); postJson(po, me)
    }
    get("2.0/social/posts/{post_id}/liked-by") { findPost(p("post_id")).likes.mapNotNull { users[it] }.map(::sender) }
    fun blogJson(b: J) = J0("id" to b.s("id"), "createdAt" to iso(days(-b.d("daysAgo")!!)), "content" to J0("title" to b.s("title"), "image" to b.s("image"), "tag" to b.s("tag"), "html" to b.s("html")))
    get("3.0/blogs/posts") {
        val blog = seed.ms("blog").sortedBy { it.d("daysAgo") }
        blog.drop(query["sincePostId"]?.let { id -> blog.indexOfFirst { it.s("id") == id } + 1 } ?: 0).map(::blogJson)
    }
    get("2.0/blogs/posts/{post_id}") { blogJson(seed.ms("blog").firstOrNull { it.s("id") == p("post_id") } ?: fail(404, "blog", "POST_NOT_FOUND", "No blog post ${p("post_id")}")) }
    // endregion

    // region chat
    fun Call.conversation(type: String, id: String?): Triple<String, String, Pair<String, String?>> = when (type) {
        "team" -> myTeam().let { Triple("team:${it.id}", it.id, it.name to it.image) }
        "broadcast" -> Triple("broadcast:${me.spaceId}", me.spaceId, space(me).s("name")!! to null)
        "direct" -> sameSpace(user(id ?: fail(400, "chat", "MISSING_FIELD", "A user id is required"))).let {
            if (it == me) fail(400, "chat", "INVALID_CONVERSATION", "You cannot write to yourself")
            Triple(conv("direct", me.id, it.id), it.id, "${it.firstName} ${it.lastName}" to it.image)
        }
        else -> fail(404, "chat", "CONVERSATION_NOT_FOUND", "Unknown conversation type $type")
    }
    fun messageJson(m: Message) = users[m.userId].let { J0("id" to m.id, "userId" to m.userId, "message" to m.text, "createdAt" to iso(m.at), "firstName" to it?.firstName, "lastName" to it?.lastName, "image" to it?.image) }
    fun Call.read(key: String) = messages.filter { it.conv == key }.also { lastRead["${me.id}|$key"] = now() }
    fun Call.convJson(type: String, key: String, id: String, name: String, avatar: String?): J {
        val ms = messages.filter { it.conv == key }; val seen = lastRead["${me.id}|$key"] ?: 0
        return J0("id" to id, "type" to type, "name" to name, "avatarUrl" to avatar, "lastMessage" to ms.lastOrNull()?.text, "lastMessageAt" to ms.lastOrNull()?.at?.let(::iso),
            "unreadCount" to ms.count { it.at > seen && it.userId != me.id }, "isArchived" to false)
    }
    get("2.0/my/conversations") {
        val list = mutableListOf<J>()
        me.teamId?.let { conversation("team", null).let { (k, id, n) -> list += convJson("team", k, id, n.first, n.second) } }
        conversation("broadcast", null).let { (k, id, n) -> list += convJson("broadcast", k, id, n.first, n.second) }
        messages.map { it.conv }.distinct().filter { it.startsWith("direct:") && me.id in it.removePrefix("direct:").split(',') }.forEach { k ->
            users[k.removePrefix("direct:").split(',').first { it != me.id }]?.let { o -> list += convJson("direct", k, o.id, "${o.firstName} ${o.lastName}", o.image) }
        }
        list.sortedByDescending { it["lastMessageAt"] as String? ?: "" }
    }
    fun Call.details(type: String, id: String?): J {
        val (key, cid, n) = conversation(type, id)
        val members = when (type) { "team" -> members(myTeam()); "broadcast" -> spaceUsers(me.spaceId); else -> listOf(me, user(cid)) }
        return J0("id" to cid, "type" to type, "name" to n.first, "avatarUrl" to n.second, "members" to members.map { userJson(it, me) }, "messages" to read(key).map(::messageJson))
    }
    get("2.0/my/conversations/team") { details("team", null) }
    get("2.0/my/conversations/broadcast") { details("broadcast", null) }
    get("2.0/my/conversations/direct/{id}") { details("direct", p("id")) }
    fun Call.send(type: String, id: String?) {
        val (key) = conversation(type, id)
        if (type == "broadcast" && !me.admin) fail(403, "chat", "BROADCAST_FORBIDDEN", "Only space admins can write here")
        messages += Message(newId("msg"), key, me.id, need("message", "chat"), now())
        lastRead["${me.id}|$key"] = now()
    }
    post("2.0/my/conversations/direct/{id}/chat") { send("direct", p("id")) }
    post("2.0/my/conversations/{chatType}/chat") { send(p("chatType"), null) }
    fun Call.since(type: String, id: String?): List<J> {
        val after = parseTime(query["sinceDate"]) ?: 0L
        return read(conversation(type, id).first).filter { it.at > after }.map(::messageJson)
    }
    get("2.0/my/conversations/{chatType}/messages") { since(p("chatType"), null) }
    get("2.0/my/conversations/{chatType}/{id}/messages") { since(p("chatType"), p("id")) }
    // endregion

    // region courses, tutorials, trackers (services missing from the tree)
    get("3.0/courses/names") { courses.map { it.s("name") } }
    post("3.0/courses/search") {
        val lat = obj.d("latitude") ?: fail(400, "course", "MISSING_FIELD", "latitude is required"); val lng = obj.d("longitude") ?: fail(400, "course", "MISSING_FIELD", "longitude is required")
        val radius = obj.d("radius") ?: 50_000.0; val sources = obj.ss("sources"); val levels = obj.ss("difficulties").map { it.toDouble().toInt() }
        courses.map { it to meters(listOf(lat, lng), it.ss("coordinates").map(String::toDouble)) }.filter { (c, d) ->
            d <= radius && (sources.isEmpty() || c.s("source") in sources) && (levels.isEmpty() || c.i("difficulty") in levels)
        }.sortedBy { it.second }.take(obj.i("limit") ?: 50).map { (c) -> c.filterKeys { it != "submittedBy" } + J0("imageUrl" to c.s("imageUrl")) }
    }
    post("3.0/courses") {
        val name = need("name", "course"); val co = obj.ss("coordinates").mapNotNull { it.toDoubleOrNull() }
        if (co.size != 2) fail(400, "course", "MISSING_FIELD", "coordinates [lat, lng] are required")
        courses += J0("id" to newId("co"), "name" to name, "description" to obj.s("description").orEmpty(), "source" to (obj.s("source") ?: "ffvelo"),
            "difficulty" to (obj.i("difficulty") ?: 1), "distance" to (obj.d("distance") ?: 0.0), "elevation" to (obj.d("elevation") ?: 0.0), "coordinates" to co, "submittedBy" to me.id)
    }
    get("3.0/tutorials/{helpId}") { seed.m("tutorials").ms(p("helpId")) }
    fun trackerSeed(id: String) = trackers.firstOrNull { it.s("tracker") == id } ?: fail(404, "tracker", "TRACKER_NOT_FOUND", "No tracker $id")
    get("2.0/my/trackers") {
        trackers.map { t -> val id = t.s("tracker")!!
            J0("tracker" to id, "isActive" to ("${me.id}|$id" in links), "trackerSecret" to t.s("clientSecret"), "trackerId" to t.s("clientId"),
                "trackerUri" to when (id) { "strava" -> "${baseUrl}strava/oauth/authorize"; "fitbit" -> "${baseUrl}fitbit/oauth2/authorize"; else -> null }, "notes" to t.s("notes"))
        }
    }
    post("2.0/my/trackers/{trackerId}/oauth1") { trackerSeed(p("trackerId")); links["${me.id}|${p("trackerId")}"] = J0("accessToken" to need("accessToken", "tracker"), "accessTokenSecret" to need("accessTokenSecret", "tracker")) }
    for (provider in listOf("strava", "fitbit")) post("2.0/my/trackers/{trackerId}/$provider") {
        trackerSeed(p("trackerId"))
        val token = param("access_token", "accessToken")
        if (token == null || oauth[token]?.s("provider") != provider || oauth[token]?.s("kind") != "access") fail(400, "tracker", "INVALID_TRACKER_TOKEN", "The $provider token is not valid")
        links["${me.id}|${p("trackerId")}"] = obj
    }
    delete("2.0/my/trackers/{trackerId}") { trackerSeed(p("trackerId")); links.remove("${me.id}|${p("trackerId")}"); Unit }
    // endregion

    // region Strava and Fitbit stand-ins (OAuth code flow)
    fun Call.authorize(provider: String): Raw {
        // Only client_id is checked here, and redirect_uri is used exactly as given, while
        // response_type and scope are never read. Strava and Fitbit both require
        // response_type=code and reject a redirect address that is not registered for the client.
        val t = trackerSeed(provider); val redirect = param("redirect_uri") ?: fail(400, provider, "MISSING_FIELD", "redirect_uri is required")
        if (param("client_id") != t.s("clientId")) fail(400, provider, "INVALID_CLIENT", "Unknown client_id")
        val code = newId("code").also { oauth[it] = J0("provider" to provider, "kind" to "code") }
        val sep = if ('?' in redirect) '&' else '?'
        return Raw(302, headers = mapOf("Location" to "$redirect${sep}code=$code" + (param("state")?.let { "&state=$it" } ?: "")))
    }
    fun Call.token(provider: String): J {
        val t = trackerSeed(provider)
        val basic = header("Authorization")?.takeIf { it.startsWith("Basic ") }?.let { String(Base64.getDecoder().decode(it.removePrefix("Basic ").trim())).split(':', limit = 2) }
        if ((param("client_id") ?: basic?.get(0)) != t.s("clientId") || (param("client_secret") ?: basic?.getOrNull(1)) != t.s("clientSecret"))
            fail(401, provider, "INVALID_CLIENT", "Wrong client id or secret")
        val grant = param("code", "refresh_token")?.let { oauth.remove(it) }
        // Any grant_type other than refresh_token is treated as a code exchange, so a request with
        // no grant_type at all still succeeds. Strava and Fitbit require grant_type to be
        // authorization_code or refresh_token.
        if (grant == null || grant.s("provider") != provider || grant.s("kind") != (if (param("grant_type") == "refresh_token") "refresh" else "code")) fail(400, provider, "INVALID_GRANT", "The code is not valid")
        // Access and refresh tokens are stored with no lifetime, so the tracker routes accept an
        // issued access token for as long as the process runs. The expires_in values added by the
        // token routes are only reported, whereas Strava and Fitbit access tokens stop working
        // once they expire.
        val access = newId("access").also { oauth[it] = J0("provider" to provider, "kind" to "access") }
        val refresh = newId("refresh").also { oauth[it] = J0("provider" to provider, "kind" to "refresh") }
        return J0("token_type" to "Bearer", "access_token" to access, "refresh_token" to refresh)
    }
    get("strava/oauth/authorize", true) { authorize("strava") }
    // Every Strava exchange, including a refresh, gets the same fixed six-hour lifetime and the
    // same fixed athlete, whatever account is involved. Strava returns the authorizing athlete's
    // own id and names, and includes the athlete only when a code is exchanged, not on a refresh.
    post("strava/oauth/token", true) { token("strava") + J0("expires_in" to 21600, "expires_at" to now() / 1000 + 21600, "athlete" to J0("id" to 1001, "firstname" to "Stand", "lastname" to "In")) }
    get("fitbit/oauth2/authorize", true) { authorize("fitbit") }
    // Every Fitbit exchange returns the same user_id and the scope "activity profile", whatever
    // was asked for. Fitbit returns the authorizing user's id and the scopes that user actually
    // granted.
    post("fitbit/oauth2/token", true) { token("fitbit") + J0("expires_in" to 28800, "user_id" to "FB1001", "scope" to "activity profile") }
    // endregion

    // region weather, directions, places, files
    fun Call.place(): Pair<Double, Double> = (param("latitude", "lat")?.toDoubleOrNull() ?: fail(400, "weather", "MISSING_FIELD", "latitude is required")) to
        (param("longitude", "lon", "lng")?.toDoubleOrNull() ?: fail(400, "weather", "MISSING_FIELD", "longitude is required"))
    fun Call.weather(items: (J, Long) -> List<J>): J {
        val (lat, lng) = place(); val st = station(lat, lng)
        return J0("latitude" to lat, "longitude" to lng, "place" to st.s("name"), "items" to items(st, now()))
    }
    fun hourOf(t: Long) = t - Math.floorMod(t, HOUR)
    get("weather/current", true) { weather { st, t -> listOf(weatherItem(st, t, param("language", "lang") ?: "en")) } }
    get("weather/forecast", true) { weather { st, t -> (0 until 24).map { weatherItem(st, hourOf(t) + it * HOUR, param("language", "lang") ?: "en") } } }
    get("weather/air-quality", true) { weather { st, t -> listOf(airItem(st, hourOf(t))) } }
    get("weather/air-quality/forecast", true) { weather { st, t -> (0 until 24).map { airItem(st, hourOf(t) + it * HOUR) } } }
    get("directions", true) { directions(query["origin"], query["destination"], query["mode"]) }
    get("places/autocomplete", true) { J0("predictions" to searchPlaces(query["input"]).map { J0("place_id" to it.s("id"), "description" to placeText(it)) }) }
    get("places/details", true) {
        val pl = places.firstOrNull { it.s("id") == query["place_id"] } ?: fail(404, "places", "PLACE_NOT_FOUND", "No place ${query["place_id"]}")
        J0("result" to J0("place_id" to pl.s("id"), "formatted_address" to pl.s("address"), "location" to J0("lat" to pl.d("lat"), "lng" to pl.d("lng"))))
    }
    get("files/{id}", true) { files[p("id")]?.let { (type, bytes) -> Raw(200, type, bytes) } ?: Raw(200, "text/plain; charset=utf-8", "Stand-in page ${p("id")}".toByteArray()) }
    // endregion
    r
}

@Suppress("UNCHECKED_CAST")
private fun objects(what: String, list: List<*>): List<J> = list.map { it as? J ?: fail(400, "sport", "INVALID_BODY", "Each of the $what must be an object") }
