/*
 * The lifecycle order matters here. onAttach stores the context, onCreateView builds the
 * title-plus-content column and $, and onViewCreated calls init, so init can use $ and
 * getContentView. onStart then applies the cancel flags, a transparent window background and
 * setWindowParams on every start. A presenter handed to setBasePresenter is destroyed in
 * onDestroy.
 */
package com.baijiayun.livebase.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.baijiayun.livebase.utils.QueryPlus;

/**
 * Base dialog: a title bar over the content of getLayoutId(); views are looked up through $, and
 * init(savedInstanceState, arguments) is called once the view exists. Subclasses adjust the window in setWindowParams.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    protected QueryPlus $;
    protected Context contextReference;
    private TextView titleView;
    private View contentView;
    private BasePresenter basePresenter;

    protected abstract int getLayoutId();

    protected abstract void init(@Nullable Bundle savedInstanceState, @Nullable Bundle arguments);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        contextReference = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root's background comes from getContentBackgroundColor, white unless a subclass
        // overrides it, and shows through the transparent window set in onStart.
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(getContentBackgroundColor());
        titleView = new TextView(inflater.getContext());
        root.addView(titleView);
        // The content is inflated with root as parent but attachToRoot false, so it gets
        // LinearLayout params, and then it is added below the title.
        View content = inflater.inflate(getLayoutId(), root, false);
        root.addView(content);
        contentView = content;
        // $ searches from root, so it reaches both the title and the content views. It stays null
        // until onCreateView runs.
        $ = new QueryPlus(root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(savedInstanceState, getArguments());
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Without a dialog, e.g. when the fragment is embedded as a plain view, none of the window
        // setup runs.
        if (dialog == null) return;
        dialog.setCancelable(isCanceled());
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            // The attributes are read, changed by the subclass, then written back; setAttributes
            // is what applies the changes to the window.
            WindowManager.LayoutParams params = window.getAttributes();
            setWindowParams(params);
            window.setAttributes(params);
        }
    }

    /** Window size and position; the default keeps the dialog's own. */
    protected void setWindowParams(WindowManager.LayoutParams windowParams) {
    }

    protected int getContentBackgroundColor() {
        return 0xFFFFFFFF;
    }

    protected boolean isCanceled() {
        return true;
    }

    protected boolean isCanceledOnTouchOutside() {
        return true;
    }


    /** The view inflated from getLayoutId(), below the title bar. */
    public View getContentView() {
        return contentView;
    }

    protected void contentBackgroundColor(int color) {
        // getView() is the root column, so this recolours behind both the title and the content.
        // Before onCreateView, or after the view is destroyed, it does nothing.
        if (getView() != null) {
            getView().setBackgroundColor(color);
        }
    }

    protected void showToast(String message) {
        if (getContext() != null && !TextUtils.isEmpty(message)) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    public void hideTitleBar() {
        // Needs onCreateView to have run, since titleView is null before that.
        titleView.setVisibility(View.GONE);
    }

    protected void setBasePresenter(BasePresenter presenter) {
        this.basePresenter = presenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the field after destroy makes the presenter's destroy a one-time call.
        if (basePresenter != null) {
            basePresenter.destroy();
            basePresenter = null;
        }
    }
}
