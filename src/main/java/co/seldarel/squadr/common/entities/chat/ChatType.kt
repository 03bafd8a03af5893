package co.seldarel.squadr.common.entities.chat

/**
 * A conversation between two users (DIRECT), within a team (TEAM), or sent to the whole space
 * (BROADCAST).
 */
enum class ChatType(val value: String) {
    DIRECT("direct"),
    TEAM("team"),
    BROADCAST("broadcast")
}
