/*
 * Fills the views declared by FragmentHomeBinding, colours and styles them from the view model's
 * ResourcesManager, and routes three clicks to the view model. The constructor maps the inflated
 * hierarchy into an array, hands its slots to the superclass, creates the click listeners and
 * calls invalidateAll. setViewModel then marks state dirty and requests a rebind. Dirty bits in
 * mDirtyFlags, guarded by synchronizing on this, decide which parts of executeBindings run:
 * one-time listener and button-theme setup, colour and text-style updates, or both. Clicks arrive
 * through _internalCallbackOnClick, which reads mViewModel at the moment of the click.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;

import co.seldarel.squadr.presentation.BR;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements co.seldarel.squadr.presentation.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no bound expression to their slot in the bindings array, so
     * mapBindings can still place them. For example, the view with id R.id.A lands in slot 17 and
     * becomes linearContainer.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(co.seldarel.squadr.presentation.R.id.k3, 16);
        sViewsWithIds.put(co.seldarel.squadr.presentation.R.id.A, 17);
        sViewsWithIds.put(co.seldarel.squadr.presentation.R.id.d3, 18);
        sViewsWithIds.put(co.seldarel.squadr.presentation.R.id.T, 19);
        sViewsWithIds.put(co.seldarel.squadr.presentation.R.id.b4, 20);
        sViewsWithIds.put(co.seldarel.squadr.presentation.R.id.R0, 21);
        sViewsWithIds.put(co.seldarel.squadr.presentation.R.id.S0, 22);
        sViewsWithIds.put(co.seldarel.squadr.presentation.R.id.i3, 23);
        sViewsWithIds.put(co.seldarel.squadr.presentation.R.id.v1, 24);
    }
    // bit 0x1: view model changed, bit 0x2: initial binding
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Filled from slot 2 of the bindings array. Its background follows the surface colour.
     */
    private final android.view.View mboundView9;
    // listeners
    private final View.OnClickListener mCallback35;
    /**
     * The listener ids 1 to 3 given in the constructor are the sourceId values that
     * _internalCallbackOnClick switches on.
     */
    private final View.OnClickListener mCallback34;
    private final View.OnClickListener mCallback33;

    /**
     * mapBindings walks root and fills an array of 25 slots before delegating. Slots 0 to 15 hold
     * the bound views cleared of their tags below, and slots 16 to 24 hold the views listed in
     * sViewsWithIds.
     */
    public FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 0 means nothing is observed, and onFieldChange below never marks
     * state dirty.
     */
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (co.seldarel.squadr.presentation.custom.button.SQDButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (co.seldarel.squadr.presentation.custom.button.SQDButton) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (com.airbnb.lottie.LottieAnimationView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.ScrollView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (co.seldarel.squadr.presentation.custom.SQRTopBar) bindings[1]
            , (android.widget.ImageView) bindings[20]
            );
        // Clears the tag each bound view carried for mapBindings, so the tag no longer holds
        // binding data.
        this.outlineButton.setTag(null);
        this.cardLayout.setTag(null);
        this.solidaryButton.setTag(null);
        this.headerLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.iconImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.view.View) bindings[2];
        this.mboundView9.setTag(null);
        this.bannerRecyclerView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.labelText.setTag(null);
        this.captionText.setTag(null);
        this.footnoteText.setTag(null);
        this.topBar.setTag(null);
        // Stores this binding on root, so a later DataBindingUtil lookup of the same view returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback35 = new co.seldarel.squadr.presentation.generated.callback.OnClickListener(this, 3);
        // These ids decide routing: executeBindings attaches id 1 to cardLayout, id 2 to
        // outlineButton and id 3 to footerLayout.
        mCallback34 = new co.seldarel.squadr.presentation.generated.callback.OnClickListener(this, 2);
        mCallback33 = new co.seldarel.squadr.presentation.generated.callback.OnClickListener(this, 1);
        // Sets only the initial-binding bit and schedules the first executeBindings pass. That
        // pass applies both the listeners and the colours, because the colour block tests mask
        // 0x3, which includes bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops the -1L start value so only bit 0x2
                // remains.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, for example after setViewModel and until
     * executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.l0 is recognised. A value of the wrong type for that id throws ClassCastException at
     * the cast. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.l0 == variableId) {
            setViewModel((co.seldarel.squadr.presentation.viewmodelstate.home.HomeStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x1 and notifies BR.l0 observers before scheduling a rebind. With
     * bit 0x1 alone, the next pass reapplies colours and styles but leaves the listeners and
     * button themes from the first pass in place.
     */
    @Override
    public void setViewModel(co.seldarel.squadr.presentation.viewmodelstate.home.HomeStateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.l0);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a change inside the view model or its
     * ResourcesManager does not cause a rebind on its own. Only setViewModel or invalidateAll do.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A setViewModel that runs after this point
        // sets its bit again and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.seldarel.squadr.presentation.utils.ResourcesManager ViewModelResourcesManager = null;
        // Reads the field once so every step of this pass uses the same model.
        co.seldarel.squadr.presentation.viewmodelstate.home.HomeStateViewModel viewModel = mViewModel;
        // All of these values default to 0. With a null view model or a null ResourcesManager,
        // every colour applied below is 0, which Android treats as fully transparent, and every
        // text style argument is 0.
        int ViewModelResourcesManagerSurfaceColor = 0;
        int ViewModelResourcesManagerPrimaryColor = 0;
        int ViewModelResourcesManagerTitleTextStyle = 0;
        int ViewModelResourcesManagerBackgroundColor = 0;
        int ViewModelResourcesManagerSubtitleTextStyle = 0;
        int ViewModelResourcesManagerAccentColor = 0;
        int ViewModelResourcesManagerTextColor = 0;
        int ViewModelResourcesManagerHighlightTextStyle = 0;
        int ViewModelResourcesManagerFootnoteTextStyle = 0;

        // Mask 0x3 covers both the view model bit and the initial bit. For example, flags 0x2 on
        // the first pass and flags 0x1 after a later setViewModel both read fresh values.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.resourcesManager
                    ViewModelResourcesManager = viewModel.getResourcesManager();
                }
                if (ViewModelResourcesManager != null) {
                    ViewModelResourcesManagerHighlightTextStyle = ViewModelResourcesManager.getHighlightTextStyle();
                    ViewModelResourcesManagerPrimaryColor = ViewModelResourcesManager.getPrimaryColor();
                    ViewModelResourcesManagerTitleTextStyle = ViewModelResourcesManager.getTitleTextStyle();
                    ViewModelResourcesManagerBackgroundColor = ViewModelResourcesManager.getBackgroundColor();
                    ViewModelResourcesManagerSubtitleTextStyle = ViewModelResourcesManager.getSubtitleTextStyle();
                    ViewModelResourcesManagerFootnoteTextStyle = ViewModelResourcesManager.getFootnoteTextStyle();
                    ViewModelResourcesManagerSurfaceColor = ViewModelResourcesManager.getSurfaceColor();
                    ViewModelResourcesManagerAccentColor = ViewModelResourcesManager.getAccentColor();
                    ViewModelResourcesManagerTextColor = ViewModelResourcesManager.getTextColor();
                }
        }
        // Initial pass only, because the listeners and fixed button themes do not depend on the
        // view model. A later setViewModel, with flags 0x1, skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.outlineButton.setOnClickListener(mCallback34);
            co.seldarel.squadr.presentation.custom.button.SQDButtonKt.setButtonTheme(this.outlineButton, co.seldarel.squadr.presentation.custom.button.SQDButtonTheme.MEDIUM_OUTLINE);
            this.cardLayout.setOnClickListener(mCallback33);
            co.seldarel.squadr.presentation.custom.button.SQDButtonKt.setButtonTheme(this.solidaryButton, co.seldarel.squadr.presentation.custom.button.SQDButtonTheme.MISSION_SOLIDARY);
            this.footerLayout.setOnClickListener(mCallback35);
        }
        // Uses the same 0x3 test as the read above, so the values applied here are always the ones
        // just read or the zero defaults.
        if ((dirtyFlags & 0x3L) != 0) {
            // headerLayout, mboundView9 and bannerRecyclerView share the surface colour.
            // mboundView0, the root, takes the background colour, and topBar takes the primary
            // colour.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.headerLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(ViewModelResourcesManagerSurfaceColor));
            co.seldarel.squadr.presentation.custom.bindingAdapters.ImageBindingAdaptersKt.tintSrcIn(this.iconImage, ViewModelResourcesManagerAccentColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(ViewModelResourcesManagerBackgroundColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView9, androidx.databinding.adapters.Converters.convertColorToDrawable(ViewModelResourcesManagerSurfaceColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bannerRecyclerView, androidx.databinding.adapters.Converters.convertColorToDrawable(ViewModelResourcesManagerSurfaceColor));
            // titleText, captionText and footnoteText use the text colour, and subtitleText and
            // valueText use the primary colour. labelText uses the accent colour, which also tints
            // iconImage. titleText, valueText and captionText all share the title text style.
            this.titleText.setTextColor(ViewModelResourcesManagerTextColor);
            co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setTextStyle(this.titleText, ViewModelResourcesManagerTitleTextStyle);
            this.subtitleText.setTextColor(ViewModelResourcesManagerPrimaryColor);
            co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setTextStyle(this.subtitleText, ViewModelResourcesManagerSubtitleTextStyle);
            this.valueText.setTextColor(ViewModelResourcesManagerPrimaryColor);
            co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setTextStyle(this.valueText, ViewModelResourcesManagerTitleTextStyle);
            this.labelText.setTextColor(ViewModelResourcesManagerAccentColor);
            co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setTextStyle(this.labelText, ViewModelResourcesManagerHighlightTextStyle);
            this.captionText.setTextColor(ViewModelResourcesManagerTextColor);
            co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setTextStyle(this.captionText, ViewModelResourcesManagerTitleTextStyle);
            this.footnoteText.setTextColor(ViewModelResourcesManagerTextColor);
            co.seldarel.squadr.presentation.custom.bindingAdapters.TextBindingAdaptersKt.setTextStyle(this.footnoteText, ViewModelResourcesManagerFootnoteTextStyle);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.topBar, androidx.databinding.adapters.Converters.convertColorToDrawable(ViewModelResourcesManagerPrimaryColor));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        co.seldarel.squadr.presentation.viewmodelstate.home.HomeStateViewModel viewModel = mViewModel;

        // A click made before a view model is set, or after it was set to null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // A tap on cardLayout carries 1 and calls openSolidaryMissions. outlineButton carries
            // 2 and calls openChallengeList, and footerLayout carries 3 and calls openCo2Info. Any
            // other id matches no case and does nothing.
            switch(sourceId) {
                case 1: {
                    // viewModel.openSolidaryMissions()
                    viewModel.openSolidaryMissions();
                    break;
                }
                case 3: {
                    // viewModel.openCo2Info()
                    viewModel.openCo2Info();
                    break;
                }
                case 2: {
                    // viewModel.openChallengeList()
                    viewModel.openChallengeList();
                    break;
                }
            }
        }
    }
}
