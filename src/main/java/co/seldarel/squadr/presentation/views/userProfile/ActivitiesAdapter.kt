/*
 * Lists a user's activity statistics in a RecyclerView and diffs each submitted list through the
 * companion callback. Each row's data-bound layout gets the shared profile state view model, the
 * item and a pluralised points string. The value text is formatted from a string looked up by the
 * item's title key. A row opens the activity history through the view model only on the user's own
 * profile and only when the item has history.
 */
package co.seldarel.squadr.presentation.views.userProfile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.databinding.ItemActivityBinding
import co.seldarel.squadr.presentation.entities.user.UserActivityStatsPresentationEntity
import co.seldarel.squadr.presentation.hide
import co.seldarel.squadr.presentation.show
import co.seldarel.squadr.presentation.viewmodelstate.userProfile.UserProfileStateViewModel

class ActivitiesAdapter(private val viewModelState: UserProfileStateViewModel)
    : ListAdapter<UserActivityStatsPresentationEntity, ActivitiesAdapter.ActivitiesViewHolder>(Companion)
{
    class ActivitiesViewHolder(private val binding: ItemActivityBinding) : RecyclerView.ViewHolder(binding.root) {
        fun getBinding(): ItemActivityBinding {
            return binding
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivitiesViewHolder {
        return ActivitiesViewHolder(
            ItemActivityBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    }

    override fun onBindViewHolder(holder: ActivitiesViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.getBinding()
        // getQuantityString picks the plural form from item.points and also fills item.points in
        // as the format argument, so 3 points selects the form for 3 and shows 3.
        val quantityString = binding.root.resources.getQuantityString(R.plurals.points, item.points, item.points)
        binding.viewModel = viewModelState
        binding.item = item
        binding.quantityString = quantityString
        // The looked-up string is used as a format pattern with item.value as its single argument.
        binding.valueText.text = String.format(viewModelState.getStringProvider().getStringByKey(item.title), item.value)
        if (viewModelState.isOwnProfile() && !item.isHistoryEmpty) {
            binding.root.setOnClickListener { openHistory(item, it) }
            binding.buttonHistory.show()
        } else {
            binding.root.setOnClickListener(null)
            binding.buttonHistory.hide()
        }
    }

    private fun openHistory(entity: UserActivityStatsPresentationEntity, view: View) {
        viewModelState.openActivityHistory(entity.id, entity.type)
    }

    companion object : DiffUtil.ItemCallback<UserActivityStatsPresentationEntity>() {
        override fun areContentsTheSame(
            oldItem: UserActivityStatsPresentationEntity,
            newItem: UserActivityStatsPresentationEntity
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areItemsTheSame(
            oldItem: UserActivityStatsPresentationEntity,
            newItem: UserActivityStatsPresentationEntity
        ): Boolean {
            return oldItem == newItem
        }
    }
}
