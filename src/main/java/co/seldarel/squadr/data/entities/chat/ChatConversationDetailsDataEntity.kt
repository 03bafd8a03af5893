package co.seldarel.squadr.data.entities.chat

/**
 * The details of one conversation. No code reads a member of it yet.
 */
class ChatConversationDetailsDataEntity
