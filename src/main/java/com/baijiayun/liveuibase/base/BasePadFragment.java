/*
 * Base of the pad fragments. Each subclass names its layout; the base inflates it, then calls init
 * and then observeActions, so bindings made in init are ready for the observers. onAttach fetches
 * the RouterViewModel from the activity's store, so every fragment of one activity shares the same
 * instance. Subscriptions put into compositeDisposable are cleared when the view is destroyed. The
 * helpers show toasts, dialogs and child fragments, but skip any case where the fragment or
 * activity can't host them.
 */
package com.baijiayun.liveuibase.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.baijiayun.liveuibase.viewmodel.RouterViewModel;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the live room's pad fragments: inflates getLayoutId(), then calls init(view) and observeActions().
 * routerViewModel is the hosting activity's RouterViewModel, set when the fragment is attached.
 */
public abstract class BasePadFragment extends Fragment {
    protected RouterViewModel routerViewModel;
    /**
     * The context received in onAttach; unlike getContext(), nothing here clears it on detach.
     */
    protected Context contextReference;
    /**
     * Cleared rather than disposed in onDestroyView, so it can take new subscriptions when the
     * view is created again.
     */
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    public abstract int getLayoutId();

    public RouterViewModel getRouterViewModel() {
        return routerViewModel;
    }

    public Context getContextReference() {
        return contextReference;
    }

    /** Puts the fragment into the container with the given id. */
    protected void addFragment(int containerId, Fragment fragment) {
        // Uses the child fragment manager, so the added fragment lives inside this one; committing
        // with state loss allowed avoids an exception after state is saved.
        getChildFragmentManager().beginTransaction().add(containerId, fragment).commitAllowingStateLoss();
    }

    public void init(@NonNull View view) {
    }

    public void observeActions() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        contextReference = context;
        // Activity-scoped, so all fragments of one activity get one instance.
        routerViewModel = new ViewModelProvider(requireActivity()).get(RouterViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs before observeActions, so observers may use views bound in init.
        init(view);
        observeActions();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops this view's subscriptions so they don't keep updating a destroyed view.
        compositeDisposable.clear();
    }

    protected void showToastMessage(String message) {
        // An empty or null message, or a detached fragment, shows nothing.
        if (TextUtils.isEmpty(message) || getContext() == null) return;
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    protected void showDialogFragment(DialogFragment dialogFragment) {
        // Skips a dialog that is already added, so it is never added twice; it also skips when the
        // activity is missing or finishing.
        if (dialogFragment.isAdded() || getActivity() == null || getActivity().isFinishing()) return;
        // The dialog's simple class name serves as its tag.
        dialogFragment.show(getParentFragmentManager(), dialogFragment.getClass().getSimpleName());
    }
}
