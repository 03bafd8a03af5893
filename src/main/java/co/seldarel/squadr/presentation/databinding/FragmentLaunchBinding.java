/*
 * Declares the login, register and title views of the launch layout and two bound variables, the
 * title text and a LaunchViewModel, whose setters the generated subclass implements. The static
 * inflate and bind methods produce that subclass through the default component.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.seldarel.squadr.presentation.R;
import co.seldarel.squadr.presentation.custom.button.SQDButton;
import co.seldarel.squadr.presentation.viewmodelstate.auth.LaunchViewModel;

/**
 * The launch screen: the environment's name, log in and register.
 */
public abstract class FragmentLaunchBinding extends ViewDataBinding {

    @NonNull
    public final SQDButton launchLoginButton;

    @NonNull
    public final SQDButton launchRegisterButton;

    @NonNull
    public final TextView launchTitle;

    /**
     * Text for the title view; the subclass writes it to launchTitle on its next binding pass.
     */
    @Nullable
    protected String mLaunchText;

    /**
     * Its ResourcesManager colors the screen and its methods run on the two button clicks; while
     * it is null the colors are not applied and clicks are ignored.
     */
    @Nullable
    protected LaunchViewModel mViewModel;

    protected FragmentLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount, SQDButton launchLoginButton,
        SQDButton launchRegisterButton, TextView launchTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.launchLoginButton = launchLoginButton;
        this.launchRegisterButton = launchRegisterButton;
        this.launchTitle = launchTitle;
    }

    /**
     * Implemented in the subclass, which marks its own dirty bit so only the title is rewritten.
     */
    public abstract void setLaunchText(@Nullable String launchText);

    @Nullable
    public String getLaunchText() {
        return mLaunchText;
    }

    public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

    @NonNull
    public static FragmentLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentLaunchBinding>inflateInternal(inflater, R.layout.fragment_launch, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLaunchBinding bind(@NonNull View view) {
        return (FragmentLaunchBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_launch);
    }
}
