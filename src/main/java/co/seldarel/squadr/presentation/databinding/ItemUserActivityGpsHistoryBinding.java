/*
 * Typed handle on a GPS history row. It exposes the indicator image and the title, date and value
 * texts, and it holds the history view model and the row's item as bindable variables. inflate
 * builds the row from item_user_activity_gps_history into an optional parent, and bind wraps a
 * view already inflated from it, both through DataBindingUtil's default component. The setters are
 * abstract so the implementation can flag each change and rebind the texts and the click handler.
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
 * A GPS session of the history; a tap opens its end screen.
 */
public abstract class ItemUserActivityGpsHistoryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView gpsIndicator;

    @NonNull
    public final android.widget.TextView textDate;

    @NonNull
    public final android.widget.TextView textTitle;

    @NonNull
    public final android.widget.TextView textValue;

    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.userProfile.activityHistory.UserActivityHistoryStateViewModel mViewModel;

    /**
     * setItem writes this field, and the row's three texts and its click target both come from it
     * on the next rebind.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.entities.activity.UserActivityHistoryPresentationEntity mItem;

    /**
     * The four views come already cast from the subclass's bindings array in this parameter order,
     * and they are final for the binding's whole life.
     */
    protected ItemUserActivityGpsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView gpsIndicator, android.widget.TextView textDate, android.widget.TextView textTitle, android.widget.TextView textValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gpsIndicator = gpsIndicator;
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
    public static ItemUserActivityGpsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemUserActivityGpsHistoryBinding>inflateInternal(inflater, R.layout.item_user_activity_gps_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUserActivityGpsHistoryBinding bind(@NonNull View view) {
        // The view must have been inflated from item_user_activity_gps_history.
        return (ItemUserActivityGpsHistoryBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_user_activity_gps_history);
    }
}
