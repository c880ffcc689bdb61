/*
 * Binds the category head row, a RelativeLayout whose single TextView shows the view model's title
 * field. setViewModel (bit 0x2), a change in the observed title (bit 0x1) or invalidateAll (bit
 * 0x4) marks dirtyFlags and requests a rebind. executeBindings then takes the mask, moves the
 * listener to the current title field and writes its value. Every bit feeds the same view, so any
 * pending change rewrites the title.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;
import unnamed.CourseTableItemViewModel2;

public class ItemCoursecategoryHeadBindingImpl extends ItemCoursecategoryHeadBinding {

    /**
     * Nothing is included and no views are found by id alone, so mapBindings maps just the two
     * tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView titleView;

    // Bit mask of bindings that still have to be refreshed
    private long dirtyFlags = -1L;

    public ItemCoursecategoryHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCoursecategoryHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One listener slot, slot 0, for the title field.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // Queues the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it lies inside the 0x7 mask that executeBindings
                // tests.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is accepted; other ids report false.
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.CourseTableItemViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.CourseTableItemViewModel2 ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 forces the title to be re-read from the new view model.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleField(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only whole-value notifications of the field mark the title stale; other ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask under the lock, so changes during binding are kept for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
            java.lang.String ViewModelTitleGet = null;
        unnamed.CourseTableItemViewModel2 ViewModel = viewModel;

        // 0x7 covers all three bits.
        if ((dirtyFlags & 0x7L) != 0) {

                ObservableField<java.lang.String> ViewModelTitle = null;
                if (ViewModel != null) {
                    // read ViewModel.titleField
                    ViewModelTitle = ViewModel.title;
                }
                // A null field unregisters slot 0; a new field moves the listener there, so values
                // set on the old field no longer trigger rebinds.
                updateRegistration(0, ViewModelTitle);
                if (ViewModelTitle != null) {
                    ViewModelTitleGet = ViewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null view model or field the text is set to null, clearing the view.
            titleView.setText(ViewModelTitleGet);
        }
    }
}
