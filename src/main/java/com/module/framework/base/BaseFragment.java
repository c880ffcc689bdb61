/*
 * Fragment base for data-bound screens. onCreateView only inflates the layout; onViewCreated then
 * sets up the view model and binding, hooks the dialog and finish events, and calls initData,
 * initViewObservable and registerRxBus in that order. Teardown is split, so removeRxBus runs in
 * both onDestroyView and onDestroy and can run twice for one view.
 */
package com.module.framework.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Fragment counterpart of BaseActivity: inflates initContentView through data binding, binds the
 * view model to initVariableId and acts on the view model's UI events.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;
    private int viewModelId;
    private ProgressDialog dialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs on each onViewCreated; ViewModelProviders returns the same instance while the
        // fragment lives, so the view model outlasts a recreated view.
        initViewDataBinding();
        registorUIChangeLiveDataCallBack();
        initData();
        initViewObservable();
        viewModel.registerRxBus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.removeRxBus();
        }
    }

    @Override
    public void onDestroyView() {
        dismissDialog();
        super.onDestroyView();
        // onViewCreated registers the RxBus subscriptions anew for each view.
        if (viewModel != null) {
            viewModel.removeRxBus();
        }
        if (binding != null) {
            binding.unbind();
        }
    }

    private void initViewDataBinding() {
        viewModelId = initVariableId();
        viewModel = initViewModel();
        if (viewModel == null) {
            Class modelClass;
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                modelClass = BaseViewModel.class;
            }
            viewModel = (VM) ViewModelProviders.of(this).get(modelClass);
        }
        binding.setVariable(viewModelId, viewModel);
        // The view's lifecycle is used rather than the fragment's, so layout LiveData stops
        // updating once the view is destroyed, even if the fragment stays.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // This observes the fragment's own lifecycle; a recreated view adds the same view model
        // again, which the lifecycle registry ignores as already present.
        getLifecycle().addObserver(viewModel);
    }

    protected void registorUIChangeLiveDataCallBack() {
        // Observers are tied to the view lifecycle, so the old ones go with the old view and each
        // new view registers its own.
        viewModel.getUC().getShowDialogEvent().observe(getViewLifecycleOwner(), title -> showDialog(title));
        viewModel.getUC().getDismissDialogEvent().observe(getViewLifecycleOwner(), v -> dismissDialog());
        // A finish event closes the host activity, not just this fragment.
        viewModel.getUC().getFinishEvent().observe(getViewLifecycleOwner(), v -> getActivity().finish());
    }

    public void showDialog(String title) {
        if (dialog == null) {
            // The dialog is built on the host activity's context.
            dialog = new ProgressDialog(getActivity());
            dialog.setCancelable(false);
        }
        dialog.setMessage(title);
        dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract int initVariableId();

    public VM initViewModel() {
        return null;
    }

    public void initData() {
    }

    public void initViewObservable() {
    }
}
