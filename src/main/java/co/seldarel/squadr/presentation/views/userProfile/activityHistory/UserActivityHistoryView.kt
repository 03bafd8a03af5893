/*
 * Shows a user's activity history as a list of GPS rows and mission rows, driven by a state view
 * model provided through Koin. onViewCreated builds the two-type adapter and the binding, then
 * observes the view model's state and navigation LiveData, and then asks it to load the history
 * from the navigation arguments. Each state emission can show an error toast, set the formatted
 * title, replace the list or open the GPS end screen. Navigation events go through the animated
 * navigation helper in Utils.
 */
package co.seldarel.squadr.presentation.views.userProfile.activityHistory

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import co.seldarel.squadr.common.entities.activity.ActivityType
import co.seldarel.squadr.domain.entities.sport.run.gps.SportGpsMode
import co.seldarel.squadr.presentation.R
import co.seldarel.squadr.presentation.custom.chip.setChipStyle
import co.seldarel.squadr.presentation.custom.itemDecoration.DividerItemDecoration
import co.seldarel.squadr.presentation.custom.toast.SQDToast
import co.seldarel.squadr.presentation.databinding.FragmentUserActivityHistoryBinding
import co.seldarel.squadr.presentation.databinding.ItemUserActivityGpsHistoryBinding
import co.seldarel.squadr.presentation.databinding.ItemUserActivityMissionHistoryBinding
import co.seldarel.squadr.presentation.entities.NavigationWithAnimation
import co.seldarel.squadr.presentation.entities.sport.SportGpsIntentExtrasPresentationEntity
import co.seldarel.squadr.presentation.utils.Utils
import co.seldarel.squadr.presentation.viewmodelstate.userProfile.activityHistory.UserActivityHistoryState
import co.seldarel.squadr.presentation.viewmodelstate.userProfile.activityHistory.UserActivityHistoryStateViewModel
import co.seldarel.squadr.presentation.views.home.sportGps.end.SportGpsEndActivity
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import me.ibrahimyilmaz.kiel.adapter.RecyclerViewAdapterFactory
import me.ibrahimyilmaz.kiel.core.AdapterBuilder
import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder
import org.koin.androidx.viewmodel.ext.android.viewModel

class UserActivityHistoryView : Fragment(R.layout.fragment_user_activity_history) {

    /**
     * The binding and the adapter exist only between onViewCreated and onDestroyView and are null
     * at other times, which is why every use goes through a safe call.
     */
    private var binding: FragmentUserActivityHistoryBinding? = null
    private var adapter: ListAdapter<UserActivityAdapterState, RecyclerViewHolder<UserActivityAdapterState>>? = null

    private val viewModel by viewModel<UserActivityHistoryStateViewModel>()

    private fun observeViewModel() {
        // The view model is read through the binding, so this must run after initView has set it;
        // before that, nothing is observed.
        binding?.viewModel?.let {
            it.state.observe(viewLifecycleOwner, this::handleState)
            it.navigation.observe(viewLifecycleOwner, this::handleAnimation)
        }
    }

    private fun handleState(state: UserActivityHistoryState) {
        state.error?.let {
            // The toast is attached to the host activity's content root; if the fragment has no
            // activity, the error is dropped.
            activity?.findViewById<View>(android.R.id.content)?.let { v ->
                SQDToast(v.context, v).setError(it).show()
            }
        }
        state.title?.let {
            // The title value goes through the view model's formatter, and the result fills the
            // placeholder of the page title string.
            binding?.topBar?.setCustomTitle(getString(R.string.activity_history_page_title).format(viewModel.formatter.format(it)))
        }
        state.list?.let {
            // Only a non-null list replaces the adapter's contents; an emission without a list
            // keeps the current rows.
            adapter?.submitList(it)
        }
        if (state.openGps) {
            // The extras are a JSON-encoded SportGpsIntentExtrasPresentationEntity in DEFAULT mode
            // plus the state id, with the redirect to the main activity turned off.
            val intent = Intent(context, SportGpsEndActivity::class.java).putExtra(
                "intent_sport_gps",
                Json.encodeToString(
                    SportGpsIntentExtrasPresentationEntity(
                        mode = SportGpsMode.DEFAULT,
                        activityId = state.title.orEmpty()
                    )
                )
            ).putExtra(
                "intent_id",
                state.id
            ).putExtra(
                "intent_redirect_main_activity",
                false
            )
            startActivity(intent)
        }
    }

    private fun handleAnimation(animation: NavigationWithAnimation) {
        val navHost = findNavController()
        Utils.navigateWithAnimation(navHost, animation)
    }

    /**
     * Registers a layout, a holder factory and a binder for each item type, so ActivityGps rows
     * and ActivityMission rows each inflate their own layout.
     */
    private fun initView(view: View) {
        val builder = AdapterBuilder<UserActivityAdapterState>()
        val layoutProgressGps = R.layout.item_user_activity_gps_history
        builder.f(layoutProgressGps) { v, _ -> ActivityGpsViewHolder(v) }
        builder.d(UserActivityAdapterState.ActivityGps::class.java, layoutProgressGps)
        builder.e(UserActivityAdapterState.ActivityGps::class.java) { vh: ActivityGpsViewHolder, _: Int, item: UserActivityAdapterState.ActivityGps ->
            vh.binding.apply {
                viewModel = this@UserActivityHistoryView.binding?.viewModel
                this.item = item.activity
                // A row of the GPS item type still hides the indicator unless the activity's type
                // equals ActivityType.GPS.value.
                gpsIndicator.visibility = if (item.activity.type == ActivityType.GPS.value) {
                    View.VISIBLE
                }
                else {
                    View.GONE
                }
            }
        }
        val layoutProgressMission = R.layout.item_user_activity_mission_history
        builder.f(layoutProgressMission) { v, _ -> ActivityMissionViewHolder(v) }
        builder.d(UserActivityAdapterState.ActivityMission::class.java, layoutProgressMission)
        builder.e(UserActivityAdapterState.ActivityMission::class.java) { vh: ActivityMissionViewHolder, _: Int, item: UserActivityAdapterState.ActivityMission ->
            vh.binding.apply {
                viewModel = this@UserActivityHistoryView.viewModel
                this.item = item.activity
                // The points chip is styled from the activity's points value, and the pending
                // bindings are flushed at once so the row shows its data before layout.
                setChipStyle(chipPoints, item.activity.points)
            }.executePendingBindings()
        }
        // The cast lets handleState call submitList; it succeeds only if the factory returns a
        // ListAdapter.
        adapter = builder.a(RecyclerViewAdapterFactory()) as ListAdapter<UserActivityAdapterState, RecyclerViewHolder<UserActivityAdapterState>>
        binding = FragmentUserActivityHistoryBinding.bind(view).apply {
            viewModel = this@UserActivityHistoryView.viewModel
            recyclerView.run {
                val drawable = ContextCompat.getDrawable(context, R.drawable.divider)
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                // Without the divider drawable the list gets no decoration; when the drawable
                // exists it is drawn at alpha 20 out of 255, with the same 16 dp margin, converted
                // to pixels, on all four sides.
                if (drawable != null) {
                    val margin = Utils.convertDpToPixel(context, 16f).toInt()
                    drawable.alpha = 20
                    addItemDecoration(
                        DividerItemDecoration(
                            drawable,
                            margin,
                            margin,
                            margin,
                            margin
                        )
                    )
                }
                // The qualified this assigns the fragment's adapter field, not the RecyclerView
                // property that is being set.
                adapter = this@UserActivityHistoryView.adapter
            }
        }
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so both references are dropped here to avoid holding
        // the destroyed view tree; later handler calls then do nothing through the safe calls.
        adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments are read lazily, only when loadHistory needs them.
        val arguments by navArgs<UserActivityHistoryViewArgs>()
        initView(view)
        observeViewModel()
        // Loading starts last so that the observers are already in place for the first state.
        viewModel.loadHistory(arguments.activityId, arguments.activityType)
    }

    /**
     * Each holder binds its view once, when it is constructed; as an inner class it keeps a
     * reference to the fragment.
     */
    inner class ActivityGpsViewHolder(view: View) : RecyclerViewHolder<UserActivityAdapterState.ActivityGps>(view) {

        val binding = ItemUserActivityGpsHistoryBinding.bind(view)
    }

    inner class ActivityMissionViewHolder(view: View) : RecyclerViewHolder<UserActivityAdapterState.ActivityMission>(view) {

        val binding = ItemUserActivityMissionHistoryBinding.bind(view)
    }
}
