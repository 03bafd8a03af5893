package co.seldarel.squadr.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The legacy home: top bar, weather, solidarity marquee, activities and quizzes.
 */
public abstract class LegacyFragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final co.seldarel.squadr.presentation.custom.SQRTopBar topBar;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieAnimation;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieProgress;

    @NonNull
    public final android.widget.ImageView imageWeather;

    @NonNull
    public final android.widget.TextView textWeather;

    @NonNull
    public final android.widget.TextView textWeatherDetails;

    @NonNull
    public final co.seldarel.squadr.presentation.custom.button.SQDButton buttonWeather;

    @NonNull
    public final android.widget.ImageView imageSolidaryMission;

    @NonNull
    public final android.widget.TextView textSolidary;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView activityList;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView quizList;

    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.home.LegacyHomeStateViewModel mVm;

    protected LegacyFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , co.seldarel.squadr.presentation.custom.SQRTopBar topBar
        , com.airbnb.lottie.LottieAnimationView lottieAnimation
        , com.airbnb.lottie.LottieAnimationView lottieProgress
        , android.widget.ImageView imageWeather
        , android.widget.TextView textWeather
        , android.widget.TextView textWeatherDetails
        , co.seldarel.squadr.presentation.custom.button.SQDButton buttonWeather
        , android.widget.ImageView imageSolidaryMission
        , android.widget.TextView textSolidary
        , androidx.recyclerview.widget.RecyclerView activityList
        , androidx.recyclerview.widget.RecyclerView quizList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBar = topBar;
        this.lottieAnimation = lottieAnimation;
        this.lottieProgress = lottieProgress;
        this.imageWeather = imageWeather;
        this.textWeather = textWeather;
        this.textWeatherDetails = textWeatherDetails;
        this.buttonWeather = buttonWeather;
        this.imageSolidaryMission = imageSolidaryMission;
        this.textSolidary = textSolidary;
        this.activityList = activityList;
        this.quizList = quizList;
    }

    public abstract void setVm(@Nullable co.seldarel.squadr.presentation.viewmodelstate.home.LegacyHomeStateViewModel vm);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.home.LegacyHomeStateViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static LegacyFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, co.seldarel.squadr.presentation.R.layout.legacy_fragment_home, root, attachToRoot);
    }

    @NonNull
    public static LegacyFragmentHomeBinding bind(@NonNull View view) {
        return (LegacyFragmentHomeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, co.seldarel.squadr.presentation.R.layout.legacy_fragment_home);
    }
}
