/*
 * Fills a book row from the view model's title and publisher fields and installs the item click
 * command on the root. One dirty bit, 0x1, stands for every kind of change: setting the view
 * model, invalidating, or any notification from the two registered fields. executeBindings
 * registers both fields, in slots 0 and 1, before reading them, so later changes to either start a
 * new pass.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import unnamed.BR;

/**
 * Binds a book row: title and publisher; a tap opens the book.
 */
public class ItemBookListBindingImpl extends ItemBookListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The empty array lists no views that are reached only by id, so the binding array holds
        // just the three views at indices 0 to 2.
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemBookListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three entries: index 0 is the LinearLayout root, 1 the title text and 2 the publisher
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBookListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 for titleField and 1 for publisherField, matching the
        // updateRegistration calls in executeBindings.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every change shares bit 0x1, so a full invalidate and a view-model change do the
                // same work.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.BookItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.BookItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Any change of an observed field rebinds all views.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // Returning true tells the framework the change matters, so it schedules executeBindings.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.BookItemViewModel<?> viewModel = this.viewModel;
        // With a null view model nothing is written, so the views keep their previous text and
        // click handler.
        if ((dirtyFlags & 0x1L) != 0 && viewModel != null) {
            // The slot numbers must stay within the count of 2 passed to the super constructor.
            updateRegistration(0, viewModel.titleField);
            updateRegistration(1, viewModel.publisherField);
            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModel.titleField.get());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModel.publisherField.get());
            ViewAdapter.onClickCommand(this.mboundView0, viewModel.itemClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
