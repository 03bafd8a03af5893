/*
 * Typed binding for R.layout.activity_splash that exposes two views, a plain View and a Lottie
 * animation view, and no variables. inflate builds the views with the default binding component,
 * and bind wraps a view already inflated from that layout.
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
 * The launcher: the splash animation over the revealed background.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {

    /**
     * The plain view with id splash_view, set once by the constructor.
     */
    @NonNull
    public final android.view.View splashView;
    /**
     * The LottieAnimationView with id lottie_view, also set once by the constructor.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieView;

    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View splashView, com.airbnb.lottie.LottieAnimationView lottieView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.splashView = splashView;
        this.lottieView = lottieView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySplashBinding bind(@NonNull View view) {
        // Casts the base bind result. The view is expected to come from activity_splash.
        return (ActivitySplashBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_splash);
    }
}
