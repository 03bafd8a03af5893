/*
 * Declares the view references for the mission-solidary screen plus a slot for its
 * MissionSolidaryStateViewModel. A subclass passes the views to the constructor and fills
 * mViewModel through its setter.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMissionSolidaryBinding extends ViewDataBinding {
    public final ImageView missionImage;
    public final ProgressBar missionProgress;
    public final RecyclerView missionList;
    public final TextView missionTitle;
    public final co.seldarel.squadr.presentation.custom.SQRTopBar missionTopBar;
    /**
     * Starts null; the subclass sets it in setViewModel and reads it when binding.
     */
    protected co.seldarel.squadr.presentation.viewmodelstate.home.MissionSolidaryStateViewModel mViewModel;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding, and each view is stored once in a final
     * field.
     */
    protected FragmentMissionSolidaryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView missionImage,
        ProgressBar missionProgress, RecyclerView missionList, TextView missionTitle,
        co.seldarel.squadr.presentation.custom.SQRTopBar missionTopBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.missionImage = missionImage;
        this.missionProgress = missionProgress;
        this.missionList = missionList;
        this.missionTitle = missionTitle;
        this.missionTopBar = missionTopBar;
    }
}
