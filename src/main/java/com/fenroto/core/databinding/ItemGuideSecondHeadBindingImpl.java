/*
 * Renders a GuideSecondHeadViewModel into a LinearLayout that holds two TextViews: the first shows
 * viewModel.name and the second shows viewModel.alias. Setting the view model, or a change in
 * either observable field, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the object's lock and rewrites only the views whose masks
 * match. The two ObservableFields are subscribed under local ids 0 and 1, which is how their
 * changes come back through onFieldChange.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;
import unnamed.GuideSecondHeadViewModel;

/**
 * Binds the head row: name (hidden when null) and alias. Bits: 0x1 name, 0x2 alias, 0x4
 * viewModel, 0x8 invalidateAll.
 */
public class ItemGuideSecondHeadBindingImpl extends ItemGuideSecondHeadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemGuideSecondHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 3 views in index order (root, name text, alias text),
        // and the private constructor unpacks them by those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGuideSecondHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two local field slots, one for each observable field watched through
        // updateRegistration.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once the views are captured, so the markers used to locate them do not
        // stay on the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Leaves only the invalidate-all bit pending, so the first executeBindings fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 lies inside both masks 0xd and 0xe, so the next
                // pass rebinds the name text, its visibility and the alias.
                mDirtyFlags = 0x8L;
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
        // Only the viewModel variable is accepted. Any other id returns false, which tells the
        // caller the variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((GuideSecondHeadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GuideSecondHeadViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new view model, or null, refreshes both text views
            // and re-subscribes to the new model's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAlias((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // Only whole-value notifications (fieldId BR._all) mark the name dirty. Any other id
        // returns false, and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlias(ObservableField<java.lang.String> ViewModelAlias, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a change that arrives while views are
            // being written sets its bit again for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameGet = null;
        int viewModelNameJavaLangObjectNullViewGONEViewVISIBLE = 0;
        java.lang.String viewModelAliasGet = null;
        GuideSecondHeadViewModel viewModel = this.viewModel;

        // Example: after alias.set(...), dirtyFlags is 0x2. 0x2 & 0xd is 0 and 0x2 & 0xe is 0x2,
        // so only the alias is read and written, and the name view keeps its text and visibility.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<java.lang.String> viewModelName = null;
                if (viewModel != null) {
                    viewModelName = viewModel.name;
                }
                // Subscribes to the current name field as local id 0, in place of any earlier one.
                // With no view model the field is null and nothing stays watched in that slot.
                updateRegistration(0, viewModelName);
                if (viewModelName != null) {
                    viewModelNameGet = viewModelName.get();
                }
                // A null name, including the case of no view model at all, hides the first
                // TextView. Any non-null value shows it.
                viewModelNameJavaLangObjectNullViewGONEViewVISIBLE = ((viewModelNameGet) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<java.lang.String> viewModelAlias = null;
                if (viewModel != null) {
                    viewModelAlias = viewModel.alias;
                }
                updateRegistration(1, viewModelAlias);
                if (viewModelAlias != null) {
                    viewModelAliasGet = viewModelAlias.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNameGet);
            this.mboundView1.setVisibility(viewModelNameJavaLangObjectNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAliasGet);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x8 before any
     * binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.alias
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
