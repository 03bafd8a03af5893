/*
 * Declares the binding for the CO2 details layout. It holds a progress bar, two SQDButton tabs and
 * eleven text views: the total, four value and unit pairs, a reference and a source. It carries
 * two variables, the state view model and the details entity, whose setters the subclass
 * implements. inflate goes through DataBindingUtil.inflate and bind through ViewDataBinding.bind,
 * both with fragment_co2_details. The subclass's bindings write only the button themes, the
 * total's colour and the reference and source texts.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The CO2 details: team/user switch, the total saved and its equivalences, the reference and source texts.
 */
public abstract class FragmentCo2DetailsBinding extends ViewDataBinding {

    /**
     * Fourteen view fields in all, matching slots 1 to 14 of the bindings array in the subclass's
     * constructor, in declaration order.
     */
    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final co.seldarel.squadr.presentation.custom.button.SQDButton buttonMyTeam;

    @NonNull
    public final co.seldarel.squadr.presentation.custom.button.SQDButton buttonUser;

    @NonNull
    public final android.widget.TextView textTotalSaved;

    @NonNull
    public final android.widget.TextView textTrainValue;

    @NonNull
    public final android.widget.TextView textTrainUnit;

    @NonNull
    public final android.widget.TextView textTapWaterValue;

    @NonNull
    public final android.widget.TextView textTapWaterUnit;

    @NonNull
    public final android.widget.TextView textPaperSheetsValue;

    @NonNull
    public final android.widget.TextView textPaperSheetsUnit;

    @NonNull
    public final android.widget.TextView textVeganMealValue;

    @NonNull
    public final android.widget.TextView textVeganMealUnit;

    @NonNull
    public final android.widget.TextView textReference;

    @NonNull
    public final android.widget.TextView textSource;

    /**
     * Drives the button themes and the total's text colour in the subclass.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.viewmodelstate.home.co2.CO2DetailsStateViewModel mViewModel;

    /**
     * Supplies the reference and source texts; it is independent of mViewModel, so either can be
     * set first.
     */
    @Nullable
    protected co.seldarel.squadr.presentation.entities.home.co2.CO2DetailsPresentationEntity mCo2Details;

    /**
     * The parameter order must match the field order because the subclass passes bindings[1] to
     * bindings[14] in sequence.
     */
    protected FragmentCo2DetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progressBar
        , co.seldarel.squadr.presentation.custom.button.SQDButton buttonMyTeam
        , co.seldarel.squadr.presentation.custom.button.SQDButton buttonUser
        , android.widget.TextView textTotalSaved
        , android.widget.TextView textTrainValue
        , android.widget.TextView textTrainUnit
        , android.widget.TextView textTapWaterValue
        , android.widget.TextView textTapWaterUnit
        , android.widget.TextView textPaperSheetsValue
        , android.widget.TextView textPaperSheetsUnit
        , android.widget.TextView textVeganMealValue
        , android.widget.TextView textVeganMealUnit
        , android.widget.TextView textReference
        , android.widget.TextView textSource
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.buttonMyTeam = buttonMyTeam;
        this.buttonUser = buttonUser;
        this.textTotalSaved = textTotalSaved;
        this.textTrainValue = textTrainValue;
        this.textTrainUnit = textTrainUnit;
        this.textTapWaterValue = textTapWaterValue;
        this.textTapWaterUnit = textTapWaterUnit;
        this.textPaperSheetsValue = textPaperSheetsValue;
        this.textPaperSheetsUnit = textPaperSheetsUnit;
        this.textVeganMealValue = textVeganMealValue;
        this.textVeganMealUnit = textVeganMealUnit;
        this.textReference = textReference;
        this.textSource = textSource;
    }

    /**
     * Null is accepted; the subclass then skips its theming step.
     */
    public abstract void setViewModel(@Nullable co.seldarel.squadr.presentation.viewmodelstate.home.co2.CO2DetailsStateViewModel viewModel);

    @Nullable
    public co.seldarel.squadr.presentation.viewmodelstate.home.co2.CO2DetailsStateViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Setting null leaves the texts as they were, since the subclass writes them only for a
     * non-null entity.
     */
    public abstract void setCo2Details(@Nullable co.seldarel.squadr.presentation.entities.home.co2.CO2DetailsPresentationEntity co2Details);

    @Nullable
    public co.seldarel.squadr.presentation.entities.home.co2.CO2DetailsPresentationEntity getCo2Details() {
        return mCo2Details;
    }

    @NonNull
    public static FragmentCo2DetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil.inflate, which picks the binding class registered for
        // fragment_co2_details and returns it as this type.
        return DataBindingUtil.inflate(inflater, co.seldarel.squadr.presentation.R.layout.fragment_co2_details, root, attachToRoot);
    }

    @NonNull
    public static FragmentCo2DetailsBinding bind(@NonNull View view) {
        return (FragmentCo2DetailsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, co.seldarel.squadr.presentation.R.layout.fragment_co2_details);
    }
}
