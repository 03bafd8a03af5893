package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import co.seldarel.squadr.presentation.BR;

/**
 * A quiz card of the legacy home; a tap opens the quiz or its result.
 */
public class LegacyItemHomeQuizBindingImpl extends LegacyItemHomeQuizBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;

    public LegacyItemHomeQuizBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LegacyItemHomeQuizBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.durationText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setQuiz((co.seldarel.squadr.presentation.entities.activity.quiz.ActivityHomeQuizPresentationEntity) variable);
            return true;
        } else if (BR.stateViewModel == variableId) {
            setStateViewModel((co.seldarel.squadr.presentation.viewmodelstate.home.LegacyHomeStateViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setQuiz(co.seldarel.squadr.presentation.entities.activity.quiz.ActivityHomeQuizPresentationEntity quiz) {
        this.mQuiz = quiz;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.quiz);
        super.requestRebind();
    }

    @Override
    public void setStateViewModel(co.seldarel.squadr.presentation.viewmodelstate.home.LegacyHomeStateViewModel stateViewModel) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.seldarel.squadr.presentation.entities.activity.quiz.ActivityHomeQuizPresentationEntity quiz = mQuiz;
        co.seldarel.squadr.presentation.viewmodelstate.home.LegacyHomeStateViewModel stateViewModel = mStateViewModel;
        if ((dirtyFlags & 0x5L) != 0 && quiz != null) {
            this.titleText.setText(quiz.getTitle());
            this.subtitleText.setText(quiz.getSubtitle());
            this.durationText.setText(quiz.getTime());
        }
        if ((dirtyFlags & 0x7L) != 0 && quiz != null && stateViewModel != null) {
            final co.seldarel.squadr.presentation.viewmodelstate.home.LegacyHomeStateViewModel model = stateViewModel;
            final co.seldarel.squadr.presentation.entities.activity.quiz.ActivityHomeQuizPresentationEntity item = quiz;
            this.mboundView0.setOnClickListener(view -> model.onQuizClicked(item.getId(), item.getAnswered()));
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
