/*
 * Maps a domain chat conversation into the ready-to-show row data for a conversation list, copying
 * ids, counts and flags directly and turning the nullable text and the raw timestamp into display
 * strings.
 */
package co.seldarel.squadr.presentation.mappers.chat

import android.text.format.DateUtils
import co.seldarel.squadr.domain.entities.chat.ChatConversationDomainEntity
import co.seldarel.squadr.presentation.entities.chat.ChatConversationPresentationEntity
import org.joda.time.Instant

fun ChatConversationDomainEntity.toChatConversationPresentationEntity(): ChatConversationPresentationEntity {
    // A missing last message becomes an empty string. The last message time is rendered relative
    // to the current clock at day resolution, so it reads in days rather than minutes.
    return ChatConversationPresentationEntity(
        id = id,
        type = type,
        contactName = name,
        avatarUrl = avatarUrl,
        lastMessageText = lastMessage.orEmpty(),
        lastMessageDate = DateUtils.getRelativeTimeSpanString(
            lastMessageAt.millis,
            Instant.now().millis,
            DateUtils.DAY_IN_MILLIS
        ).toString(),
        unreadMessagesCount = unreadCount,
        isArchived = isArchived
    )
}
