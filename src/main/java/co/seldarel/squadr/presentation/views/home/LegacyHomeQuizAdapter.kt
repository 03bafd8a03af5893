/*
 * Turns a list of HomeQuizItem rows into four kinds of row, choosing the layout from each item's
 * type. getItemViewType hands the type to onCreateViewHolder, which inflates the matching binding.
 * onBindViewHolder then recognises the row by its binding class; every row gets the view model,
 * and only the quiz row also gets its quiz. Rows arrive through submitList and are compared by the
 * companion diff callback.
 */
package co.seldarel.squadr.presentation.views.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.seldarel.squadr.presentation.databinding.LegacyItemHomeMoreQuizBinding
import co.seldarel.squadr.presentation.databinding.LegacyItemHomeNoQuizBinding
import co.seldarel.squadr.presentation.databinding.LegacyItemHomeQuizBinding
import co.seldarel.squadr.presentation.databinding.LegacyItemHomeQuizUptodateBinding
import co.seldarel.squadr.presentation.entities.activity.quiz.ActivityHomeQuizPresentationEntity
import co.seldarel.squadr.presentation.viewmodelstate.home.LegacyHomeStateViewModel
import kotlin.time.ExperimentalTime

/**
 * The legacy home's quizzes: a row per quiz, and the rows for no quiz, answered quizzes and all
 * answered. The bindings call the view model on a tap.
 */
@ExperimentalTime
class LegacyHomeQuizAdapter(private val viewModel: LegacyHomeStateViewModel) :
    ListAdapter<LegacyHomeQuizAdapter.HomeQuizItem, LegacyHomeQuizAdapter.HomeQuizViewHolder>(LegacyHomeQuizAdapter) {

    /**
     * One row of the home quizzes: type 3 holds a quiz; 0 (no quiz), 1 (more quizzes) and 2 (all
     * answered) hold none.
     */
    data class HomeQuizItem(val quiz: ActivityHomeQuizPresentationEntity?, val type: Int)

    class HomeQuizViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The row's type is its view type, so RecyclerView only recycles holders between rows of the
     * same type.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeQuizViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Types 0 to 2 get their fixed layouts; 3 and any other value fall through to the quiz
        // row.
        val binding: ViewDataBinding = when (viewType) {
            0 -> LegacyItemHomeNoQuizBinding.inflate(inflater, parent, false)
            1 -> LegacyItemHomeMoreQuizBinding.inflate(inflater, parent, false)
            2 -> LegacyItemHomeQuizUptodateBinding.inflate(inflater, parent, false)
            else -> LegacyItemHomeQuizBinding.inflate(inflater, parent, false)
        }
        return HomeQuizViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HomeQuizViewHolder, position: Int) {
        // Dispatches on the binding's class rather than on the item's type. The two agree because
        // the holder was created from that same type.
        when (val binding = holder.binding) {
            is LegacyItemHomeNoQuizBinding -> binding.vm = viewModel
            is LegacyItemHomeMoreQuizBinding -> binding.vm = viewModel
            is LegacyItemHomeQuizUptodateBinding -> binding.vm = viewModel
            is LegacyItemHomeQuizBinding -> {
                binding.vm = viewModel
                binding.quiz = getItem(position).quiz
            }
        }
        holder.binding.executePendingBindings()
    }

    companion object : DiffUtil.ItemCallback<HomeQuizItem>() {
        /**
         * Rows are the same item when their type and quiz id match. Rows without a quiz have a
         * null id on both sides, so two rows of type 1 always match. Example: Item(q, 3) replaced
         * by Item(q2, 3), where q2.id equals q.id, keeps the row, and the equality check below
         * rebinds it if any field changed.
         */
        override fun areItemsTheSame(oldItem: HomeQuizItem, newItem: HomeQuizItem): Boolean =
            oldItem.type == newItem.type && oldItem.quiz?.id == newItem.quiz?.id

        override fun areContentsTheSame(oldItem: HomeQuizItem, newItem: HomeQuizItem): Boolean = oldItem == newItem
    }
}
