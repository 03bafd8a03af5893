package co.seldarel.squadr.domain.entities.chat

/**
 * The details of one conversation. No code reads a member of it yet.
 */
class ChatConversationDetailsDomainEntity
