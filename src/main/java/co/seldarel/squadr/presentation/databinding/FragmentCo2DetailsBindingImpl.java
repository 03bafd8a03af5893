/*
 * Implements the CO2 details binding with three dirty bits: 0x1 for the view model, 0x2 for the
 * details entity and 0x4 for invalidateAll. Each setter ORs its bit, notifies listeners and asks
 * for a rebind. executeBindings swaps the mask to zero under lock, then runs two independent
 * steps. One themes the buttons and colours the total from the view model; the other fills the
 * reference and source texts from the entity. Each step runs only when its own bit or the
 * invalidate bit is set and its input is non-null.
 */
package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import co.seldarel.squadr.presentation.BR;

/**
 * The CO2 details: team/user switch, the total saved and its equivalences, the reference and source texts.
 */
public class FragmentCo2DetailsBindingImpl extends FragmentCo2DetailsBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, every view is located through the tags the layout gives it rather than
        // by id.
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;

    public FragmentCo2DetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: the root at 0 and the fourteen tagged views at 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentCo2DetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (co.seldarel.squadr.presentation.custom.button.SQDButton) bindings[2]
            , (co.seldarel.squadr.presentation.custom.button.SQDButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Each tagged view has its tag cleared after mapping, leaving the tag free for other uses.
        this.progressBar.setTag(null);
        this.buttonMyTeam.setTag(null);
        this.buttonUser.setTag(null);
        this.textTotalSaved.setTag(null);
        this.textTrainValue.setTag(null);
        this.textTrainUnit.setTag(null);
        this.textTapWaterValue.setTag(null);
        this.textTapWaterUnit.setTag(null);
        this.textPaperSheetsValue.setTag(null);
        this.textPaperSheetsUnit.setTag(null);
        this.textVeganMealValue.setTag(null);
        this.textVeganMealUnit.setTag(null);
        this.textReference.setTag(null);
        this.textSource.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the invalidate bit 0x4, which both masks 0x5 and 0x6 include, so a full
            // invalidate reruns both steps.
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
        // Each branch returns true at once; an id matching neither variable returns false and
        // changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((co.seldarel.squadr.presentation.viewmodelstate.home.co2.CO2DetailsStateViewModel) variable);
            return true;
        } else if (BR.co2Details == variableId) {
            setCo2Details((co.seldarel.squadr.presentation.entities.home.co2.CO2DetailsPresentationEntity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(co.seldarel.squadr.presentation.viewmodelstate.home.co2.CO2DetailsStateViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setCo2Details(co.seldarel.squadr.presentation.entities.home.co2.CO2DetailsPresentationEntity co2Details) {
        this.mCo2Details = co2Details;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.co2Details);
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
        co.seldarel.squadr.presentation.viewmodelstate.home.co2.CO2DetailsStateViewModel viewModel = mViewModel;
        co.seldarel.squadr.presentation.entities.home.co2.CO2DetailsPresentationEntity co2Details = mCo2Details;
        // 0x5 is the view model bit plus invalidate. Example: setCo2Details alone after a pass
        // leaves 0x2, and 0x2 & 0x5 is 0, so the themes and colour are not reapplied.
        if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
            // The themes are fixed constants, not read from the view model; only the non-null
            // check and the flags tie them to it.
            co.seldarel.squadr.presentation.custom.button.SQDButtonKt.setButtonTheme(this.buttonMyTeam, co.seldarel.squadr.presentation.custom.button.SQDButtonTheme.PRIMARY_LIGHTEN);
            co.seldarel.squadr.presentation.custom.button.SQDButtonKt.setButtonTheme(this.buttonUser, co.seldarel.squadr.presentation.custom.button.SQDButtonTheme.PRIMARY_DARKEN);
            this.textTotalSaved.setTextColor(viewModel.getResourcesManager().getPrimaryColor());
        }
        // 0x6 is the entity bit plus invalidate; in the same example 0x2 & 0x6 is 0x2, so only the
        // texts update.
        if ((dirtyFlags & 0x6L) != 0 && co2Details != null) {
            // The reference and the source of the figures; the numbers follow the selected tab.
            this.textReference.setText(co2Details.getReference());
            this.textSource.setText(co2Details.getSource());
        }
    }

    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x4 before any
     * pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
