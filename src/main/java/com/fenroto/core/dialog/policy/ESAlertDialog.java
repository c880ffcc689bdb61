/*
 * Builds a dialog fragment from a layout the subclass supplies. onCreateView inflates
 * getLayoutResId. onViewCreated copies title, message and the two button labels from the argument
 * bundle into tv_title, tv_message, tv_positive and tv_negative, and wires both buttons to the
 * stored listeners. onStart applies the touch-outside setting to the dialog and then calls
 * setupWindowSize.
 */
package com.fenroto.core.dialog.policy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.fenroto.core.R;

/**
 * Alert dialog built from its arguments (title, message, positive/negative label text); each
 * button hands the dialog to its listener, which decides whether to dismiss.
 */
public abstract class ESAlertDialog extends DialogFragment {

    public interface DialogListener {
        void onClick(ESAlertDialog dialog);
    }

    private DialogListener confirmListener;
    private DialogListener cancelListener;
    /**
     * Read only in onStart, so a change made after the dialog has started takes effect at the next
     * onStart.
     */
    private boolean canceledOnTouchOutside = true;

    public abstract int getLayoutResId();

    /**
     * Called once the dialog window exists; subclasses size it.
     */
    protected void setupWindowSize() {
    }

    /**
     * Returns this so setters can be chained before show. With no listener set, a tap on that
     * button does nothing.
     */
    public ESAlertDialog setConfirmListener(DialogListener listener) {
        this.confirmListener = listener;
        return this;
    }

    public ESAlertDialog setCancelListener(DialogListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        canceledOnTouchOutside = cancel;
    }

    public void show(FragmentManager manager) {
        show(manager, getClass().getSimpleName());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching; the fragment places the returned view in the dialog itself.
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing argument bundle falls back to an empty one, so every getString returns null
        // and each TextView receives null text.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        ((TextView) view.findViewById(R.id.tv_title)).setText(args.getString("title"));
        ((TextView) view.findViewById(R.id.tv_message)).setText(args.getString("message"));
        TextView positive = view.findViewById(R.id.tv_positive);
        positive.setText(args.getString("positive_message_id"));
        positive.setOnClickListener(v -> {
            if (confirmListener != null) confirmListener.onClick(this);
        });
        TextView negative = view.findViewById(R.id.tv_negative);
        negative.setText(args.getString("negative_message_id"));
        negative.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onClick(this);
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is not shown as a dialog, and the setting is skipped
        // in that case.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(canceledOnTouchOutside);
        }
        setupWindowSize();
    }
}
