/*
 * Holds the photo step's camera and gallery containers and the skip/error text view, together with
 * the OnBoardingPhotoStateViewModel bound to the layout. FragmentOnboardingPhotoBindingImpl
 * implements setViewModel. getViewModel returns the stored model, or null before one is set.
 * inflate and bind produce instances for R.layout.fragment_onboarding_photo.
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
 * The profile photo screen: camera, gallery, and the skip link that leads on to the team.
 */
public abstract class FragmentOnboardingPhotoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout cameraContainer;

    @NonNull
    public final android.widget.LinearLayout galleryContainer;

    /**
     * This one text view is also the skip control: FragmentOnboardingPhotoBindingImpl attaches the
     * view model's skip action to its clicks.
     */
    @NonNull
    public final android.widget.TextView skipErrorTextView;

    /**
     * setViewModel in the subclass writes this field; it stays null until then.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.photo.OnBoardingPhotoStateViewModel mViewModel;

    protected FragmentOnboardingPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout cameraContainer, android.widget.LinearLayout galleryContainer, android.widget.TextView skipErrorTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraContainer = cameraContainer;
        this.galleryContainer = galleryContainer;
        this.skipErrorTextView = skipErrorTextView;
    }

    public abstract void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.photo.OnBoardingPhotoStateViewModel viewModel);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.photo.OnBoardingPhotoStateViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentOnboardingPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new tree joins root. A null root leaves the tree
        // detached.
        return ViewDataBinding.<FragmentOnboardingPhotoBinding>inflateInternal(inflater, R.layout.fragment_onboarding_photo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOnboardingPhotoBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from fragment_onboarding_photo.
        return (FragmentOnboardingPhotoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_onboarding_photo);
    }
}
