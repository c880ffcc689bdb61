/*
 * Implements the error dialog binding by hand. The public constructor finds the five text views,
 * and the private one wires the negative button to the fragment's onBack and the red positive
 * button to retry, then marks everything dirty. Setting the model raises mDirty and requests a
 * rebind, and executeBindings clears the flag and copies the title and content into their views.
 * Setting the fragment only stores it, because the click listeners read mErrorFragment at click
 * time. setVariable routes the two BR ids to these setters.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.error.ErrorFragmentModel;
import com.baijiayun.liveuibase.error.ErrorPadFragment;

import unnamed.BR;

/** Shows the model's title and content; the buttons call the fragment's onBack and retry. */
public class FragmentPadErrorBindingImpl extends FragmentPadErrorBinding {

    /**
     * mDirty is the only pending-change flag: hasPendingBindings reports it and executeBindings
     * clears it.
     */
    private boolean mDirty;

    public FragmentPadErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, (TextView) root.findViewById(R.id.live_base_dialog_tech),
                (TextView) root.findViewById(R.id.live_base_dialog_title),
                (TextView) root.findViewById(R.id.live_base_dialog_content),
                (TextView) root.findViewById(R.id.live_base_dialog_negative),
                (TextView) root.findViewById(R.id.live_base_dialog_positive_red));
    }

    private FragmentPadErrorBindingImpl(DataBindingComponent bindingComponent, View root, TextView tech, TextView title,
                                        TextView content, TextView negative, TextView positive) {
        super(bindingComponent, root, 0, tech, title, content, negative, positive);
        // Drops any tag the layout gave the root before setRootTag registers this binding on the
        // root view.
        root.setTag(null);
        setRootTag(root);
        // Both listeners read mErrorFragment when clicked, so a fragment set after construction is
        // still reached; with no fragment set, a click does nothing.
        negative.setOnClickListener(v -> {
            if (mErrorFragment != null) mErrorFragment.onBack();
        });
        positive.setOnClickListener(v -> {
            if (mErrorFragment != null) mErrorFragment.retry();
        });
        // Schedules a first pass; until a model is set, executeBindings only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.errorModel == variableId) {
            setErrorModel((ErrorFragmentModel) variable);
            return true;
        }
        if (BR.errorFragment == variableId) {
            setErrorFragment((ErrorPadFragment) variable);
            return true;
        }
        // Any other id returns false, telling the caller that this layout has no such variable.
        return false;
    }

    @Override
    public void setErrorModel(@Nullable ErrorFragmentModel errorModel) {
        mErrorModel = errorModel;
        mDirty = true;
        requestRebind();
    }

    @Override
    public void setErrorFragment(@Nullable ErrorPadFragment errorFragment) {
        // No rebind is requested, because executeBindings never reads the fragment; only the click
        // listeners use it.
        mErrorFragment = errorFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observable field is tracked and a field change never leads
        // to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        // A null model leaves the views' current text in place; the tech, negative and positive
        // views are never written here.
        if (mErrorModel != null) {
            liveBaseDialogTitle.setText(mErrorModel.getTitle());
            liveBaseDialogContent.setText(mErrorModel.getContent());
        }
    }
}
