/*
 * Declares the tutorials layout's views (close button, pager, dot indicator, next button and
 * progress bar) alongside two bound variables, a tutorial entity and the tutorials view model.
 * Each variable has an abstract setter and a plain getter. The static inflate and bind methods
 * build an instance for fragment_tutorials through the default binding component, and a subclass
 * supplies the setters and the binding logic.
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
 * The tutorials dialog: its pages, the dots and the next button.
 */
public abstract class FragmentTutorialsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView closeButton;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    /**
     * Declared with its library type; nothing in this class links it to viewPager.
     */
    @NonNull
    public final com.tbuonomo.viewpagerdotsindicator.DotsIndicator dotsIndicator;
    @NonNull
    public final co.seldarel.squadr.presentation.custom.button.SQDButton nextButton;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    /**
     * Both variables start null and keep whatever their setters last stored; the getters do no
     * computation.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.entities.tutorials.TutorialPresentationEntity mTutorialEntity;
    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.tutorials.TutorialsStateViewModel mTutorialsViewModel;

    /**
     * Assigns each view once; the fields are final, so a binding stays tied to the views it was
     * built with.
     */
    protected FragmentTutorialsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView closeButton, androidx.viewpager2.widget.ViewPager2 viewPager, com.tbuonomo.viewpagerdotsindicator.DotsIndicator dotsIndicator, co.seldarel.squadr.presentation.custom.button.SQDButton nextButton, android.widget.ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.viewPager = viewPager;
        this.dotsIndicator = dotsIndicator;
        this.nextButton = nextButton;
        this.progressBar = progressBar;
    }

    public abstract void setTutorialEntity(@Nullable co.seldarel.squadr.presentation.entities.tutorials.TutorialPresentationEntity tutorialEntity);

    @Nullable
    public co.seldarel.squadr.presentation.entities.tutorials.TutorialPresentationEntity getTutorialEntity() {
        return mTutorialEntity;
    }

    public abstract void setTutorialsViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.tutorials.TutorialsStateViewModel tutorialsViewModel);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.tutorials.TutorialsStateViewModel getTutorialsViewModel() {
        return mTutorialsViewModel;
    }

    @NonNull
    public static FragmentTutorialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentTutorialsBinding>inflateInternal(inflater, R.layout.fragment_tutorials, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTutorialsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the caller must place the returned root into its
        // own container.
        return ViewDataBinding.<FragmentTutorialsBinding>inflateInternal(inflater, R.layout.fragment_tutorials, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view should be the root of a fragment_tutorials layout, because the result is cast to
     * this type.
     */
    public static FragmentTutorialsBinding bind(@NonNull View view) {
        return (FragmentTutorialsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_tutorials);
    }
}
