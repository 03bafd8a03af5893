package co.seldarel.squadr.presentation.views.chat

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ListAdapter
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.custom.bindingAdapters.setTextFont
import co.seldarel.squadr.presentation.custom.itemDecoration.ChatDividerItemDecoration
import co.seldarel.squadr.presentation.custom.toast.SQDToast
import co.seldarel.squadr.presentation.databinding.FragmentChatBinding
import co.seldarel.squadr.presentation.databinding.ItemChatSectionBinding
import co.seldarel.squadr.presentation.databinding.ItemChatTeamBinding
import co.seldarel.squadr.presentation.utils.Utils
import co.seldarel.squadr.presentation.viewmodelstate.chat.ChatState
import co.seldarel.squadr.presentation.viewmodelstate.chat.ChatStateViewModel
import me.ibrahimyilmaz.kiel.adapterOf
import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The binding and adapter exist only between onViewCreated and onDestroyView, and are null outside
 * that window.
 */
class ChatView : Fragment(R.layout.fragment_chat) {
    private var binding : FragmentChatBinding? = null
    private var adapter : ListAdapter<ChatAdapterState, RecyclerViewHolder<ChatAdapterState>>? = null

    private val viewModel: ChatStateViewModel by viewModel()

    inner class ItemTeamViewHolder(view: View) : RecyclerViewHolder<ChatAdapterState.Item>(view) {
        val binding : ItemChatTeamBinding = ItemChatTeamBinding.bind(view)
    }

    inner class ItemSectionViewHolder(view: View) : RecyclerViewHolder<ChatAdapterState.Section>(view) {
        val binding : ItemChatSectionBinding = ItemChatSectionBinding.bind(view)
    }

    private fun initView(view: View) {
        adapter = adapterOf<ChatAdapterState> {
            diff(
                    { oldItem, newItem ->
                        if (oldItem is ChatAdapterState.Item && newItem is ChatAdapterState.Item) {
                            oldItem.chat.id != newItem.chat.id || !oldItem.chat.avatarUrl.contentEquals(newItem.chat.avatarUrl)
                        } else {
                            // Sections, and pairs of different row kinds, count as the same row
                            // only when they are equal.
                            oldItem == newItem
                        }
                    },
                    { oldItem, newItem -> oldItem == newItem }
            )
            register(
                    layoutResource = R.layout.item_chat_section,
                    viewHolder = { ItemSectionViewHolder(it) },
                    onBindViewHolder = { vh: ItemSectionViewHolder, _: Int, s: ChatAdapterState.Section ->
                        vh.binding.vm = viewModel
                        vh.binding.txtSection.text = s.title
                    }
            )
            register(
                    layoutResource = R.layout.item_chat_team,
                    viewHolder = { ItemTeamViewHolder(it) },
                    onBindViewHolder = { vh: ItemTeamViewHolder, _: Int, s: ChatAdapterState.Item ->
                        vh.binding.vm = viewModel
                        vh.binding.item = s.chat
                        vh.binding.textMessage.setTextAppearance(R.style.TextChatMessage)
                        if (s.chat.unreadMessagesCount > 0) {
                            // setTextAppearance applies the style's own font and colour, so the
                            // font and colour calls have to come after it to take effect.
                            vh.binding.textName.setTextAppearance(R.style.TextChatNameUnread)
                            vh.binding.textName.setTextFont(viewModel.theme.fontMedium)
                            vh.binding.textMessage.setTextFont(viewModel.theme.fontMediumItalic)
                            vh.binding.textMessage.setTextColor(viewModel.theme.primaryTextColor)
                        } else {
                            vh.binding.textName.setTextAppearance(R.style.TextChatNameRead)
                            vh.binding.textName.setTextFont(viewModel.theme.fontRegular)
                            vh.binding.textMessage.setTextFont(viewModel.theme.fontRegularItalic)
                            vh.binding.textMessage.setTextColor(viewModel.theme.secondaryTextColor)
                        }
                        vh.binding.root.setOnClickListener {
                            viewModel.navigateToConversationView(s.chat)
                        }
                    }
            )
        }

        val binding = FragmentChatBinding.bind(view)
        binding.vm = viewModel
        binding.cvChat.adapter = adapter
        binding.cvChat.addItemDecoration(ChatDividerItemDecoration())
        // With no item animator, a changed row is updated in place without the default change
        // animation.
        binding.cvChat.itemAnimator = null
        this.binding = binding
    }

    private fun observeState() {
        // This reads the view model through binding, so it must run after initView. Observing on
        // viewLifecycleOwner drops the observers when the view is destroyed.
        binding?.vm?.state?.observe(viewLifecycleOwner, { state ->
            when(state) {
                is ChatState.SetConversations -> {
                    // ListAdapter skips diffing when it is given the same list instance, so a
                    // fresh copy is submitted each time.
                    adapter?.submitList(ArrayList(state.conversations))
                }
                is ChatState.Error -> {
                    // The toast is anchored to the activity's content root. When the fragment has
                    // no activity, nothing is shown.
                    val rootView = activity?.findViewById<View>(android.R.id.content)
                    rootView?.let {
                        SQDToast(it.context, it).setError(state.error).show()
                    }
                }
                else -> {}
            }
        })
        binding?.vm?.navigation?.observe(viewLifecycleOwner, {
            Utils.navigateWithAnimation(findNavController(), it)
        })
    }

    override fun onDestroyView() {
        // The fragment outlives its view, so both references are dropped here to let the old view
        // hierarchy be collected.
        adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Monitoring runs only while the fragment is resumed.
        viewModel.stopMonitorRemoved()
    }

    override fun onResume() {
        super.onResume()
        viewModel.startMonitorRemoved()
        // Conversations are reloaded on every resume, including when returning from a
        // conversation.
        viewModel.fetchConversations()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must come before observeState, which reads binding.
        initView(view)
        observeState()
        viewModel.setupAnalytics()
    }
}
