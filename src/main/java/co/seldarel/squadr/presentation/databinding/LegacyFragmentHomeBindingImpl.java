/*
 * Wires three clickable views of the legacy home to the view model and tracks pending work with a
 * two-bit dirty mask. setVm and invalidateAll set bits under the object lock and ask for a rebind.
 * executeBindings then takes and clears the mask, and attaches the three click wrappers only when
 * the full-rebind bit is set. Clicks arrive in _internalCallbackOnClick by source id and read mVm
 * at that moment, so swapping or clearing the view model needs no new listeners.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;

import co.seldarel.squadr.presentation.BR;

public class LegacyFragmentHomeBindingImpl extends LegacyFragmentHomeBinding implements co.seldarel.squadr.presentation.generated.callback.OnClickListener.Listener {
    /**
     * Click wrappers with source ids 1, 2 and 3, for the marquee, the weather button and the new
     * activity button. Each is built once in the constructor and reused on every full rebind.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    public LegacyFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps the inflated tree into 14 slots. Slot 0 is the root view, and slots 1 to 13 are the
        // thirteen named views in constructor order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, null));
    }
    private LegacyFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (co.seldarel.squadr.presentation.custom.SQRTopBar) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.Button) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
        // Clears the tags of every mapped view, slot 0 included, once mapping is done. setRootTag
        // then records this binding on the root.
        this.topBar.setTag(null);
        this.containerMarquee.setTag(null);
        this.imageSolidaryMission.setTag(null);
        this.textSolidary.setTag(null);
        this.imageWeather.setTag(null);
        this.textWeather.setTag(null);
        this.textWeatherDetails.setTag(null);
        this.buttonWeather.setTag(null);
        this.lottieProgress.setTag(null);
        this.lottieAnimation.setTag(null);
        this.activityList.setTag(null);
        this.buttonNewActivity.setTag(null);
        this.quizList.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The wrappers are created before invalidateAll so the first executeBindings has non-null
        // listeners to attach.
        mCallback1 = new co.seldarel.squadr.presentation.generated.callback.OnClickListener(this, 1);
        mCallback2 = new co.seldarel.squadr.presentation.generated.callback.OnClickListener(this, 2);
        mCallback3 = new co.seldarel.squadr.presentation.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2 outright, replacing the all-ones starting value and any pending vm bit.
            // Bit 1 on its own is what makes executeBindings attach the listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is left. For example, the mask stays 0x1 after setVm
            // until the next executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted. Any other id returns false without touching state,
        // and a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setVm((co.seldarel.squadr.presentation.viewmodelstate.home.LegacyHomeStateViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setVm(co.seldarel.squadr.presentation.viewmodelstate.home.LegacyHomeStateViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            // Sets only bit 0, which executeBindings does not act on, because the click handlers
            // read mVm directly.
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
        long dirtyFlags;
        synchronized(this) {
            // Snapshots and clears under the lock, so bits set by a concurrent setVm during this
            // pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.seldarel.squadr.presentation.viewmodelstate.home.LegacyHomeStateViewModel vm = mVm;

        // Example: after the constructor the mask is 0x2, so the first pass attaches all three
        // listeners. A later setVm leaves 0x1, and nothing is attached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.containerMarquee.setOnClickListener(mCallback1);
            this.buttonWeather.setOnClickListener(mCallback2);
            this.buttonNewActivity.setOnClickListener(mCallback3);
        }
    }

    /**
     * Receives clicks from the three wrappers by source id. A click is ignored while mVm is null,
     * and ids other than 1 to 3 fall through the switch with no effect.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // Reads mVm into a local once, so the null check and the call use the same
                // instance.
                co.seldarel.squadr.presentation.viewmodelstate.home.LegacyHomeStateViewModel vm = mVm;
                if (vm != null) {
                    vm.onChallengeMarqueeClicked();
                }
                break;
            }
            case 2: {
                co.seldarel.squadr.presentation.viewmodelstate.home.LegacyHomeStateViewModel vm = mVm;
                if (vm != null) {
                    vm.onLocationRequested();
                }
                break;
            }
            case 3: {
                co.seldarel.squadr.presentation.viewmodelstate.home.LegacyHomeStateViewModel vm = mVm;
                if (vm != null) {
                    vm.onNewActivityClicked();
                }
                break;
            }
        }
    }
    // dirty flags: bit 0 vm, bit 1 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
