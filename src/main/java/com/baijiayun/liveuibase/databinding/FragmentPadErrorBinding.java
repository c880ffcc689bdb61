/*
 * Declares the data binding for the pad error dialog: five text views fixed when the binding is
 * built, plus two bindable variables, the model that supplies the text and the fragment that
 * receives button clicks. The setters are abstract, so the subclass decides what a change
 * triggers, such as a rebind or only storing the value. The getters here just read the protected
 * fields and return null until a setter has run.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.baijiayun.liveuibase.error.ErrorFragmentModel;
import com.baijiayun.liveuibase.error.ErrorPadFragment;

/** Data binding of layout fragment_pad_error: the error dialog, bound to its model and fragment. */
public abstract class FragmentPadErrorBinding extends ViewDataBinding {
    public final TextView liveBaseDialogTech;
    public final TextView liveBaseDialogTitle;
    public final TextView liveBaseDialogContent;
    public final TextView liveBaseDialogNegative;
    public final TextView liveBaseDialogPositiveRed;

    @Bindable
    protected ErrorFragmentModel mErrorModel;
    @Bindable
    protected ErrorPadFragment mErrorFragment;

    /**
     * Each view arrives already found by the subclass and is stored in a final field, so a binding
     * keeps pointing at the views of the root it was built for.
     */
    protected FragmentPadErrorBinding(Object bindingComponent, View root, int localFieldCount, TextView liveBaseDialogTech,
                                      TextView liveBaseDialogTitle, TextView liveBaseDialogContent,
                                      TextView liveBaseDialogNegative, TextView liveBaseDialogPositiveRed) {
        // localFieldCount is the number of observable fields that ViewDataBinding tracks for this
        // layout.
        super(bindingComponent, root, localFieldCount);
        this.liveBaseDialogTech = liveBaseDialogTech;
        this.liveBaseDialogTitle = liveBaseDialogTitle;
        this.liveBaseDialogContent = liveBaseDialogContent;
        this.liveBaseDialogNegative = liveBaseDialogNegative;
        this.liveBaseDialogPositiveRed = liveBaseDialogPositiveRed;
    }

    /**
     * The implementation both stores the model and schedules a rebind, so the title and content
     * follow each new model.
     */
    public abstract void setErrorModel(@Nullable ErrorFragmentModel errorModel);

    @Nullable
    public ErrorFragmentModel getErrorModel() {
        return mErrorModel;
    }

    public abstract void setErrorFragment(@Nullable ErrorPadFragment errorFragment);

    @Nullable
    public ErrorPadFragment getErrorFragment() {
        return mErrorFragment;
    }
}
