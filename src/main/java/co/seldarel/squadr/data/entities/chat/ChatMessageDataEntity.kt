package co.seldarel.squadr.data.entities.chat

import org.joda.time.DateTime

/**
 * userId is the sender's id.
 */
data class ChatMessageDataEntity(
    val id: String,
    val userId: String,
    val message: String,
    val createdAt: DateTime,
)
