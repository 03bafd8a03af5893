/*
 * Typed binding for R.layout.activity_sport_gps that exposes ten views as final, non-null fields
 * and declares no variables. The constructor receives the views in a fixed order and stores them.
 * inflate builds the views with the default binding component, and bind wraps a view already
 * inflated from the same layout. The four SQDGpsSportButton fields get their titles from the
 * subclass's executeBindings.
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
 * The live GPS session: the map and details pages, the top bar, the start, pause, resume and stop buttons, the finish animation.
 */
public abstract class ActivitySportGpsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 pager;
    @NonNull
    public final co.seldarel.squadr.presentation.custom.SQRTopBar topBar;
    /**
     * fabStart and fabEnd are FloatingActionButtons, separate from the four SQDGpsSportButton
     * fields below.
     */
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabStart;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabEnd;
    /**
     * buttonStart, buttonPause, buttonResume and buttonStop get their titles from the subclass's
     * executeBindings whenever bit 0 of its dirty flags is set.
     */
    @NonNull
    public final co.seldarel.squadr.presentation.custom.button.SQDGpsSportButton buttonStart;
    @NonNull
    public final co.seldarel.squadr.presentation.custom.button.SQDGpsSportButton buttonPause;
    @NonNull
    public final co.seldarel.squadr.presentation.custom.button.SQDGpsSportButton buttonResume;
    @NonNull
    public final co.seldarel.squadr.presentation.custom.button.SQDGpsSportButton buttonStop;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieFinishActivity;
    /**
     * A plain ProgressBar, the last constructor argument.
     */
    @NonNull
    public final android.widget.ProgressBar progressBar;

    /**
     * The view arguments must keep the order of the subclass's slots 1 to 10, with pager first and
     * progressBar last.
     */
    protected ActivitySportGpsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager2.widget.ViewPager2 pager, co.seldarel.squadr.presentation.custom.SQRTopBar topBar, com.google.android.material.floatingactionbutton.FloatingActionButton fabStart, com.google.android.material.floatingactionbutton.FloatingActionButton fabEnd, co.seldarel.squadr.presentation.custom.button.SQDGpsSportButton buttonStart, co.seldarel.squadr.presentation.custom.button.SQDGpsSportButton buttonPause, co.seldarel.squadr.presentation.custom.button.SQDGpsSportButton buttonResume, co.seldarel.squadr.presentation.custom.button.SQDGpsSportButton buttonStop, com.airbnb.lottie.LottieAnimationView lottieFinishActivity, android.widget.ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.topBar = topBar;
        this.fabStart = fabStart;
        this.fabEnd = fabEnd;
        this.buttonStart = buttonStart;
        this.buttonPause = buttonPause;
        this.buttonResume = buttonResume;
        this.buttonStop = buttonStop;
        this.lottieFinishActivity = lottieFinishActivity;
        this.progressBar = progressBar;
    }

    @NonNull
    public static ActivitySportGpsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new views are added to root.
        return ViewDataBinding.<ActivitySportGpsBinding>inflateInternal(inflater, R.layout.activity_sport_gps, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySportGpsBinding bind(@NonNull View view) {
        // Casts the base bind result to this type. The view is expected to come from
        // activity_sport_gps.
        return (ActivitySportGpsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sport_gps);
    }
}
