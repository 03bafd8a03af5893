/*
 * Builds the navigation actions that leave the chat view: a companion factory wraps a conversation
 * id, chat type and name in a NavDirections object. The navigation component reads that object's
 * action id and argument Bundle. Each direction class writes its fields into the Bundle under
 * fixed keys, storing the type as a Parcelable or Serializable depending on a class check.
 * Directions compare by value.
 */
package co.seldarel.squadr.presentation.views.chat

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import co.seldarel.squadr.common.entities.SearchType
import co.seldarel.squadr.common.entities.chat.ChatType
import co.seldarel.squadr.presentation.R
import java.io.Serializable

/**
 * The private constructor means no instances are made; callers use only the companion's factory.
 */
class ChatViewDirections private constructor() {
    companion object {
        /**
         * Returns the action to the conversation screen, holding the three values until the
         * navigation component asks for arguments.
         */
        fun navToChatConversationView(
                id: String,
                type: ChatType,
                name : String
        ): NavDirections = NavToChatConversationView(
                id,
                type,
                name
        )
    }

    private class NavToChatConversationView(private val id: String, private val type: ChatType,
                                            private val name: String
    ) : NavDirections {
        override fun getActionId() = R.id.navToChatConversationView

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("id", this.id)
            // The check is on the declared class, not the instance, so the same branch is taken
            // every time. Parcelable is tested first, so a type implementing both is stored as a
            // Parcelable. A Kotlin enum is Serializable and takes the second branch.
            if (Parcelable::class.java.isAssignableFrom(ChatType::class.java)) {
                result.putParcelable("type", this.type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ChatType::class.java)) {
                result.putSerializable("type", this.type as Serializable)
            } else {
                // This fails only when arguments are built at navigation time, not when the
                // direction is created.
                throw UnsupportedOperationException(ChatType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The keys "id", "type" and "name" must match the argument names that the destination
            // reads.
            result.putString("name", this.name)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NavToChatConversationView) return false

            if (id != other.id) return false
            if (type != other.type) return false
            if (name != other.name) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            // This is the usual 31-multiplier fold, so swapping field values changes the hash.
            result = 31 * result + type.hashCode()
            result = 31 * result + name.hashCode()
            return result
        }

        override fun toString(): String {
            return "NavToChatConversationView(id=$id, type=$type, name=$name)"
        }
    }

    private class NavToSearchView(private val type: SearchType) : NavDirections {
        override fun getActionId() = R.id.navToSearchView

        override fun getArguments(): Bundle {
            val result = Bundle()
            // This uses the same Parcelable-then-Serializable choice as the conversation
            // direction.
            if (Parcelable::class.java.isAssignableFrom(SearchType::class.java)) {
                result.putParcelable("type", type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SearchType::class.java)) {
                result.putSerializable("type", type as Serializable)
            } else {
                throw UnsupportedOperationException(SearchType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NavToSearchView) return false

            if (type != other.type) return false

            return true
        }

        override fun hashCode(): Int {
            return type.hashCode()
        }

        override fun toString(): String {
            return "NavToSearchView(type=$type)"
        }
    }
}
