package co.seldarel.squadr.data.entities.chat

import co.seldarel.squadr.data.entities.user.UserDataEntity

/**
 * The members and the messages of one conversation.
 */
class ChatConversationDetailsDataEntity(val members: List<UserDataEntity>, val messages: List<ChatMessageDataEntity>)
