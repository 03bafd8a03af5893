/*
 * Holds the views of the item_mission_solidary layout as public final fields, together with the
 * bindable mission view model. The constructor first runs the ViewDataBinding constructor and then
 * assigns each field once from the parameter of the same name, so the fields stay fixed for the
 * life of the binding. Both bind factories end in ViewDataBinding.bind with this layout's id; the
 * one-argument form uses the default binding component. Setting the view model, and whatever
 * rebinding follows from it, is left to the subclass through setViewModel.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * A solidarity mission: header, progress animation with its eight step images, remaining time,
 * finish message, steps, contribution statistics and description. The constructor takes the views
 * in the order ItemMissionSolidaryBindingImpl hands them; the screen reads the views by the names
 * it uses, the Impl styles the others by its own names.
 */
public abstract class ItemMissionSolidaryBinding extends ViewDataBinding {

    @NonNull public final ConstraintLayout containerContribution;
    @NonNull public final ConstraintLayout containerDescription;
    @NonNull public final LinearLayout containerExpand;
    @NonNull public final ConstraintLayout containerFinish;
    @NonNull public final LinearLayout containerRemainingTime;
    @NonNull public final LinearLayout containerSteps;
    /**
     * The bars are plain View references. This class only holds them, and any visibility or colour
     * change on them is made by the subclass or the screen.
     */
    @NonNull public final View dividerEnd;
    @NonNull public final View middleBar;
    @NonNull public final View bottomBar;
    @NonNull public final View headerBar;
    @NonNull public final View footerBar;
    @NonNull public final View warningBar;
    @NonNull public final View progressBar;
    /**
     * Kept as its concrete type so callers can expand or collapse it without a cast.
     */
    @NonNull public final ExpandableLayout expandableLayout;
    /**
     * The eight step images are separate fields rather than an array, so code that walks the steps
     * has to name each of the eight in turn.
     */
    @NonNull public final ImageView imageAnimationStep1;
    @NonNull public final ImageView imageAnimationStep2;
    @NonNull public final ImageView imageAnimationStep3;
    @NonNull public final ImageView imageAnimationStep4;
    @NonNull public final ImageView imageAnimationStep5;
    @NonNull public final ImageView imageAnimationStep6;
    @NonNull public final ImageView imageAnimationStep7;
    @NonNull public final ImageView imageAnimationStep8;
    @NonNull public final ImageView imageArrow;
    /**
     * Declared as ShapeableImageView rather than ImageView so callers can change its shape without
     * casting.
     */
    @NonNull public final ShapeableImageView avatarCard;
    @NonNull public final ImageView imageContributionIcon;
    @NonNull public final ShapeableImageView imageContributionMe;
    @NonNull public final ImageView imageContributionPercentage;
    @NonNull public final ShapeableImageView imageContributionTeam;
    @NonNull public final ShapeableImageView imageContributionTotal;
    /**
     * Held as a LottieAnimationView so callers can start, stop or replace the animation directly.
     */
    @NonNull public final LottieAnimationView lottieAnimation;
    /**
     * Only the reference is held here; no adapter or layout manager is set in this class.
     */
    @NonNull public final RecyclerView recyclerSteps;
    /**
     * The contribution texts come in Me, Team and Total sets of distance, percentage and user
     * count, and each set is kept as separate fields rather than a grouped object.
     */
    @NonNull public final TextView textContributionDistanceMe;
    @NonNull public final TextView textContributionDistanceTeam;
    @NonNull public final TextView textContributionDistanceTotal;
    @NonNull public final TextView durationText;
    @NonNull public final TextView textContributionPercentageMe;
    @NonNull public final TextView textContributionPercentageTeam;
    @NonNull public final TextView textContributionPercentageTotal;
    @NonNull public final TextView textContributionRefreshTime;
    @NonNull public final TextView rewardText;
    @NonNull public final TextView descriptionText;
    @NonNull public final TextView nameText;
    @NonNull public final TextView textContributionUserCountMe;
    @NonNull public final TextView textContributionUserCountTeam;
    @NonNull public final TextView textContributionUserCountTotal;
    @NonNull public final TextView textDescription;
    @NonNull public final TextView textFinishMessage;
    @NonNull public final TextView textFinishTitle;
    /**
     * Only their names tell these three apart. Each holds whatever view the subclass passes in its
     * position.
     */
    @NonNull public final TextView extraText5;
    @NonNull public final TextView extraText6;
    @NonNull public final TextView extraText7;
    @NonNull public final TextView textMarquee;
    @NonNull public final TextView textRemainingTime;
    @NonNull public final TextView textSubtitle;
    @NonNull public final TextView textTitle;

    @Bindable
    protected co.seldarel.squadr.presentation.viewmodelstate.home.MissionSolidaryStateViewModel viewModel;

    /**
     * The arguments are positional and many share a type, so swapping two TextView or View
     * arguments still compiles but stores the wrong view in a field. Any change here must be
     * matched in the subclass's call.
     */
    protected ItemMissionSolidaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout containerAnimation, ConstraintLayout containerContribution,
        ConstraintLayout containerDescription, LinearLayout containerExpand,
        ConstraintLayout containerFinish, LinearLayout containerRemainingTime,
        LinearLayout containerSteps, ConstraintLayout containerStatistics,
        View dividerEnd, View middleBar, View bottomBar, View headerBar, View footerBar,
        View warningBar, View progressBar, ExpandableLayout expandableLayout,
        ImageView imageAnimationStep1, ImageView imageAnimationStep2, ImageView imageAnimationStep3,
        ImageView imageAnimationStep4, ImageView imageAnimationStep5, ImageView imageAnimationStep6,
        ImageView imageAnimationStep7, ImageView imageAnimationStep8, ImageView imageArrow,
        ShapeableImageView avatarCard, ImageView imageContributionIcon,
        ShapeableImageView imageContributionMe, ImageView imageContributionPercentage,
        ShapeableImageView imageContributionTeam, ShapeableImageView imageContributionTotal,
        ImageView imageLogo, LottieAnimationView lottieAnimation, RecyclerView recyclerSteps,
        TextView textContributionDistanceMe, TextView textContributionDistanceTeam,
        TextView textContributionDistanceTotal, TextView durationText,
        TextView textContributionPercentageMe, TextView textContributionPercentageTeam,
        TextView textContributionPercentageTotal, TextView textContributionRefreshTime,
        TextView rewardText, TextView descriptionText, TextView nameText,
        TextView textContributionUserCountMe, TextView textContributionUserCountTeam,
        TextView textContributionUserCountTotal, TextView textDescription,
        TextView textFinishMessage, TextView textFinishTitle, TextView extraText5,
        TextView extraText6, TextView extraText7, TextView textMarquee, TextView textRemainingTime,
        TextView textSubtitle, TextView textTitle) {
        // The ViewDataBinding constructor must come first, and it records the component, the root
        // and the local field count before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerContribution = containerContribution;
        this.containerDescription = containerDescription;
        this.containerExpand = containerExpand;
        this.containerFinish = containerFinish;
        this.containerRemainingTime = containerRemainingTime;
        this.containerSteps = containerSteps;
        this.dividerEnd = dividerEnd;
        this.middleBar = middleBar;
        this.bottomBar = bottomBar;
        this.headerBar = headerBar;
        this.footerBar = footerBar;
        this.warningBar = warningBar;
        this.progressBar = progressBar;
        this.expandableLayout = expandableLayout;
        this.imageAnimationStep1 = imageAnimationStep1;
        this.imageAnimationStep2 = imageAnimationStep2;
        this.imageAnimationStep3 = imageAnimationStep3;
        this.imageAnimationStep4 = imageAnimationStep4;
        this.imageAnimationStep5 = imageAnimationStep5;
        this.imageAnimationStep6 = imageAnimationStep6;
        this.imageAnimationStep7 = imageAnimationStep7;
        this.imageAnimationStep8 = imageAnimationStep8;
        this.imageArrow = imageArrow;
        this.avatarCard = avatarCard;
        this.imageContributionIcon = imageContributionIcon;
        this.imageContributionMe = imageContributionMe;
        this.imageContributionPercentage = imageContributionPercentage;
        this.imageContributionTeam = imageContributionTeam;
        this.imageContributionTotal = imageContributionTotal;
        this.lottieAnimation = lottieAnimation;
        this.recyclerSteps = recyclerSteps;
        this.textContributionDistanceMe = textContributionDistanceMe;
        this.textContributionDistanceTeam = textContributionDistanceTeam;
        this.textContributionDistanceTotal = textContributionDistanceTotal;
        this.durationText = durationText;
        this.textContributionPercentageMe = textContributionPercentageMe;
        this.textContributionPercentageTeam = textContributionPercentageTeam;
        this.textContributionPercentageTotal = textContributionPercentageTotal;
        this.textContributionRefreshTime = textContributionRefreshTime;
        this.rewardText = rewardText;
        this.descriptionText = descriptionText;
        this.nameText = nameText;
        this.textContributionUserCountMe = textContributionUserCountMe;
        this.textContributionUserCountTeam = textContributionUserCountTeam;
        this.textContributionUserCountTotal = textContributionUserCountTotal;
        this.textDescription = textDescription;
        this.textFinishMessage = textFinishMessage;
        this.textFinishTitle = textFinishTitle;
        this.extraText5 = extraText5;
        this.extraText6 = extraText6;
        this.extraText7 = extraText7;
        this.textMarquee = textMarquee;
        this.textRemainingTime = textRemainingTime;
        this.textSubtitle = textSubtitle;
        this.textTitle = textTitle;
    }

    /**
     * Abstract: this class only declares the field, and the subclass decides how setting it leads
     * to a rebind.
     */
    public abstract void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.home.MissionSolidaryStateViewModel viewModel);

    @NonNull
    public static ItemMissionSolidaryBinding bind(@NonNull View view) {
        // Uses the default component held by DataBindingUtil, which is null unless one was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMissionSolidaryBinding bind(@NonNull View view, @Nullable Object component) {
        // The unqualified bind resolves to the inherited ViewDataBinding.bind(Object, View, int)
        // rather than to this class's overloads, because its first argument is the component. The
        // view must be the root of an item_mission_solidary layout.
        return (ItemMissionSolidaryBinding) bind(component, view, co.seldarel.squadr.presentation.R.layout.item_mission_solidary);
    }
}
