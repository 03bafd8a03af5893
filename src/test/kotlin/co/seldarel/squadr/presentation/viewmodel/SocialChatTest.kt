/*
 * Drives the social wall and chat view models through fake repositories and checks the states they
 * post. Each fake answers named methods with a lambda over the call's arguments and records in
 * calls the names called, in order. The view models run on real use cases built over these fakes.
 * After each step the main looper is idled, so the coroutines that step started finish before the
 * next step or assertion.
 */
package co.seldarel.squadr.presentation.viewmodel

import android.app.Application
import android.os.Looper
import co.seldarel.squadr.common.SQRPreferences
import co.seldarel.squadr.common.entities.chat.ChatType
import co.seldarel.squadr.domain.entities.chat.ChatConversationDetailsDomainEntity
import co.seldarel.squadr.domain.entities.chat.ChatMessageDomainEntity
import co.seldarel.squadr.domain.entities.socialwall.SocialSenderDomainEntity
import co.seldarel.squadr.domain.entities.socialwall.SocialWallPostContentDomainEntity
import co.seldarel.squadr.domain.entities.socialwall.SocialWallPostDomainEntity
import co.seldarel.squadr.domain.entities.socialwall.SocialWallPostLikesDomainEntity
import co.seldarel.squadr.domain.entities.user.UserDomainEntity
import co.seldarel.squadr.domain.interfaces.AnalyticsRepositorySource
import co.seldarel.squadr.domain.interfaces.ChatRepositorySource
import co.seldarel.squadr.domain.interfaces.EnvironmentRepositorySource
import co.seldarel.squadr.domain.interfaces.GoogleRepositorySource
import co.seldarel.squadr.domain.interfaces.HomeRepositorySource
import co.seldarel.squadr.domain.interfaces.SocialWallRepositorySource
import co.seldarel.squadr.domain.interfaces.UserRepositorySource
import co.seldarel.squadr.domain.usecases.AnalyticsUseCase
import co.seldarel.squadr.domain.usecases.ChatUseCase
import co.seldarel.squadr.domain.usecases.HomeUseCase
import co.seldarel.squadr.domain.usecases.SocialWallUseCase
import co.seldarel.squadr.domain.usecases.UserUseCase
import co.seldarel.squadr.fake
import co.seldarel.squadr.presentation.utils.ResourcesManager
import co.seldarel.squadr.presentation.viewmodelstate.chat.conversation.ChatConversationState
import co.seldarel.squadr.presentation.viewmodelstate.chat.conversation.ChatConversationStateViewModel
import co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.SocialState
import co.seldarel.squadr.presentation.viewmodelstate.socialwall.social.SocialStateViewModel
import kotlinx.coroutines.flow.flowOf
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SocialChatTest {

    private val context = RuntimeEnvironment.getApplication()
    private val resourcesManager = ResourcesManager(context, SQRPreferences(context))
    private val analytics = AnalyticsUseCase(fake<AnalyticsRepositorySource>("trackView" to { null }, "trackEvent" to { null }).instance)

    /**
     * Builds a post whose like flag is liked and whose like count follows it: 1 when liked, 0
     * otherwise. Every other field is fixed, so two posts differ only by id and like state.
     */
    private fun post(id: String, liked: Boolean) = SocialWallPostDomainEntity(
        id, "2024-05-01T10:00:00Z", null, SocialSenderDomainEntity("u1", "Ada", "Lo", null, "t1", "Team"),
        SocialWallPostContentDomainEntity(true, "hi", emptyList(), null, 1.0),
        SocialWallPostLikesDomainEntity(liked, if (liked) 1 else 0, emptyList(), null, null), emptyList()
    )

    @Test
    fun theWallLoadsAPageAndALikeReplacesThatPost() {
        // The page call returns p1 and p2 unliked; likePost returns a liked copy of whatever id it
        // gets as its first argument.
        val repository = fake<SocialWallRepositorySource>(
            "getPostsByTags" to { flowOf(listOf(post("p1", false), post("p2", false))) },
            "likePost" to { args -> flowOf(post(args[0] as String, true)) }
        )
        val home = HomeUseCase(fake<HomeRepositorySource>().instance, fake<GoogleRepositorySource>().instance)
        val model = SocialStateViewModel(resourcesManager, SocialWallUseCase(repository.instance), home, analytics)
        val states = mutableListOf<SocialState>()
        model.state.observeForever { states += it }

        model.onScreenViewed()
        shadowOf(Looper.getMainLooper()).idle()
        // The fake answers this with p2 liked, whatever the other two arguments are.
        model.manageLike("p2", false, 1)
        shadowOf(Looper.getMainLooper()).idle()

        // single fails if the like posts no UpdateLike or more than one.
        val liked = states.filterIsInstance<SocialState.UpdateLike>().single().socialPosts
        // The whole page comes back in its order with only p2 swapped for the repository's liked
        // post, so p1 keeps its place and its state.
        assertEquals(listOf("p1" to false, "p2" to true), liked.map { it.id to it.likes.isLikedByUser })
        // Exactly one page load and one like call are allowed; a reload after the like would add a
        // third name and fail this.
        assertEquals(listOf("getPostsByTags", "likePost"), repository.calls)
    }

    @Test
    fun aSentMessageComesBackInTheConversation() {
        val ada = UserDomainEntity("u1", "Ada Lo", "Ada", "Lo", "", "ada.png", "", false, false, 1, 0, 0, 0, 0, 0, "en")
        // DateTime takes milliseconds since the epoch, so the first message is at 1 000 ms and the
        // sent one at 2 000 ms.
        val first = ChatMessageDomainEntity("m1", "u1", "Hello", DateTime(1_000))
        val sent = ChatMessageDomainEntity("m2", "u1", "Run at noon", DateTime(2_000))
        // getMessages keeps the messages created at or after the DateTime passed as its third
        // argument. A time of 1 000 ms returns both messages; a time of 1 500 ms returns only the
        // sent one.
        val repository = fake<ChatRepositorySource>(
            "getConversationDetails" to { flowOf(ChatConversationDetailsDomainEntity(listOf(ada), listOf(first))) },
            "sendMessage" to { flowOf(true) },
            "getMessages" to { args -> flowOf(listOf(first, sent).filter { !it.createdAt.isBefore(args[2] as DateTime) }) }
        )
        val users = UserUseCase(fake<UserRepositorySource>().instance, fake<EnvironmentRepositorySource>().instance)
        val model = ChatConversationStateViewModel(resourcesManager, ChatUseCase(repository.instance), users, analytics)
        val states = mutableListOf<ChatConversationState>()
        model.state.observeForever { states += it }

        model.openConversation("t1", ChatType.TEAM)
        shadowOf(Looper.getMainLooper()).idle()
        model.postMessage("t1", ChatType.TEAM, "Run at noon")
        shadowOf(Looper.getMainLooper()).idle()

        // The last message update is the one after sending, and it lists the newest message first.
        val shown = states.filterIsInstance<ChatConversationState.UpdateMessages>().last().messages
        assertEquals(listOf("Run at noon", "Hello"), shown.map { it.text })
        // ada.png exists only on the user in the conversation details, so the message's sender u1
        // is resolved from that list.
        assertEquals("ada.png", shown.first().user.avatar)
        // The poll's first tick runs at once, after the details.
        assertEquals(listOf("getConversationDetails", "getMessages", "sendMessage", "getMessages"), repository.calls)
    }
}
