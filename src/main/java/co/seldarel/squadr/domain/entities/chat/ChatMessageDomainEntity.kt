package co.seldarel.squadr.domain.entities.chat

import org.joda.time.DateTime

/**
 * userId is the sender's id.
 */
data class ChatMessageDomainEntity(
    val id: String,
    val userId: String,
    val message: String,
    val createdAt: DateTime,
)
