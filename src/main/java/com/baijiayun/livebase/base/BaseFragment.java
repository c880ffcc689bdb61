/*
 * The lifecycle order matters here. onAttach stores the context, onCreateView inflates the layout
 * into view and builds $, and onViewCreated calls init. Subclass code in init can therefore rely
 * on view, $ and contextReference.
 */
package com.baijiayun.livebase.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.baijiayun.livebase.utils.QueryPlus;

/**
 * Base fragment: inflates getLayoutId(), looks views up through $ and calls init(savedInstanceState).
 * A presenter set with setBasePresenter is destroyed with the fragment.
 */
public abstract class BaseFragment extends Fragment {
    protected QueryPlus $;
    protected View view;
    protected Context contextReference;
    private BasePresenter basePresenter;

    public abstract int getLayoutId();

    public void init(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        contextReference = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(getLayoutId(), container, false);
        $ = new QueryPlus(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(savedInstanceState);
    }

    protected void showToast(String message) {
        // Nothing is shown for a null or empty message, or when the fragment has no context.
        if (message == null || message.isEmpty() || getContext() == null) return;
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    protected void setBasePresenter(BasePresenter presenter) {
        this.basePresenter = presenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the field after destroy means a presenter is destroyed at most once.
        if (basePresenter != null) {
            basePresenter.destroy();
            basePresenter = null;
        }
    }
}
