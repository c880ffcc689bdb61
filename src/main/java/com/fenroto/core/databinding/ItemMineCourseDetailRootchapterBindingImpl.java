/*
 * Binds one root-chapter row. It shows the entity name as the title, swaps the expand icon between
 * two drawables according to the view model's expanded flag, and puts the view model's click
 * command on the row. Changes to the expanded field, to the name field or to the entity it holds
 * set bits 0 to 2 of mDirtyFlags. A new view model sets bit 3 and invalidateAll sets bit 4, each
 * under the object lock. executeBindings takes and clears those bits, re-registers listeners and
 * updates only the affected views.
 */
package com.fenroto.core.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.fenroto.core.R;
import com.fenroto.core.entity.CourseContentTreeEntity;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import unnamed.BR;
import unnamed.ItemMineCourseDetailRootchapterViewModel;

public class ItemMineCourseDetailRootchapterBindingImpl extends ItemMineCourseDetailRootchapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final ImageView expandIcon;
    // bits 0-2: observed fields, bit 3: view model, bit 4: rebind all
    private long mDirtyFlags = -1L;

    public ItemMineCourseDetailRootchapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMineCourseDetailRootchapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: 0 for the expanded field, 1 for the entity and 2 for the field
        // holding the entity.
        super(bindingComponent, root, 3
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.expandIcon = (ImageView) bindings[2];
        this.expandIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 is part of every mask tested in executeBindings (0x18, 0x19, 0x1e), so all
                // three views are rewritten on the next pass.
                mDirtyFlags = 0x10L;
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
            setViewModel((unnamed.ItemMineCourseDetailRootchapterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.ItemMineCourseDetailRootchapterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 is also in every mask, so a new view model rereads all three inputs and moves
            // the listeners onto its observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsExpanded((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelNameGet((com.fenroto.core.entity.CourseContentTreeEntity) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.databinding.ObservableField<com.fenroto.core.entity.CourseContentTreeEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsExpanded(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsExpanded, int fieldId) {
        // Only whole-object notifications, such as those from set(), mark the slot dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameGet(com.fenroto.core.entity.CourseContentTreeEntity ViewModelNameGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<com.fenroto.core.entity.CourseContentTreeEntity> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // The snapshot is cleared under the lock, so a change that arrives during binding sets
            // fresh bits and schedules another pass.
            mDirtyFlags = 0;
        }
        unnamed.ItemMineCourseDetailRootchapterViewModel ViewModel = mViewModel;
        Drawable expandIconDrawable;
        String viewModelNameName;
        BindingCommand viewModelItemClickCommand;

        if ((dirtyFlags & 0x1fL) != 0) {
            // The click command is not observed, so it is read again only for a new view model or
            // a full rebind (mask 0x18).
            if ((dirtyFlags & 0x18L) != 0 && ViewModel != null) {
                // read ViewModel.itemClickCommand
                viewModelItemClickCommand = ViewModel.itemClickCommand;
            } else {
                viewModelItemClickCommand = null;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<Boolean> viewModelIsExpanded = null;
                if (ViewModel != null) {
                    // read ViewModel.isExpanded
                    viewModelIsExpanded = ViewModel.expanded;
                }
                updateRegistration(0, viewModelIsExpanded);

                // read !ViewModel.isExpanded.get()
                boolean viewModelIsExpandedGet = !ViewDataBinding.safeUnbox(viewModelIsExpanded != null ? viewModelIsExpanded.get() : null);
                // Markers 0x40 and 0x20 exist only in the local copy and record which drawable
                // branch was taken.
                dirtyFlags |= viewModelIsExpandedGet ? 0x40L : 0x20L;
                expandIconDrawable = viewModelIsExpandedGet
                        ? AppCompatResources.getDrawable(this.expandIcon.getContext(), R.drawable.cl3)
                        : AppCompatResources.getDrawable(this.expandIcon.getContext(), R.drawable.cl4);
            } else {
                expandIconDrawable = null;
            }
            // 0x1e covers bits 1 to 4, so a new entity, a change inside the entity, a new view
            // model or a full rebind all refresh the title.
            if ((dirtyFlags & 0x1eL) != 0) {
                ObservableField<CourseContentTreeEntity> viewModelName = null;
                if (ViewModel != null) {
                    // read ViewModel.name
                    viewModelName = ViewModel.name;
                }
                // The field holding the entity is registered before the entity itself, so both
                // replacing the entity and the entity's own notifications trigger a rebind.
                updateRegistration(2, viewModelName);

                CourseContentTreeEntity viewModelNameGet = null;
                if (viewModelName != null) {
                    // read ViewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
                updateRegistration(1, viewModelNameGet);

                if (viewModelNameGet != null) {
                    // read ViewModel.name.get().getName()
                    viewModelNameName = viewModelNameGet.getName();
                } else {
                    viewModelNameName = null;
                }
            } else {
                viewModelNameName = null;
            }
        } else {
            viewModelNameName = null;
            expandIconDrawable = null;
            viewModelItemClickCommand = null;
        }
        // Each view is written only under the mask of its own inputs, so a change to the expanded
        // flag alone leaves the title and the click handler untouched.
        if ((dirtyFlags & 0x18L) != 0) {
            ViewAdapter.onClickCommand(this.rootLayout, viewModelItemClickCommand, false);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            this.titleView.setText(viewModelNameName);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.expandIcon, expandIconDrawable);
        }
    }

}
