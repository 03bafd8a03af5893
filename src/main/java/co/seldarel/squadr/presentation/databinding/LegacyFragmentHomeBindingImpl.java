package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import co.seldarel.squadr.presentation.BR;

/**
 * The legacy home: top bar, weather, solidarity marquee, activities and quizzes.
 */
public class LegacyFragmentHomeBindingImpl extends LegacyFragmentHomeBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LegacyFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private LegacyFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (co.seldarel.squadr.presentation.custom.SQRTopBar) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (co.seldarel.squadr.presentation.custom.button.SQDButton) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        this.topBar.setTag(null);
        this.lottieAnimation.setTag(null);
        this.lottieProgress.setTag(null);
        this.imageWeather.setTag(null);
        this.textWeather.setTag(null);
        this.textWeatherDetails.setTag(null);
        this.buttonWeather.setTag(null);
        this.imageSolidaryMission.setTag(null);
        this.textSolidary.setTag(null);
        this.activityList.setTag(null);
        this.quizList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setVm((co.seldarel.squadr.presentation.viewmodelstate.home.LegacyHomeStateViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(co.seldarel.squadr.presentation.viewmodelstate.home.LegacyHomeStateViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.seldarel.squadr.presentation.viewmodelstate.home.LegacyHomeStateViewModel vm = mVm;
        if ((dirtyFlags & 0x3L) != 0 && vm != null) {
            this.textWeather.setTextColor(vm.getResourcesManager().getTextColor());
            this.textSolidary.setTextColor(vm.getResourcesManager().getAccentColor());
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
