/*
 * Declares the binding type for the ended solidary-mission item layout. Its public final fields
 * hold the layout's views, set once by the constructor. Two protected slots hold the bound
 * variables, a ResourcesManager and a LegacyMissionSolidaryPresentationEntity. A subclass
 * implements the two setters and the binding pass. The static bindView methods attach an existing
 * view to layout W0 and cast the result to this type.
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

import co.seldarel.squadr.presentation.R;
import co.seldarel.squadr.presentation.entities.challenge.LegacyMissionSolidaryPresentationEntity;
import co.seldarel.squadr.presentation.utils.ResourcesManager;

import com.airbnb.lottie.LottieAnimationView;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ItemMissionSolidaryEndedBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setters and read in its binding pass; both may be null.
     */
    protected ResourcesManager resources;
    protected LegacyMissionSolidaryPresentationEntity missionEntity;

    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final View separator;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final ExpandableLayout expandableLayout;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final LinearLayout innerLayout;
    @NonNull
    public final ImageView statusImage;
    @NonNull
    public final TextView subtitleText;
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
    @NonNull
    public final TextView nameText;

    /**
     * Stores each view as given. The parameter order differs from the field order, so a subclass
     * must pass the views in exactly this order.
     */
    protected ItemMissionSolidaryEndedBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout innerLayout, View separator,
                                              ExpandableLayout expandableLayout, ImageView avatarImage, ImageView statusImage,
                                              LottieAnimationView animationView, TextView titleText, TextView subtitleText,
                                              TextView dateText, TextView durationText, TextView participantsText,
                                              TextView pointsText, TextView levelText, TextView statusText,
                                              TextView rewardText, TextView descriptionText, TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.innerLayout = innerLayout;
        this.separator = separator;
        this.expandableLayout = expandableLayout;
        this.avatarImage = avatarImage;
        this.statusImage = statusImage;
        this.animationView = animationView;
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


    public static ItemMissionSolidaryEndedBinding bindView(@NonNull final View view) {
        // Delegates using the application-wide default DataBindingComponent.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }


    public static ItemMissionSolidaryEndedBinding bindView(@NonNull final View view, final Object bindingComponent) {
        // Binds the view against layout W0 and casts the result, which assumes the returned
        // binding was created for that layout.
        return (ItemMissionSolidaryEndedBinding)bind(bindingComponent, view, R.layout.W0);
    }
}
