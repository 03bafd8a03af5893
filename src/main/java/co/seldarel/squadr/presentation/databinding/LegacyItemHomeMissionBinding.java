/*
 * Declares the four view handles of the legacy_item_home_mission row and two bindable variables:
 * the mission shown and the home view model. The implementation fills the name, points and
 * remaining-time texts and the completed mark from the mission, so a row shows data only after
 * setMission. The view model is stored, but no view reads it.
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
 * One mission of an activity on the legacy home: its name, points and time left, with a mark once completed.
 */
public abstract class LegacyItemHomeMissionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageCompleted;
    @NonNull
    public final android.widget.TextView textName;
    @NonNull
    public final android.widget.TextView textPoints;
    @NonNull
    public final android.widget.TextView textRemainingTime;
    /**
     * The mission rendered by this row. It is null until setMission is called, and a null mission
     * leaves the row's views as they were.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.entities.activity.MissionPresentationEntity mMission;
    /**
     * Kept alongside the mission. Setting it marks its own dirty bit but changes no view.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.home.LegacyHomeStateViewModel mVm;

    /**
     * Views must arrive in the order image, name, points, remaining time to land in the matching
     * fields.
     */
    protected LegacyItemHomeMissionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageCompleted, android.widget.TextView textName, android.widget.TextView textPoints, android.widget.TextView textRemainingTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageCompleted = imageCompleted;
        this.textName = textName;
        this.textPoints = textPoints;
        this.textRemainingTime = textRemainingTime;
    }

    /**
     * Call this rather than writing mMission, so the mission bit is set and a rebind is requested.
     * Reusing the row for another mission needs a new call.
     */
    public abstract void setMission(@Nullable co.seldarel.squadr.presentation.entities.activity.MissionPresentationEntity mission);

    @Nullable
    public co.seldarel.squadr.presentation.entities.activity.MissionPresentationEntity getMission() {
        return mMission;
    }

    /**
     * Stores the view model and schedules a rebind, though no view changes as a result.
     */
    public abstract void setVm(@Nullable co.seldarel.squadr.presentation.viewmodelstate.home.LegacyHomeStateViewModel vm);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.home.LegacyHomeStateViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static LegacyItemHomeMissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the row is added to root immediately.
        return ViewDataBinding.<LegacyItemHomeMissionBinding>inflateInternal(inflater, R.layout.legacy_item_home_mission, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LegacyItemHomeMissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the caller adds the row itself.
        return ViewDataBinding.<LegacyItemHomeMissionBinding>inflateInternal(inflater, R.layout.legacy_item_home_mission, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LegacyItemHomeMissionBinding bind(@NonNull View view) {
        // Casts the result, assuming the view was inflated from this layout.
        return (LegacyItemHomeMissionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.legacy_item_home_mission);
    }
}
