// Stand-in for ChatKit (com.github.stfalcon:chatkit), which no registry serves: what the message
// list reads from a message and its author.
package com.stfalcon.chatkit.commons.models

interface IUser {
    val id: String
    val name: String
    /** Avatar url handed to the ImageLoader; null or empty hides the avatar. */
    val avatar: String?
}

interface IMessage {
    val id: String
    val text: String
    val user: IUser
}
