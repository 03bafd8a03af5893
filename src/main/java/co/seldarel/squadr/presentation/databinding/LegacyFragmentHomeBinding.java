/*
 * Declares the typed view handles and the view-model slot for the legacy_fragment_home layout,
 * along with the static entry points that create them. Both inflate and bind go through the data
 * binding library with its default component. The concrete subclass fills the final view fields
 * once, through this constructor, and decides how setVm schedules a rebind. Callers inflate or
 * bind first and then hand over a LegacyHomeStateViewModel through setVm. Until then getVm returns
 * null and the click handlers in the implementation do nothing.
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
 * The legacy home: top bar, challenge marquee, weather, activities and quizzes. The marquee, the weather button and the new activity button call the view model.
 */
public abstract class LegacyFragmentHomeBinding extends ViewDataBinding {
    /**
     * The view fields below are final and assigned once in the constructor, so references taken
     * from them stay valid for the whole life of the binding.
     */
    @NonNull
    public final co.seldarel.squadr.presentation.custom.SQRTopBar topBar;
    @NonNull
    public final android.widget.LinearLayout containerMarquee;
    @NonNull
    public final android.widget.ImageView imageSolidaryMission;
    @NonNull
    public final android.widget.TextView textSolidary;
    @NonNull
    public final android.widget.ImageView imageWeather;
    @NonNull
    public final android.widget.TextView textWeather;
    @NonNull
    public final android.widget.TextView textWeatherDetails;
    @NonNull
    public final android.widget.Button buttonWeather;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieProgress;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieAnimation;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView activityList;
    @NonNull
    public final android.widget.Button buttonNewActivity;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView quizList;
    /**
     * Holds the bound view model. It is null until setVm is called, and setVm may set it back to
     * null. It is protected so the subclass can write it and read it again when a click arrives.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.home.LegacyHomeStateViewModel mVm;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and the implementation passes 0. The
     * thirteen views must arrive in the same order as the fields they fill.
     */
    protected LegacyFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, co.seldarel.squadr.presentation.custom.SQRTopBar topBar, android.widget.LinearLayout containerMarquee, android.widget.ImageView imageSolidaryMission, android.widget.TextView textSolidary, android.widget.ImageView imageWeather, android.widget.TextView textWeather, android.widget.TextView textWeatherDetails, android.widget.Button buttonWeather, com.airbnb.lottie.LottieAnimationView lottieProgress, com.airbnb.lottie.LottieAnimationView lottieAnimation, androidx.recyclerview.widget.RecyclerView activityList, android.widget.Button buttonNewActivity, androidx.recyclerview.widget.RecyclerView quizList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBar = topBar;
        this.containerMarquee = containerMarquee;
        this.imageSolidaryMission = imageSolidaryMission;
        this.textSolidary = textSolidary;
        this.imageWeather = imageWeather;
        this.textWeather = textWeather;
        this.textWeatherDetails = textWeatherDetails;
        this.buttonWeather = buttonWeather;
        this.lottieProgress = lottieProgress;
        this.lottieAnimation = lottieAnimation;
        this.activityList = activityList;
        this.buttonNewActivity = buttonNewActivity;
        this.quizList = quizList;
    }

    /**
     * Abstract so the implementation can store mVm and also mark it dirty for the next rebind.
     * Assigning mVm directly would skip that marking.
     */
    public abstract void setVm(@Nullable co.seldarel.squadr.presentation.viewmodelstate.home.LegacyHomeStateViewModel vm);

    /**
     * Returns whatever setVm last stored, which may be null.
     */
    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.home.LegacyHomeStateViewModel getVm() {
        return mVm;
    }

    /**
     * Inflates legacy_fragment_home under an optional parent. With attachToRoot true the new view
     * is added to root at once, so pass false when something else attaches it later.
     */
    @NonNull
    public static LegacyFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LegacyFragmentHomeBinding>inflateInternal(inflater, R.layout.legacy_fragment_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the layout parameters of the root from XML are not resolved
     * until some container adds the view.
     */
    @NonNull
    public static LegacyFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<LegacyFragmentHomeBinding>inflateInternal(inflater, R.layout.legacy_fragment_home, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from legacy_fragment_home instead of inflating a new one. The
     * cast assumes the view came from that layout.
     */
    public static LegacyFragmentHomeBinding bind(@NonNull View view) {
        return (LegacyFragmentHomeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.legacy_fragment_home);
    }
}
