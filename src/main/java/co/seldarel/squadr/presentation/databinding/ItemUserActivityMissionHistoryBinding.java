/*
 * Declares the abstract data binding for one row of the user's activity history. It keeps final
 * references to a points chip and three text views, plus two nullable bindable variables: a
 * history state view model and a history entry. The concrete subclass implements the abstract
 * setters, fills the protected fields and turns them into view updates, while the getters only
 * read those fields back. Instances come from inflate, which creates the
 * item_user_activity_mission_history layout, or from bind, which wraps a view already inflated
 * from it; both use the default binding component.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.seldarel.squadr.presentation.R;

/**
 * A mission of the history with its points.
 */
public abstract class ItemUserActivityMissionHistoryBinding extends ViewDataBinding {
    @NonNull
    public final co.seldarel.squadr.presentation.custom.chip.SQDChip chipPoints;

    @NonNull
    public final android.widget.TextView textDate;

    @NonNull
    public final android.widget.TextView textTitle;

    @NonNull
    public final android.widget.TextView textValue;

    /**
     * Written by the subclass's setViewModel and null until one is set; getViewModel returns it
     * unchanged.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.userProfile.activityHistory.UserActivityHistoryStateViewModel mViewModel;

    /**
     * The entry whose title, date and value fill the text views. While it is null the subclass
     * leaves those texts as they are.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.entities.activity.UserActivityHistoryPresentationEntity mItem;

    /**
     * Receives the views from the subclass in this parameter order; the local field count is
     * passed straight to ViewDataBinding.
     */
    protected ItemUserActivityMissionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, co.seldarel.squadr.presentation.custom.chip.SQDChip chipPoints, android.widget.TextView textDate, android.widget.TextView textTitle, android.widget.TextView textValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipPoints = chipPoints;
        this.textDate = textDate;
        this.textTitle = textTitle;
        this.textValue = textValue;
    }

    public abstract void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.userProfile.activityHistory.UserActivityHistoryStateViewModel viewModel);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.userProfile.activityHistory.UserActivityHistoryStateViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setItem(@Nullable co.seldarel.squadr.presentation.entities.activity.UserActivityHistoryPresentationEntity item);

    @Nullable
    public co.seldarel.squadr.presentation.entities.activity.UserActivityHistoryPresentationEntity getItem() {
        return mItem;
    }

    @NonNull
    public static ItemUserActivityMissionHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout parameters, and the caller adds
        // the row itself.
        return ViewDataBinding.<ItemUserActivityMissionHistoryBinding>inflateInternal(inflater, R.layout.item_user_activity_mission_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUserActivityMissionHistoryBinding bind(@NonNull View view) {
        // The view must be the root of this layout, because the binding class is chosen by the
        // layout id given here, not by the view.
        return (ItemUserActivityMissionHistoryBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_user_activity_mission_history);
    }
}
