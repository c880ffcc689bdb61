/*
 * Keeps a chapter header in step with a RootChapterViewModel: the chapter name from the entity
 * held in name, an expand or collapse icon from isExpanded, and a click command on the whole row.
 * Setting the view model, or a change from an observed field, ORs a bit into mDirtyFlags under the
 * lock and requests a rebind. executeBindings snapshots and clears the bits, re-reads and
 * re-registers only the members whose masks match, and then writes just those views.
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

/**
 * Binds a RootChapterViewModel to a chapter header. Dirty bits are 0x1 isExpanded,
 * 0x2 the entity held in name, 0x4 the name field, 0x8 the view model and 0x10 a full invalidate.
 * 0x20 and 0x40 live only in the local copy inside executeBindings.
 */
public class ItemCourseDownloadtableRootchapterBindingImpl extends ItemCourseDownloadtableRootchapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because all three views carry binding tags and none is looked up by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView nameChapter;
    @NonNull
    private final android.widget.ImageView statusIcon;

    /**
     * Every bit set until the constructor's invalidateAll narrows the flags to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ItemCourseDownloadtableRootchapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCourseDownloadtableRootchapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: 0 for isExpanded, 1 for the entity, 2 for the name field.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameChapter = (android.widget.TextView) bindings[1];
        this.nameChapter.setTag(null);
        this.statusIcon = (android.widget.ImageView) bindings[2];
        this.statusIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed; 0x10 is in every mask in executeBindings, so the next pass
                // redoes everything.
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
            // 0x8 is also in every mask, so a new view model refreshes all three views and moves
            // every registration to its fields.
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
        // Only a BR._all change marks the header dirty; any other property id returns false and
        // causes no rebind.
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
            // Copying and clearing under the lock means a change that lands during the view writes
            // is kept for the next pass.
            mDirtyFlags = 0;
        }
        String ViewModelNameGetName = null;
        Drawable viewModelIsExpandedIcon = null;
        RootChapterViewModel ViewModel = mViewModel;
        BindingCommand ViewModelExpand = null;

        // clickCommand is not observed, so 0x18 re-reads it only for a new view model or a full
        // invalidate; 0x19 adds isExpanded, and 0x1e adds the name field and its entity.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x18L) != 0) {
                if (ViewModel != null) {
                    ViewModelExpand = ViewModel.clickCommand;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<Boolean> ViewModelIsExpanded = null;
                if (ViewModel != null) {
                    ViewModelIsExpanded = ViewModel.isExpanded;
                }
                // Moves slot 0's listener to the current isExpanded, dropping it when there is
                // none.
                updateRegistration(0, ViewModelIsExpanded);

                // safeUnbox makes a missing field or a null value false, so both count as
                // collapsed: a null isExpanded gives true here and picks the collapsed icon.
                boolean viewModelIsExpandedGetBooleanFalse = !ViewDataBinding.safeUnbox(
                        ViewModelIsExpanded != null ? ViewModelIsExpanded.get() : null);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelIsExpandedGetBooleanFalse) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // collapsed shows cl3, expanded shows cl4
                viewModelIsExpandedIcon = viewModelIsExpandedGetBooleanFalse
                        ? AppCompatResources.getDrawable(this.statusIcon.getContext(), R.drawable.cl3)
                        : AppCompatResources.getDrawable(this.statusIcon.getContext(), R.drawable.cl4);
            }
            if ((dirtyFlags & 0x1eL) != 0) {
                ObservableField<CourseContentTreeEntity> ViewModelName = null;
                if (ViewModel != null) {
                    ViewModelName = ViewModel.name;
                }
                updateRegistration(2, ViewModelName);

                CourseContentTreeEntity ViewModelNameGet = null;
                if (ViewModelName != null) {
                    ViewModelNameGet = ViewModelName.get();
                }
                // Slot 1 follows whichever entity the field now holds, so swapping the entity
                // reaches 0x4 and a change reported by the entity reaches 0x2.
                updateRegistration(1, ViewModelNameGet);
                if (ViewModelNameGet != null) {
                    // With no entity the name stays null and the text view is cleared.
                    ViewModelNameGetName = ViewModelNameGet.getName();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The command is attached to the whole row; with no view model it receives null.
            ViewAdapter.onClickCommand(this.mboundView0, ViewModelExpand, false);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            this.nameChapter.setText(ViewModelNameGetName);
        }
        // Writes use the same masks as the reads, so a view is set only when its value was
        // recomputed in this pass.
        if ((dirtyFlags & 0x19L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.statusIcon, viewModelIsExpandedIcon);
        }
    }
}
