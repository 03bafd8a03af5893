/*
 * Binds one home quiz card. The quiz entity supplies the title, subtitle, time text and cover
 * image URL, and the state view model's resources manager supplies the title and time colours.
 * Each setter stores its value, sets its own dirty bit (0x1 quiz, 0x2 state view model) and
 * requests a rebind, while invalidateAll sets 0x4 instead. executeBindings later takes and clears
 * the bits under the lock and reruns only the groups whose bit, or the 0x4 bit, is set.
 */
package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import co.seldarel.squadr.presentation.BR;

/**
 * A quiz card of the home: cover, title, subtitle and the time left.
 */
public class ItemHomeQuizBindingImpl extends ItemHomeQuizBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemHomeQuizBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 7 is the size of the bindings array: the card root at index 0 and six child views at
        // 1 to 6, the indices the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemHomeQuizBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, hence the local field count of 0 and onFieldChange
        // always returning false. The casts must stay in the parameter order of
        // ItemHomeQuizBinding's constructor.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags that mapBindings used to find the views leaves each view's tag free
        // for other use.
        this.guideline.setTag(null);
        this.coverImage.setTag(null);
        this.thumbImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.durationText.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR-ed: 0x4 falls inside both masks in executeBindings (0x5 and
            // 0x6), so it already covers any pending bit.
            mDirtyFlags = 0x4L;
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
        if (BR.quiz == variableId) {
            setQuizEntity((co.seldarel.squadr.presentation.entities.activity.quiz.ActivityHomeQuizPresentationEntity) variable);
            return true;
        } else if (BR.stateViewModel == variableId) {
            setStateViewModel((co.seldarel.squadr.presentation.viewmodelstate.home.HomeStateViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setQuizEntity(co.seldarel.squadr.presentation.entities.activity.quiz.ActivityHomeQuizPresentationEntity quizEntity) {
        this.mQuizEntity = quizEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.quiz);
        super.requestRebind();
    }

    @Override
    public void setStateViewModel(co.seldarel.squadr.presentation.viewmodelstate.home.HomeStateViewModel stateViewModel) {
        this.mStateViewModel = stateViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.stateViewModel);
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
            // Taking and clearing the flags in one locked step means a setter that runs during
            // this pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.seldarel.squadr.presentation.entities.activity.quiz.ActivityHomeQuizPresentationEntity quizEntity = mQuizEntity;
        co.seldarel.squadr.presentation.viewmodelstate.home.HomeStateViewModel stateViewModel = mStateViewModel;
        // Example: after only setQuizEntity the flags are 0x1. 0x1 & 0x5 is non-zero, so the texts
        // and cover reload, while 0x1 & 0x6 is zero, so the colours stay. A null entity leaves the
        // previous texts shown.
        if ((dirtyFlags & 0x5L) != 0 && quizEntity != null) {
            this.titleText.setText(quizEntity.getTitle());
            this.subtitleText.setText(quizEntity.getSubtitle());
            this.durationText.setText(quizEntity.getTime());
            co.seldarel.squadr.presentation.custom.bindingAdapters.ImageBindingAdaptersKt.loadImageUrl(this.coverImage, quizEntity.getImageUrl(), null, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0 && stateViewModel != null) {
            this.titleText.setTextColor(stateViewModel.getResourcesManager().getTextColor());
            this.durationText.setTextColor(stateViewModel.getResourcesManager().getAccentColor());
        }
    }

    /**
     * All bits start set, and the constructor's invalidateAll replaces them with 0x4 before the
     * first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
