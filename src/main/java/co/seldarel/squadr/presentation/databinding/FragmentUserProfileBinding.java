/*
 * Declares the user-profile layout's twelve views and four bound variables: the view model, a user
 * id string, a user entity and a points string. Each variable has an abstract setter for a
 * subclass to implement and a getter that returns the last stored value. Callers obtain an
 * instance through inflate or bind, both of which use the default binding component for
 * fragment_user_profile.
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
 * A user's profile: photo, name, points, goals, activities and the marquee.
 */
public abstract class FragmentUserProfileBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView actionButton;

    @NonNull
    public final co.seldarel.squadr.presentation.custom.button.SQDButton buttonGoals;

    @NonNull
    public final android.widget.LinearLayout containerActivitiesPrivate;

    /**
     * Typed only as View, so callers can change its visibility or layout but nothing
     * type-specific.
     */
    @NonNull
    public final android.view.View dividerMarquee;

    @NonNull
    public final android.view.View dividerMarquee2;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout friendConfigContainer;

    /**
     * A Material ShapeableImageView, whose outline shape can be set through a shape appearance
     * model.
     */
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView imagePhoto;

    @NonNull
    public final android.widget.TextView marquee;

    @NonNull
    public final co.seldarel.squadr.presentation.custom.button.SQDButton primaryButton;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.TextView textName;

    @NonNull
    public final android.widget.TextView textPoints;

    /**
     * The four variables below are all nullable and start null; each getter returns null until its
     * setter has run.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.userProfile.UserProfileStateViewModel mViewModel;

    /**
     * The user id and points text are kept as raw strings; no parsing or formatting happens in
     * this class.
     */
    @Nullable
    protected java.lang.String mUserId;

    @Nullable
    protected co.seldarel.squadr.presentation.entities.user.UserProfilePresentationEntity mUser;

    @Nullable
    protected java.lang.String mPointsText;

    /**
     * Parameters arrive in the same order as the fields; a subclass passes views it found in the
     * inflated layout.
     */
    protected FragmentUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView actionButton, co.seldarel.squadr.presentation.custom.button.SQDButton buttonGoals, android.widget.LinearLayout containerActivitiesPrivate, android.view.View dividerMarquee, android.view.View dividerMarquee2, androidx.constraintlayout.widget.ConstraintLayout friendConfigContainer, com.google.android.material.imageview.ShapeableImageView imagePhoto, android.widget.TextView marquee, co.seldarel.squadr.presentation.custom.button.SQDButton primaryButton, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView textName, android.widget.TextView textPoints) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.buttonGoals = buttonGoals;
        this.containerActivitiesPrivate = containerActivitiesPrivate;
        this.dividerMarquee = dividerMarquee;
        this.dividerMarquee2 = dividerMarquee2;
        this.friendConfigContainer = friendConfigContainer;
        this.imagePhoto = imagePhoto;
        this.marquee = marquee;
        this.primaryButton = primaryButton;
        this.recyclerView = recyclerView;
        this.textName = textName;
        this.textPoints = textPoints;
    }

    public abstract void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.userProfile.UserProfileStateViewModel viewModel);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.userProfile.UserProfileStateViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setUserId(@Nullable java.lang.String userId);

    @Nullable
    public java.lang.String getUserId() {
        return mUserId;
    }

    public abstract void setUser(@Nullable co.seldarel.squadr.presentation.entities.user.UserProfilePresentationEntity user);

    @Nullable
    public co.seldarel.squadr.presentation.entities.user.UserProfilePresentationEntity getUser() {
        return mUser;
    }

    /**
     * Takes the points already as text; turning a number into this string is left to the caller.
     */
    public abstract void setPointsText(@Nullable java.lang.String pointsText);

    @Nullable
    public java.lang.String getPointsText() {
        return mPointsText;
    }

    /**
     * Inflates fragment_user_profile with the default component; when attachToRoot is true, the
     * new root is also added to root.
     */
    @NonNull
    public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentUserProfileBinding>inflateInternal(inflater, R.layout.fragment_user_profile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from fragment_user_profile; the cast assumes the binding built
     * for that layout is of this type.
     */
    @NonNull
    public static FragmentUserProfileBinding bind(@NonNull View view) {
        return (FragmentUserProfileBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_user_profile);
    }
}
