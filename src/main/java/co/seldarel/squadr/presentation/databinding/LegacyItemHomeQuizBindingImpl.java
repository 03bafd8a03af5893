/*
 * Fills the quiz card from a quiz entity and sends card taps to the home view model. The setters
 * store a value, set a dirty bit (quiz 0x1, vm 0x2) and request a rebind. executeBindings then
 * copies the title, subtitle and time into the text views, and on a full rebind (0x4) it installs
 * the click listener. The tap handler reads mQuiz and mVm at the moment of the click, so later
 * setters change what a tap sends without the listener being reinstalled.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;

import co.seldarel.squadr.presentation.BR;

public class LegacyItemHomeQuizBindingImpl extends LegacyItemHomeQuizBinding implements co.seldarel.squadr.presentation.generated.callback.OnClickListener.Listener {
    /**
     * This listener is created once, and its id 1 is how _internalCallbackOnClick tells its source
     * apart.
     */
    private final android.view.View.OnClickListener mCallback1;

    public LegacyItemHomeQuizBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The five slots are: 0 root, 1 card, 2 title, 3 subtitle and 4 time, in the order the
        // base constructor takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private LegacyItemHomeQuizBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.cardQuiz.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.timeText.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The listener is built here so that it exists before the first executeBindings attaches
        // it.
        mCallback1 = new co.seldarel.squadr.presentation.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A full rebind is bit 2 alone, and executeBindings treats it as covering both the
            // texts and the listener.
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
        // Two ids are accepted, quiz and viewModel, and any other id returns false.
        if (BR.quiz == variableId) {
            setQuiz((co.seldarel.squadr.presentation.entities.activity.quiz.ActivityHomeQuizPresentationEntity) variable);
        }
        else if (BR.viewModel == variableId) {
            setVm((co.seldarel.squadr.presentation.viewmodelstate.home.LegacyHomeStateViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setQuiz(co.seldarel.squadr.presentation.entities.activity.quiz.ActivityHomeQuizPresentationEntity quiz) {
        this.mQuiz = quiz;
        synchronized(this) {
            // Bit 0 makes the next pass rewrite the three texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.quiz);
        super.requestRebind();
    }

    @Override
    public void setVm(co.seldarel.squadr.presentation.viewmodelstate.home.LegacyHomeStateViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            // Bit 1 alone rewrites no view, because the view model is only read when the card is
            // tapped.
            mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.seldarel.squadr.presentation.entities.activity.quiz.ActivityHomeQuizPresentationEntity quiz = mQuiz;
        co.seldarel.squadr.presentation.viewmodelstate.home.LegacyHomeStateViewModel vm = mVm;
        // The mask 0x5 covers the quiz bit and the full-rebind bit. After setVm alone the flags
        // are 0x2, and 0x2 & 0x5 is 0, so the texts stay as they are. After setQuiz, 0x1 & 0x5 is
        // 1. A null quiz leaves the previous texts in place.
        if ((dirtyFlags & 0x5L) != 0 && quiz != null) {
            this.titleText.setText(quiz.getTitle());
            this.subtitleText.setText(quiz.getSubtitle());
            this.timeText.setText(quiz.getTime());
        }
        // The constructor's invalidateAll always sets bit 2, so the listener is attached once on
        // the first pass and is only set again after another invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardQuiz.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                co.seldarel.squadr.presentation.entities.activity.quiz.ActivityHomeQuizPresentationEntity quiz = mQuiz;
                co.seldarel.squadr.presentation.viewmodelstate.home.LegacyHomeStateViewModel vm = mVm;
                // If either value is null, the tap does nothing. Otherwise the view model receives
                // the quiz id and its answered state.
                if (vm != null && quiz != null) {
                    vm.onQuizClicked(quiz.getId(), quiz.getAnswered());
                }
                break;
            }
        }
    }
    // dirty flags: bit 0 quiz, bit 1 vm, bit 2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
