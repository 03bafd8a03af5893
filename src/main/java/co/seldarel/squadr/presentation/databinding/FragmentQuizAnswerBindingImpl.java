/*
 * Binds the quiz answer screen: it pushes an answer entity's image, texts and link visibility, and
 * a view model's colors and fonts, into the views, and forwards three clicks to the view model. It
 * also owns the nested timer binding, passing it invalidation, pending-work checks, the lifecycle
 * owner and the resources manager, and running its bindings at the end of each pass. Setters OR a
 * bit into mDirtyFlags under a lock and request a rebind. executeBindings takes and clears the
 * mask and runs only the branches whose bits are set.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import co.seldarel.squadr.presentation.BR;
import co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt;

public class FragmentQuizAnswerBindingImpl extends FragmentQuizAnswerBinding implements co.seldarel.squadr.presentation.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 13 slots as the bindings array. The timer layout included inside the
        // view at slot 3 gets its binding in slot 10, built from layout m2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(3
            , new String[] {"view_home_activity_timer"}
            , new int[] {10}
            , new int[] {co.seldarel.squadr.presentation.R.layout.m2});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that are found by id go to slots 11 and 12.
        sViewsWithIds.put(co.seldarel.squadr.presentation.R.id.d, 11);
        sViewsWithIds.put(co.seldarel.squadr.presentation.R.id.k3, 12);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * Three listeners with source ids 1 to 3; the dispatcher switches on that id to tell the
     * clicks apart.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // bit 0: timer binding, bit 1: entity, bit 2: viewModel, bit 3: full rebind
    private long mDirtyFlags = -1L;

    public FragmentQuizAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the view tree into 13 slots, including the nested timer binding, before the private
        // constructor assigns the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentQuizAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observed field: the timer binding, watched as field 0, so its changes reach
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (co.seldarel.squadr.presentation.custom.button.SQDButton) bindings[9]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (co.seldarel.squadr.presentation.databinding.ViewHomeActivityTimerBinding) bindings[10]
            );
        this.actionButton.setTag(null);
        this.backgroundView.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.actionText.setTag(null);
        this.feedbackText.setTag(null);
        this.scoreText.setTag(null);
        // Registers the timer as a contained child binding of this one.
        setContainedBinding(this.timerBinding);
        setRootTag(root);
        // listeners
        mCallback4 = new co.seldarel.squadr.presentation.generated.callback.OnClickListener(this, 1);
        mCallback5 = new co.seldarel.squadr.presentation.generated.callback.OnClickListener(this, 2);
        mCallback6 = new co.seldarel.squadr.presentation.generated.callback.OnClickListener(this, 3);
        // Runs after the three callbacks exist, because the full rebind it schedules attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 is the full-rebind bit, and it is part of every mask executeBindings tests
                // (0xa, 0xc and 0x8), so all branches run.
                mDirtyFlags = 8L;
        }
        // Also invalidates the timer, so a full rebind redraws the included layout too.
        timerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the timer still counts as pending.
        if (timerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id. A wrong object type for a known id fails on the cast.
        if (BR.K == variableId) {
            setEntity((co.seldarel.squadr.presentation.entities.activity.quiz.ActivityQuizAnswerPresentationEntity) variable);
        }
        else if (BR.l0 == variableId) {
            setViewModel((co.seldarel.squadr.presentation.viewmodelstate.home.quiz.answer.QuizAnswerStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable co.seldarel.squadr.presentation.entities.activity.quiz.ActivityQuizAnswerPresentationEntity Entity) {
        this.entity = Entity;
        synchronized(this) {
            // Bit 1 marks the entity; together with bit 3 it forms mask 0xa, which the entity
            // branch tests.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.K);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.home.quiz.answer.QuizAnswerStateViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 2 marks the view model; together with bit 3 it forms mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.l0);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the timer the same owner, so both bindings share one lifecycle.
        timerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the timer binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTimer(((co.seldarel.squadr.presentation.databinding.ViewHomeActivityTimerBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeTimer(co.seldarel.squadr.presentation.databinding.ViewHomeActivityTimerBinding TimerBinding, int fieldId) {
        // Only the BR.a property counts. Returning true tells the base class the change mattered,
        // so a rebind follows; other timer properties are ignored.
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the mask in one locked step, so a setter running during the pass
            // sets bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String entityTitle = null;
        java.lang.String entityImageUrl = null;
        java.lang.String entityScore = null;
        java.lang.String entityInfo = null;
        java.lang.String entityUrl = null;
        int subtitleVisibility = 0;
        co.seldarel.squadr.presentation.entities.activity.quiz.ActivityQuizAnswerPresentationEntity entity = this.entity;
        int detailFont = 0;
        int cardBackgroundColor = 0;
        int headlineFont = 0;
        int buttonFont = 0;
        int linkFont = 0;
        int contentFont = 0;
        int primaryTextColor = 0;
        int contentBackgroundColor = 0;
        co.seldarel.squadr.presentation.viewmodelstate.home.quiz.answer.QuizAnswerStateViewModel viewModel = this.viewModel;
        co.seldarel.squadr.presentation.utils.ResourcesManager viewModelResourcesManager = null;

        // For example, after setEntity alone the mask is 0x2. 0x2 & 0xa is 2, so this block runs,
        // while 0x2 & 0xc is 0, so the style block is skipped. A null entity leaves all five
        // strings null.
        if ((dirtyFlags & 0xaL) != 0) {

                if (entity != null) {
                    entityImageUrl = entity.getImageUrl();
                    entityScore = entity.getScore();
                    entityUrl = entity.getUrl();
                    entityInfo = entity.getInfo();
                    entityTitle = entity.getTitle();
                }

                boolean entityUrlJavaLangObjectNull = entityUrl != null;
                if ((dirtyFlags & 0xaL) != 0) {
                    if (entityUrlJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // The subtitle shows only when the entity has a URL. A null entity or a null URL
                // hides it with GONE, which also leaves nothing to click.
                subtitleVisibility = ((entityUrlJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            if (viewModel != null) {
                viewModelResourcesManager = viewModel.getResourcesManager();
            }


            // A missing view model or resources manager leaves every color and font at 0, and
            // those zeros are still applied below.
            if (viewModelResourcesManager != null) {
                detailFont = viewModelResourcesManager.getDetailFont();
                cardBackgroundColor = viewModelResourcesManager.getCardBackgroundColor();
                headlineFont = viewModelResourcesManager.getHeadlineFont();
                buttonFont = viewModelResourcesManager.getButtonFont();
                linkFont = viewModelResourcesManager.getLinkFont();
                contentFont = viewModelResourcesManager.getContentFont();
                primaryTextColor = viewModelResourcesManager.getPrimaryTextColor();
                contentBackgroundColor = viewModelResourcesManager.getContentBackgroundColor();
            }
        }
        // The listeners and the outline theme are set only on a full rebind, since no variable
        // affects them.
        if ((dirtyFlags & 0x8L) != 0) {
            this.actionButton.setOnClickListener(mCallback6);
            co.seldarel.squadr.presentation.custom.button.SQDButtonKt.setButtonTheme(this.actionButton
                    , co.seldarel.squadr.presentation.custom.button.SQDButtonTheme.MEDIUM_OUTLINE);
            this.subtitleText.setOnClickListener(mCallback5);
            this.actionText.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundView, androidx.databinding.adapters.Converters.convertColorToDrawable(contentBackgroundColor));
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(cardBackgroundColor));
                this.titleText.setTextColor(primaryTextColor);
                TextBindingAdaptersKt.setTextFont(this.titleText
                    , contentFont);
                this.subtitleText.setTextColor(primaryTextColor);
                TextBindingAdaptersKt.setTextFont(this.subtitleText
                    , linkFont);
                // actionText takes the card background color as its text color, not the primary
                // text color used by the other texts.
                this.actionText.setTextColor(cardBackgroundColor);
                TextBindingAdaptersKt.setTextFont(this.actionText
                    , buttonFont);
                this.feedbackText.setTextColor(primaryTextColor);
                TextBindingAdaptersKt.setTextFont(this.feedbackText
                    , headlineFont);
                this.scoreText.setTextColor(primaryTextColor);
                TextBindingAdaptersKt.setTextFont(this.scoreText
                    , detailFont);
                // The timer receives the same resources manager, possibly null, whenever
                // view-model styling is reapplied.
                this.timerBinding.setResourcesManager(viewModelResourcesManager);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The image URL is passed with four null arguments, and a null entity passes a null
            // URL as well.
            co.seldarel.squadr.presentation.custom.bindingAdapters.ImageBindingAdaptersKt.loadImageUrl(this.image, entityImageUrl, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, entityTitle);
            this.subtitleText.setVisibility(subtitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedbackText, entityInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, entityScore);
        }
        // Runs the timer's pending work last, after it has received the resources manager above.
        // It runs on every pass, even one where this binding's entity and style branches were
        // skipped.
        executeBindingsOn(timerBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelJavaLangObjectNull1 = false;
        boolean viewModelJavaLangObjectNull2 = false;
        boolean entityJavaLangObjectNull = false;

        switch(sourceId) {
        case 1: {
            co.seldarel.squadr.presentation.viewmodelstate.home.quiz.answer.QuizAnswerStateViewModel viewModel = this.viewModel;
            viewModelJavaLangObjectNull2 = (viewModel) != (null);
            if (viewModelJavaLangObjectNull2) {


                viewModel.close();
            }
            break;
        }
        case 2: {
            co.seldarel.squadr.presentation.entities.activity.quiz.ActivityQuizAnswerPresentationEntity entity = this.entity;
            co.seldarel.squadr.presentation.viewmodelstate.home.quiz.answer.QuizAnswerStateViewModel viewModel1 = this.viewModel;
            entityJavaLangObjectNull = (entity) != (null);
            viewModelJavaLangObjectNull = (viewModel1) != (null);


            // The non-short-circuit & evaluates both null checks, and the call runs only when both
            // are true.
            viewModelJavaLangObjectNull1 = viewModelJavaLangObjectNull & entityJavaLangObjectNull;
            if (viewModelJavaLangObjectNull1) {


                // The URL is passed on as it is, even if it is null.
                java.lang.String entityUrl = entity.getUrl();
                viewModel1.openAnswerUrl(entityUrl);
            }
            break;
        }
        case 3: {
            co.seldarel.squadr.presentation.viewmodelstate.home.quiz.answer.QuizAnswerStateViewModel viewModel2 = this.viewModel;
            viewModelJavaLangObjectNull1 = (viewModel2) != (null);
            if (viewModelJavaLangObjectNull1) {


                viewModel2.close();
            }
            break;
        }
    }
        return;
    }
}
