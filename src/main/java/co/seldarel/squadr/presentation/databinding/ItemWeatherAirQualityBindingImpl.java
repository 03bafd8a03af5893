/*
 * Implements the air quality row with a dirty bit mask that records which variables changed.
 * executeBindings recolours the name from the resources manager and writes the pollutant's name,
 * and its value with the unit. Bit 0x1 marks the resources manager, 0x2 the pollutant and 0x4 a
 * full invalidation. Setters set their bit under the object lock and request a rebind, and
 * executeBindings takes and clears the mask under the same lock. The two variables update
 * independently, so a new pollutant does not reapply the colour and a new manager does not rewrite
 * the texts.
 */
package co.seldarel.squadr.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import co.seldarel.squadr.presentation.BR;

/**
 * One pollutant of the air quality: its name and its concentration.
 */
public class ItemWeatherAirQualityBindingImpl extends ItemWeatherAirQualityBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views are found by binding tag, so no id table is needed.
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;

    public ItemWeatherAirQualityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root layout at 0, the name at 1 and the value at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemWeatherAirQualityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.textName.setTag(null);
        this.textValue.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues an initial pass. With both variables still null it writes nothing, and each
        // setter later queues its own pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is inside both masks used in executeBindings (0x5 and 0x6), so a full
            // invalidation reapplies both the colour and the texts.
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
        // Returns false for any id other than the two layout variables, so generic callers can
        // detect a mismatch.
        if (BR.resourcesManager == variableId) {
            setResourcesManager((co.seldarel.squadr.presentation.utils.ResourcesManager) variable);
            return true;
        } else if (BR.polluant == variableId) {
            setPolluant((co.seldarel.squadr.presentation.entities.weather.AirQualityPollutantPresentationEntity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setResourcesManager(co.seldarel.squadr.presentation.utils.ResourcesManager resourcesManager) {
        this.mResourcesManager = resourcesManager;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.resourcesManager);
        super.requestRebind();
    }

    @Override
    public void setPolluant(co.seldarel.squadr.presentation.entities.weather.AirQualityPollutantPresentationEntity polluant) {
        this.mPolluant = polluant;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.polluant);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked observable fields, this reports no change for any call.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and resets the mask under the lock; setters running while views update
            // mark bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.seldarel.squadr.presentation.utils.ResourcesManager resourcesManager = mResourcesManager;
        co.seldarel.squadr.presentation.entities.weather.AirQualityPollutantPresentationEntity polluant = mPolluant;
        // 0x5 is the manager bit plus the invalidation bit. After setResourcesManager the mask is
        // 0x1, and 0x1 & 0x5 = 1, so the colour is set; after setPolluant alone it is 0x2, and 0x2
        // & 0x5 = 0.
        if ((dirtyFlags & 0x5L) != 0 && resourcesManager != null) {
            this.textName.setTextColor(resourcesManager.getTextColor());
        }
        if ((dirtyFlags & 0x6L) != 0 && polluant != null) {
            this.textName.setText(polluant.getName());
            // Joins value and unit with one space; for example, value 40 and unit ppb give "40
            // ppb". A null part becomes the text null.
            this.textValue.setText(polluant.getValue() + " " + polluant.getUnit());
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
