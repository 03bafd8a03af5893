/*
 * A ListAdapter whose rows carry their own view type number, so only the quiz row type needs a
 * quiz. Lists arrive through submitList and are diffed by the companion callback. Every row binds
 * the home view model, and a quiz card also binds its quiz and, on tap, calls openQuizQuestion
 * with the quiz id and its answered flag.
 */
package co.seldarel.squadr.presentation.views.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.seldarel.squadr.presentation.databinding.ItemHomeMoreQuizBinding
import co.seldarel.squadr.presentation.databinding.ItemHomeNoQuizBinding
import co.seldarel.squadr.presentation.databinding.ItemHomeQuizBinding
import co.seldarel.squadr.presentation.databinding.ItemHomeQuizUptodateBinding
import co.seldarel.squadr.presentation.entities.activity.quiz.ActivityHomeQuizPresentationEntity
import co.seldarel.squadr.presentation.viewmodelstate.home.HomeStateViewModel
import kotlin.time.ExperimentalTime

/**
 * The home quizzes: a card per quiz, and the rows for no quiz, more quizzes and all answered.
 */
@ExperimentalTime
class HomeQuizAdapter(private val viewModel: HomeStateViewModel) :
    ListAdapter<HomeQuizAdapter.HomeQuizItem, HomeQuizAdapter.HomeQuizViewHolder>(HomeQuizAdapter) {

    /**
     * One row of the home quizzes: type 3 holds a quiz; 0 (no quiz), 1 (more quizzes) and 2 (all
     * answered) hold none.
     */
    data class HomeQuizItem(val quiz: ActivityHomeQuizPresentationEntity?, val type: Int)

    class HomeQuizViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The row's own type is the view type, so any type outside 0 to 2 gets the quiz card layout.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeQuizViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ViewDataBinding = when (viewType) {
            0 -> ItemHomeNoQuizBinding.inflate(inflater, parent, false)
            1 -> ItemHomeMoreQuizBinding.inflate(inflater, parent, false)
            2 -> ItemHomeQuizUptodateBinding.inflate(inflater, parent, false)
            else -> ItemHomeQuizBinding.inflate(inflater, parent, false)
        }
        return HomeQuizViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HomeQuizViewHolder, position: Int) {
        // Chooses by the binding's class, not the item's type, so each row is bound by what was
        // inflated for it.
        when (val binding = holder.binding) {
            is ItemHomeNoQuizBinding -> binding.setStateViewModel(viewModel)
            is ItemHomeMoreQuizBinding -> binding.setStateViewModel(viewModel)
            is ItemHomeQuizUptodateBinding -> binding.setStateViewModel(viewModel)
            is ItemHomeQuizBinding -> getItem(position).quiz?.let { quiz ->
                binding.setStateViewModel(viewModel)
                binding.setQuizEntity(quiz)
                binding.root.setOnClickListener { viewModel.openQuizQuestion(quiz.id, quiz.answered) }
            }
        }
        holder.binding.executePendingBindings()
    }

    companion object : DiffUtil.ItemCallback<HomeQuizItem>() {
        /**
         * Example: two rows of type 0 both have null quiz ids, so they count as the same row; two
         * quiz cards are the same only when their ids match.
         */
        override fun areItemsTheSame(oldItem: HomeQuizItem, newItem: HomeQuizItem): Boolean =
            oldItem.type == newItem.type && oldItem.quiz?.id == newItem.quiz?.id

        /**
         * Uses data class equality, which also compares the quiz entity, so any changed quiz field
         * rebinds the row.
         */
        override fun areContentsTheSame(oldItem: HomeQuizItem, newItem: HomeQuizItem): Boolean = oldItem == newItem
    }
}
