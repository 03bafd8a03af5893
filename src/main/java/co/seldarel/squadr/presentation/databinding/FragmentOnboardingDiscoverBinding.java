/*
 * Holds the view references for the onboarding discover screen and a protected slot for its
 * OnBoardingDiscoverStateViewModel, which starts null and is not read here. Each view is stored
 * once, in the order the subclass constructor passes it, in a final field.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import co.seldarel.squadr.presentation.custom.button.SQDButton;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Holds the views of the onboarding discover layout: skip button, images, dots indicator, progress
 * bar, pager, and the next and done buttons.
 */
public abstract class FragmentOnboardingDiscoverBinding extends ViewDataBinding {
    public final SQDButton skipButton;
    public final ImageView discoverImage;
    public final DotsIndicator dotsIndicator;
    public final ImageView arrowImage;
    public final ProgressBar progressBar;
    public final ViewPager2 viewPager;
    public final SQDButton buttonNext;
    public final SQDButton buttonDone;
    /**
     * Left for a subclass to assign and read; nothing in this class sets it.
     */
    protected co.seldarel.squadr.presentation.viewmodelstate.auth.onboarding.OnBoardingDiscoverStateViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged before any view is stored.
     */
    protected FragmentOnboardingDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount, SQDButton skipButton,
        ImageView discoverImage, DotsIndicator dotsIndicator, ImageView arrowImage,
        ProgressBar progressBar, ViewPager2 viewPager, SQDButton buttonNext, SQDButton buttonDone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.skipButton = skipButton;
        this.discoverImage = discoverImage;
        this.dotsIndicator = dotsIndicator;
        this.arrowImage = arrowImage;
        this.progressBar = progressBar;
        this.viewPager = viewPager;
        this.buttonNext = buttonNext;
        this.buttonDone = buttonDone;
    }
}
