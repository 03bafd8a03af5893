package co.seldarel.squadr.presentation.views.chat.search

import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.base.BaseView
import co.seldarel.squadr.presentation.databinding.FragmentChatSearchBinding
import co.seldarel.squadr.presentation.viewmodelstate.chat.search.ChatSearchStateViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The chat's search screen; its view model holds no search yet, so it shows the bound layout only.
 */
class ChatSearchView : BaseView<FragmentChatSearchBinding, ChatSearchStateViewModel>(R.layout.fragment_chat_search) {
    override val viewModel: ChatSearchStateViewModel by viewModel()
}
