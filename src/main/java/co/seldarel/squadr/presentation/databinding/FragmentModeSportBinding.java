/*
 * Declares the view references for the sport mode screen, including a card, a loading animation, a
 * list and a scroll view, plus a protected slot for its ModeSportStateViewModel. The subclass
 * constructor hands in each view once, and setViewModel fills mViewModel. Nothing in this class
 * reads the view model.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentModeSportBinding extends ViewDataBinding {
    public final MaterialCardView sportCard;
    public final ImageView sportImage;
    public final LottieAnimationView loadingAnimation;
    public final ProgressBar sportProgress;
    public final RecyclerView sportList;
    public final NestedScrollView sportScrollView;
    public final TextView sportTitle;
    public final co.seldarel.squadr.presentation.custom.SQRTopBar sportTopBar;
    /**
     * Starts null, so code using it must handle a missing view model until one is set.
     */
    protected co.seldarel.squadr.presentation.viewmodelstate.home.modes.ModeSportStateViewModel mViewModel;

    /**
     * Views arrive in the slot order the subclass chooses, and _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected FragmentModeSportBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView sportCard,
        ImageView sportImage, LottieAnimationView loadingAnimation, ProgressBar sportProgress,
        RecyclerView sportList, NestedScrollView sportScrollView, TextView sportTitle,
        co.seldarel.squadr.presentation.custom.SQRTopBar sportTopBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sportCard = sportCard;
        this.sportImage = sportImage;
        this.loadingAnimation = loadingAnimation;
        this.sportProgress = sportProgress;
        this.sportList = sportList;
        this.sportScrollView = sportScrollView;
        this.sportTitle = sportTitle;
        this.sportTopBar = sportTopBar;
    }
}
