/*
 * Declares the binding type for the started solidary-mission item layout. Unlike the ended item,
 * it also holds the binding of an included step layout and a RecyclerView for steps. The
 * constructor fixes the views in public final fields. A subclass implements the ResourcesManager
 * and entity setters, and bindView attaches an existing view to layout X0 and casts the result to
 * this type.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.seldarel.squadr.presentation.R;
import co.seldarel.squadr.presentation.entities.challenge.LegacyMissionSolidaryPresentationEntity;
import co.seldarel.squadr.presentation.utils.ResourcesManager;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ItemMissionSolidaryStartedBinding extends ViewDataBinding {

    /**
     * Protected slots that the subclass's setters write and its binding pass reads; both may be
     * null.
     */
    protected ResourcesManager resources;
    protected LegacyMissionSolidaryPresentationEntity missionEntity;

    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final View divider;
    @NonNull
    public final ExpandableLayout expandableLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView pointsText;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView rewardText;
    @NonNull
    public final TextView participantsText;
    /**
     * Holds the binding of an included layout rather than a plain view, so that layout's views are
     * reached through it.
     */
    @NonNull
    public final ViewMissionSolidaryStepBinding stepBinding;
    @NonNull
    public final RecyclerView stepsList;
    @NonNull
    public final TextView nameText;


    /**
     * The parameter order differs from the field order, so a subclass must pass the views in
     * exactly this order.
     */
    protected ItemMissionSolidaryStartedBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout headerLayout,
                                                ViewMissionSolidaryStepBinding stepBinding, View divider,
                                                ExpandableLayout expandableLayout, ImageView iconImage,
                                                RecyclerView stepsList, TextView titleText, TextView subtitleText,
                                                TextView dateText, TextView durationText, TextView participantsText,
                                                TextView pointsText, TextView levelText, TextView statusText,
                                                TextView rewardText, TextView descriptionText, TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.stepBinding = stepBinding;
        this.divider = divider;
        this.expandableLayout = expandableLayout;
        this.iconImage = iconImage;
        this.stepsList = stepsList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.durationText = durationText;
        this.participantsText = participantsText;
        this.pointsText = pointsText;
        this.levelText = levelText;
        this.statusText = statusText;
        this.rewardText = rewardText;
        this.descriptionText = descriptionText;
        this.nameText = nameText;
    }

    /**
     * Implementations record the value and schedule a rebind; null is allowed.
     */
    public abstract void setResources(@Nullable final ResourcesManager resources);

    public abstract void setEntity(@Nullable final LegacyMissionSolidaryPresentationEntity entity);


    public static ItemMissionSolidaryStartedBinding bindView(@NonNull final View view) {
        // Delegates using the application-wide default DataBindingComponent.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }


    public static ItemMissionSolidaryStartedBinding bindView(@NonNull final View view, final Object bindingComponent) {
        // Binds the view against layout X0 and casts the result, which assumes the returned
        // binding was created for that layout.
        return (ItemMissionSolidaryStartedBinding)bind(bindingComponent, view, R.layout.X0);
    }
}
