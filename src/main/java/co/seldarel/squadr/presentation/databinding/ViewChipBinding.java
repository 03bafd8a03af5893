/*
 * Declares the chip layout's binding contract: one final text view reference and a nullable text
 * variable, which subclasses store in mText; getText returns the last value set, possibly null.
 */
package co.seldarel.squadr.presentation.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * A chip: one text.
 */
public abstract class ViewChipBinding extends ViewDataBinding {

    @NonNull
    public final TextView chipText;

    @Nullable
    protected String mText;

    protected ViewChipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView chipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipText = chipText;
    }

    public abstract void setText(@Nullable String text);

    @Nullable
    public String getText() {
        return mText;
    }
}
