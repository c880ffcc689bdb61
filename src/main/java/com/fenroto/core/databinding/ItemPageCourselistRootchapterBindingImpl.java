/*
 * Binds a root-chapter row of the course list to a RootChapterViewModel: the chapter name text, an
 * expand/collapse icon and a click command on the whole row. Setting the view model, or a change
 * in one of three observed objects, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and rewrites only the views whose
 * inputs changed. The bits are 0x1 expanded state, 0x2 name entity, 0x4 name field, 0x8 view model
 * set and 0x10 full refresh.
 */
package com.fenroto.core.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.fenroto.core.R;
import com.fenroto.core.entity.CourseContentTreeEntity;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import unnamed.BR;
import unnamed.RootChapterViewModel;

public class ItemPageCourselistRootchapterBindingImpl extends ItemPageCourselistRootchapterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views, so mapBindings fills just the three bound slots: root, name
        // text and expand icon.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.ImageView expandIcon;

    public ItemPageCourselistRootchapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPageCourselistRootchapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed slots handled in onFieldChange.
        super(bindingComponent, root, 3
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.expandIcon = (android.widget.ImageView) bindings[2];
        this.expandIcon.setTag(null);
        setRootTag(root);
        // invalidateAll runs last so the first bind sees every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x1f, 0x18, 0x19, 0x1e),
                // so all three views are rewritten on the next pass.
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
        // Only BR.viewModel is accepted; any other id returns false, and a value of the wrong type
        // fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((RootChapterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RootChapterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is inside every mask, so a new view model refreshes the name, the icon and the
            // click command.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots are 0 for the isExpanded field, 1 for the name entity and 2 for the name
        // field. Each handler reacts only to BR._all, the id ObservableField.set() reports.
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
            // The bits are copied and cleared under the lock, so a change during the pass
            // schedules a new pass instead of being cleared unseen.
            mDirtyFlags = 0;
        }
        Drawable expandIconDrawable = null;
        RootChapterViewModel ViewModel = mViewModel;
        String NameGetName = null;
        BindingCommand ViewModelClickCommand = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x18L) != 0 && ViewModel != null) {
                // read ViewModel.clickCommand
                ViewModelClickCommand = ViewModel.clickCommand;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<Boolean> ViewModelIsExpanded = null;
                if (ViewModel != null) {
                    // read ViewModel.isExpanded
                    ViewModelIsExpanded = ViewModel.isExpanded;
                }
                // Pointing slot 0 at the current isExpanded field means a replaced view model's
                // field no longer triggers rebinds.
                updateRegistration(0, ViewModelIsExpanded);
                // read !ViewModel.isExpanded.get()
                boolean isCollapsed = !ViewDataBinding.safeUnbox(ViewModelIsExpanded != null ? ViewModelIsExpanded.get() : null);
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= isCollapsed ? 0x40L : 0x20L;
                }
                expandIconDrawable = isCollapsed
                        ? AppCompatResources.getDrawable(this.expandIcon.getContext(), R.drawable.cl3)
                        : AppCompatResources.getDrawable(this.expandIcon.getContext(), R.drawable.cl4);
            }
            // The name is read again when the field, the entity inside it or the view model
            // changes; registering the entity in slot 1 also catches change notices from the
            // entity itself.
            if ((dirtyFlags & 0x1eL) != 0) {
                ObservableField<CourseContentTreeEntity> ViewModelName = null;
                if (ViewModel != null) {
                    // read ViewModel.name
                    ViewModelName = ViewModel.name;
                }
                updateRegistration(2, ViewModelName);
                CourseContentTreeEntity NameGet = null;
                if (ViewModelName != null) {
                    NameGet = ViewModelName.get();
                }
                updateRegistration(1, NameGet);
                // A null entity leaves the text null, which clears nameText.
                if (NameGet != null) {
                    // read ViewModel.name.get().name
                    NameGetName = NameGet.getName();
                }
            }
        }
        // The click command is reattached only when the view model is set or on a full refresh;
        // name or expanded-state changes leave it alone.
        if ((dirtyFlags & 0x18L) != 0) {
            ViewAdapter.onClickCommand(this.rootLayout, ViewModelClickCommand, false);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            this.nameText.setText(NameGetName);
        }
        // The icon is replaced only on the expanded bit, a new view model or a full refresh.
        if ((dirtyFlags & 0x19L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.expandIcon, expandIconDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
