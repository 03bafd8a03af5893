/*
 * Empty navigation holder; no actions are defined from this screen.
 */
package co.seldarel.squadr.presentation.views.chat.conversation

class ChatConversationViewDirections private constructor() {
    companion object {
    }
}
