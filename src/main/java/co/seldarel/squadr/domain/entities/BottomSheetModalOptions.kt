/*
 * Enumerates bottom-sheet modal actions, each paired with a fixed integer code.
 */
package co.seldarel.squadr.domain.entities

import androidx.annotation.Keep

@Keep
enum class BottomSheetModalOptions(val value: Int) {
    TEAM_EDIT(0),
    TEAM_INVITATION(1),
    TEAM_CHANGE_CAPTAIN(2),
    TEAM_KICKOUT_MEMBER(3),
    TEAM_LEAVE(4),
    TEAM_JOIN(5),
    TEAM_JOIN_PASSWORD(6),
    USER_INVITATION(7),
    USER_KICKOUT(8),
    USER_ACTIVITY_ACCESSIBILITY(9),
    USER_ACCOUNT_DETAILS(10),
    REPORT(11),
    CLOSE(12),
    SOCIAL_WALL_EDIT_POST(13),
    SOCIAL_WALL_DELETE_POST(14);

    companion object {
        /**
         * Scans the constants for a matching code, so 3 gives TEAM_KICKOUT_MEMBER; an unmatched
         * code makes first throw NoSuchElementException.
         */
        fun fromValue(value: Int): BottomSheetModalOptions {
            return values().first { it.value == value }
        }
    }
}
