/*
 * Declares the view fields and the view-model slot for the bottom_sheet_modal layout, plus static
 * factories that inflate or bind it. A concrete subclass receives the views through the
 * constructor and implements setViewModel. Callers get an instance through inflate or bind and
 * then hand it the view model.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.seldarel.squadr.presentation.R;

/**
 * The actions sheet: the list of options and the progress of the action chosen.
 */
public abstract class BottomSheetModalBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView optionsList;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.bottomsheet.BottomSheetModalStateViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks.
     */
    protected BottomSheetModalBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView optionsList, android.widget.ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionsList = optionsList;
        this.progressBar = progressBar;
    }

    public abstract void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.bottomsheet.BottomSheetModalStateViewModel viewModel);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.bottomsheet.BottomSheetModalStateViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static BottomSheetModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the default component means binding adapters come from the component set
        // application-wide through DataBindingUtil.
        return ViewDataBinding.<BottomSheetModalBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetModalBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the inflated view is returned without being
        // attached anywhere.
        return ViewDataBinding.<BottomSheetModalBinding>inflateInternal(inflater, R.layout.bottom_sheet_modal, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BottomSheetModalBinding bind(@NonNull View view) {
        // The view must come from bottom_sheet_modal; the layout id lets the library pick the
        // matching binding class.
        return (BottomSheetModalBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_modal);
    }
}
