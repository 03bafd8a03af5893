/*
 * Shows team members as a list with a single selected row for choosing a captain. A tap on either
 * the row or its selection button goes to selectCaptain. That method reports the member to the
 * view model and re-binds both the previously selected row and the new one. The selection lives
 * only in selectedPosition, and onBindViewHolder reads it to choose between the theme's selected
 * colours and its normal colours.
 */
package co.seldarel.squadr.presentation.views.team.changeCaptain

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.seldarel.squadr.presentation.databinding.ItemTeamCaptainChangeBinding
import co.seldarel.squadr.presentation.entities.user.UserPresentationEntity
import co.seldarel.squadr.presentation.viewmodelstate.team.ITeamManagementStateViewModel

class TeamChangeCaptainAdapter(
  private val viewModelState: ITeamManagementStateViewModel,
) : ListAdapter<UserPresentationEntity,
    TeamChangeCaptainAdapter.TeamChangeCaptainViewHolder>(DIFF_CALLBACK){

  /**
   * Holds an adapter position, not a member id. It starts at NO_POSITION, which is -1, so no row
   * is highlighted until the first tap.
   */
  private var selectedPosition: Int = RecyclerView.NO_POSITION

  class TeamChangeCaptainViewHolder(val binding: ItemTeamCaptainChangeBinding):
      RecyclerView.ViewHolder(binding.root)

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : TeamChangeCaptainViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val itemBinding = ItemTeamCaptainChangeBinding.inflate(inflater, parent, false)
    return TeamChangeCaptainViewHolder(itemBinding)
  }

  override fun onBindViewHolder(holder: TeamChangeCaptainViewHolder, position: Int) {
    val currentMember = getItem(position)
    val binding:ItemTeamCaptainChangeBinding = holder.binding
    binding.setViewModel(viewModelState)
    binding.setMember(currentMember)
    val colorFilter : PorterDuffColorFilter
    val nameColor : Int
    val pointsColor : Int
    if(position == selectedPosition) {
      colorFilter = PorterDuffColorFilter(
        viewModelState.theme.selectedBackgroundColor, PorterDuff.Mode.MULTIPLY)
      nameColor = viewModelState.theme.selectedTextColor
      pointsColor = viewModelState.theme.selectedTextColor
      binding.selectionButton.isChecked = true
    }
    else {
      colorFilter = PorterDuffColorFilter(
        viewModelState.theme.primaryColor, PorterDuff.Mode.MULTIPLY)
      nameColor = viewModelState.theme.textColor
      pointsColor = viewModelState.theme.textColor
      binding.selectionButton.isChecked = false
    }
    binding.root.background.colorFilter = colorFilter
    binding.nameText.setTextColor(nameColor)
    binding.pointsText.setTextColor(pointsColor)
    // The first state set that matches wins. The negated state_checked set matches unchecked
    // buttons, which get uncheckedColor, and checked buttons get primaryColor.
    binding.selectionButton.buttonTintList = ColorStateList(
      arrayOf(intArrayOf(-android.R.attr.state_checked),intArrayOf(android.R.attr.state_checked)),
      intArrayOf(viewModelState.theme.uncheckedColor, viewModelState.theme.primaryColor)
    )
    // Both listeners capture the position as it was at bind time, and that value is what
    // selectCaptain stores.
    binding.selectionButton.setOnClickListener { view: View -> onCheckClick(currentMember, position, view)}
    binding.root.setOnClickListener { view: View -> onItemClick(currentMember, position, view) }
    // Applies the data-binding values at once, so a recycled row does not briefly show the member
    // it held before.
    binding.executePendingBindings()
  }

  private fun onCheckClick(currentMember: UserPresentationEntity, position: Int, v: View) {
    selectCaptain(currentMember, position)
  }

  private fun onItemClick(currentMember: UserPresentationEntity, position: Int, v: View) {
    selectCaptain(currentMember, position)
  }

  /**
   * The old row is notified before selectedPosition changes, so it re-binds unselected. For
   * example, with row 2 selected, a tap on row 5 notifies row 2, sets selectedPosition to 5, and
   * then notifies row 5. Tapping the row that is already selected notifies it twice.
   */
  private fun selectCaptain(currentMember: UserPresentationEntity, position: Int) {
    viewModelState.selectMember(currentMember)
    if(selectedPosition != RecyclerView.NO_POSITION)
      notifyItemChanged(selectedPosition)

    selectedPosition = position
    notifyItemChanged(selectedPosition)
  }

  companion object {
    /**
     * Two items count as the same only when the entities are equal under
     * UserPresentationEntity.equals.
     */
    private val DIFF_CALLBACK =
        object : DiffUtil.ItemCallback<UserPresentationEntity>() {
          override fun areItemsTheSame(
            oldItem: UserPresentationEntity, newItem: UserPresentationEntity
          ): Boolean {
            return oldItem == newItem
          }

          override fun areContentsTheSame(
            oldItem: UserPresentationEntity, newItem: UserPresentationEntity
          ): Boolean {
            return oldItem.id == newItem.id
          }
        }
  }
}
