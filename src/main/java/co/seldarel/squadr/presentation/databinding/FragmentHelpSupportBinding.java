/*
 * Holds typed references to the six named views of the help and support layout plus the
 * HelpSupportStateViewModel slot, for a generated subclass to fill. The static methods inflate the
 * layout, with or without a parent, or bind an existing view, always through the default data
 * binding component. setViewModel is left to the subclass, which also schedules the rebind.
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
 * Help and support: the mascot, and the FAQ, contact and tutorials entries.
 */
public abstract class FragmentHelpSupportBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;
    @NonNull
    public final android.widget.TextView subheadingTextView;
    @NonNull
    public final co.seldarel.squadr.presentation.custom.button.SQDButton faqButton;
    @NonNull
    public final co.seldarel.squadr.presentation.custom.button.SQDButton contactButton;
    @NonNull
    public final co.seldarel.squadr.presentation.custom.button.SQDButton tutorialsButton;
    /**
     * Written only by the subclass's setViewModel; getViewModel returns it as is, which may be
     * null.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.home.HelpSupportStateViewModel mViewModel;

    /**
     * The views arrive cast from the subclass's mapped bindings array, in the same order as the
     * parameters.
     */
    protected FragmentHelpSupportBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView backButton, com.airbnb.lottie.LottieAnimationView animationView, android.widget.TextView subheadingTextView, co.seldarel.squadr.presentation.custom.button.SQDButton faqButton, co.seldarel.squadr.presentation.custom.button.SQDButton contactButton, co.seldarel.squadr.presentation.custom.button.SQDButton tutorialsButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.animationView = animationView;
        this.subheadingTextView = subheadingTextView;
        this.faqButton = faqButton;
        this.contactButton = contactButton;
        this.tutorialsButton = tutorialsButton;
    }

    public abstract void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.home.HelpSupportStateViewModel viewModel);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.home.HelpSupportStateViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentHelpSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentHelpSupportBinding>inflateInternal(inflater, R.layout.fragment_help_support, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument form with no parent and attachToRoot false, so the caller adds
     * the returned root view itself.
     */
    @NonNull
    public static FragmentHelpSupportBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentHelpSupportBinding>inflateInternal(inflater, R.layout.fragment_help_support, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHelpSupportBinding bind(@NonNull View view) {
        // Uses the inherited static bind with the default component; the view must be the root of
        // a fragment_help_support layout.
        return (FragmentHelpSupportBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_help_support);
    }
}
