/*
 * Holds typed references to the home screen's views and its HomeStateViewModel, so a fragment can
 * reach them without looking them up. A concrete subclass finds the views and passes them to the
 * constructor, and fills mViewModel through setViewModel. The fields are final, so the set of
 * referenced views is fixed once the binding exists. The static bind methods attach a binding to
 * an already inflated view through the androidx data binding runtime, keyed by the layout id
 * R.layout.t.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;

public abstract class FragmentHomeBinding extends androidx.databinding.ViewDataBinding {
    public final co.seldarel.squadr.presentation.custom.button.SQDButton outlineButton;
    public final androidx.constraintlayout.widget.ConstraintLayout cardLayout;
    public final co.seldarel.squadr.presentation.custom.button.SQDButton solidaryButton;
    public final android.widget.LinearLayout linearContainer;
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    public final android.widget.ImageView iconImage;
    public final android.widget.ImageView logoImage;
    public final android.widget.ImageView avatarImage;
    public final com.airbnb.lottie.LottieAnimationView animationView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.recyclerview.widget.RecyclerView bannerRecyclerView;
    public final androidx.recyclerview.widget.RecyclerView tabRecyclerView;
    public final android.widget.ScrollView scrollView;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView valueText;
    public final android.widget.TextView labelText;
    public final android.widget.TextView captionText;
    public final android.widget.TextView footnoteText;
    public final co.seldarel.squadr.presentation.custom.SQRTopBar topBar;
    public final android.widget.ImageView backgroundImage;
    /**
     * Protected so the subclass can write it in setViewModel and read it when it applies colours
     * and handles clicks. It stays null until a view model is set.
     */
    protected co.seldarel.squadr.presentation.viewmodelstate.home.HomeStateViewModel mViewModel;
    /**
     * Receives views that the caller has already located in the inflated hierarchy.
     * _localFieldCount tells the ViewDataBinding base how many observable fields the subclass
     * tracks. Each view is stored as given, with no null checks.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , co.seldarel.squadr.presentation.custom.button.SQDButton outlineButton
        , androidx.constraintlayout.widget.ConstraintLayout cardLayout
        , co.seldarel.squadr.presentation.custom.button.SQDButton solidaryButton
        , android.widget.LinearLayout linearContainer
        , androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.constraintlayout.widget.ConstraintLayout footerLayout
        , android.widget.ImageView iconImage
        , android.widget.ImageView logoImage
        , android.widget.ImageView avatarImage
        , com.airbnb.lottie.LottieAnimationView animationView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.recyclerview.widget.RecyclerView bannerRecyclerView
        , androidx.recyclerview.widget.RecyclerView tabRecyclerView
        , android.widget.ScrollView scrollView
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView valueText
        , android.widget.TextView labelText
        , android.widget.TextView captionText
        , android.widget.TextView footnoteText
        , co.seldarel.squadr.presentation.custom.SQRTopBar topBar
        , android.widget.ImageView backgroundImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.outlineButton = outlineButton;
        this.cardLayout = cardLayout;
        this.solidaryButton = solidaryButton;
        this.linearContainer = linearContainer;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.iconImage = iconImage;
        this.logoImage = logoImage;
        this.avatarImage = avatarImage;
        this.animationView = animationView;
        this.recyclerView = recyclerView;
        this.bannerRecyclerView = bannerRecyclerView;
        this.tabRecyclerView = tabRecyclerView;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.captionText = captionText;
        this.footnoteText = footnoteText;
        this.topBar = topBar;
        this.backgroundImage = backgroundImage;
    }
    /**
     * Implementations must store the model and also schedule a rebind. getViewModel below only
     * reads the stored reference.
     */
    public abstract void setViewModel(co.seldarel.squadr.presentation.viewmodelstate.home.HomeStateViewModel viewModel);
    /**
     * Returns null until setViewModel has been called, or after it was called with null.
     */
    public co.seldarel.squadr.presentation.viewmodelstate.home.HomeStateViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Uses the component registered as the default with DataBindingUtil, which is null when none
     * has been set.
     */
    public static FragmentHomeBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Looks up or creates the binding for the view under layout id R.layout.t and casts the
     * result. The cast succeeds only when the binding produced for that id is a
     * FragmentHomeBinding.
     */
    public static FragmentHomeBinding bind(android.view.View view, Object component) {
        return (FragmentHomeBinding) androidx.databinding.ViewDataBinding.bind(component, view, co.seldarel.squadr.presentation.R.layout.t);
    }
}
