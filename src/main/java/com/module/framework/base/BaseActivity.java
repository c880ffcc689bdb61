/*
 * Base activity for data-bound screens. onCreate injects routed extras, inflates the layout, picks
 * or creates the view model and binds it, then hooks its dialog and finish events before calling
 * initData, initViewObservable and registerRxBus in that order. onDestroy closes the dialog, drops
 * the RxBus subscriptions and unbinds the layout. Subclasses must supply initContentView and
 * initVariableId.
 */
package com.module.framework.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of the data-binding screens: inflates the layout from initContentView, puts the view model
 * into the layout variable initVariableId, lets the view model observe this lifecycle and acts on
 * its UI events (loading dialog, finish).
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;
    protected Activity activity = this;
    private int viewModelId;
    private ProgressDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Autowired fields from the intent's extras before initData reads them.
        ARouter.getInstance().inject(this);
        // This must come before the event hooks and initData, because those use viewModel and
        // binding, which are set here.
        initViewDataBinding(savedInstanceState);
        registorUIChangeLiveDataCallBack();
        initData();
        initViewObservable();
        viewModel.registerRxBus();
    }

    @Override
    protected void onDestroy() {
        // The loading dialog is dismissed before the activity's window goes, so it does not
        // outlive that window.
        dismissDialog();
        super.onDestroy();
        if (viewModel != null) {
            viewModel.removeRxBus();
        }
        if (binding != null) {
            binding.unbind();
        }
    }

    private void initViewDataBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        if (IsImmersionBar()) {
            // initContentView sets the bar style on ImmersionBar.with(this); it takes effect here.
            ImmersionBar.with(this).init();
        }
        viewModelId = initVariableId();
        viewModel = initViewModel();
        // When initViewModel returns null, the class comes from the second type argument of the
        // direct superclass; e.g. for X extends BaseActivity<ActivityXBinding, XViewModel> it is
        // XViewModel, which the default provider then builds.
        if (viewModel == null) {
            Class modelClass;
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                // Only the direct superclass is read, so a subclass declared without type
                // arguments falls back to BaseViewModel itself.
                modelClass = BaseViewModel.class;
            }
            viewModel = (VM) ViewModelProviders.of(this).get(modelClass);
        }
        binding.setVariable(viewModelId, viewModel);
        // Lets LiveData used in the layout update the views while this activity is active.
        binding.setLifecycleOwner(this);
        // The view model observes this lifecycle, which is how its onDestroy hook runs when the
        // activity is destroyed.
        getLifecycle().addObserver(viewModel);
    }

    protected void registorUIChangeLiveDataCallBack() {
        viewModel.getUC().getShowDialogEvent().observe(this, title -> showDialog(title));
        viewModel.getUC().getDismissDialogEvent().observe(this, v -> dismissDialog());
        viewModel.getUC().getFinishEvent().observe(this, v -> finish());
    }

    public void showDialog(String title) {
        // A single dialog is created lazily and reused; it cannot be cancelled by the back key or
        // by touches, so only dismissDialog or a dismiss event closes it.
        if (dialog == null) {
            dialog = new ProgressDialog(this);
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

    /** Hides the soft keyboard from this window. */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The decor view's token is used so the keyboard is hidden whichever view holds focus.
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    public VM initViewModel() {
        return null;
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    public boolean IsImmersionBar() {
        return false;
    }
}
