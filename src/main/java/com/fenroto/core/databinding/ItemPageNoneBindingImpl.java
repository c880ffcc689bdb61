/*
 * Keeps a view model for the list footer without touching any view. Rebind requests from the
 * constructor or invalidateAll run an empty executeBindings, and hasPendingBindings reports false
 * even right after such a request.
 */
package com.fenroto.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BR;

/**
 * Binds nothing: the footer's text is fixed in the layout. The view model is only kept.
 */
public class ItemPageNoneBindingImpl extends ItemPageNoneBinding {

    public ItemPageNoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, the root view, whose tag the constructor clears.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemPageNoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any object under BR.viewModel; other ids are refused with false.
        if (BR.viewModel == variableId) {
            setViewModel(variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable Object ViewModel) {
        // Only stores the value: it neither notifies BR.viewModel nor requests a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
