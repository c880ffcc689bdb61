/*
 * Keeps a tertiary chapter row in step with a OneToOneCourseItem. Setters and observable callbacks
 * OR bits into dirtyFlags and request a rebind; executeBindings takes and clears those bits and
 * refreshes only the affected views. The courseItem field supplies the entity whose getName fills
 * nameText, the expanded field chooses cl3 or cl4 for nameText, progressPercent feeds
 * MarginBindingAdapter.setMargin on the root, and toggleCommand is attached to the root's click.
 * Bits: 0x1 expanded, 0x2 entity, 0x4 progressPercent, 0x8 courseItem field, 0x10 view model, 0x20
 * full invalidation.
 */
package com.fenroto.core.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;
import com.fenroto.core.entity.CourseContentTreeEntity;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.viewadapter.view.ViewAdapter;

import unnamed.BR;
import unnamed.MarginBindingAdapter;
import unnamed.OneToOneCourseItem;
import unnamed.TextViewBindings;

public class ItemMineCourseOneToOneTertiarychapterBindingImpl extends ItemMineCourseOneToOneTertiarychapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    public ItemMineCourseOneToOneTertiarychapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemMineCourseOneToOneTertiarychapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings needs a view count of 2 (root and nameText), while the 4 passed here is the
        // number of observable slots, one for each case in onFieldChange.
        super(bindingComponent, root, 4
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone passes every apply mask (0x30, 0x31, 0x34, 0x3a), so assigning it
            // replaces any pending bits without losing an update.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than viewModel returns false and leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.OneToOneCourseItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.OneToOneCourseItem ViewModel) {
        // The item is stored first so the requested pass reads it; bit 0x10 matches every mask, so
        // all four observables and the command are re-read from the new item.
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls below: 0 expanded, 1 the entity, 2
        // progressPercent, 3 courseItem. Each handler reacts only to BR._all.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsExpanded((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelNameGet((com.fenroto.core.entity.CourseContentTreeEntity) object, fieldId);
            case 2:
                return onChangeViewModelSideMarginDp((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeViewModelName((androidx.databinding.ObservableField<com.fenroto.core.entity.CourseContentTreeEntity>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsExpanded(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsExpanded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelName(androidx.databinding.ObservableField<com.fenroto.core.entity.CourseContentTreeEntity> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNameGet(com.fenroto.core.entity.CourseContentTreeEntity ViewModelNameGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSideMarginDp(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSideMarginDp, int fieldId) {
        // A BR._all change sets 0x4, which matches only the margin mask 0x34, so just setMargin
        // runs again.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so notifications during the pass set bits for a later
        // pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OneToOneCourseItem viewModel = mViewModel;
        BindingCommand viewModelItemClickCommand;
        Drawable expandIconDrawable;
        Integer viewModelSideMarginDpGet;
        String viewModelNameGetName;

        // With no bit in 0x3f there is nothing to compute: all values stay null and no apply step
        // below matches.
        if ((dirtyFlags & 0x3fL) != 0) {
            // read viewModel.onItemClickCommand
            viewModelItemClickCommand = (dirtyFlags & 0x30L) != 0 && viewModel != null ? viewModel.toggleCommand : null;
            // safeUnbox maps null to false, so a missing item, field or value counts as collapsed;
            // for example, an item whose expanded holds null gets cl3.
            long expandedFlags = dirtyFlags & 0x31L;
            if (expandedFlags != 0) {
                ObservableField<Boolean> viewModelIsExpanded;
                if (viewModel != null) {
                    // read viewModel.isExpanded
                    viewModelIsExpanded = viewModel.expanded;
                } else {
                    viewModelIsExpanded = null;
                }
                // Slot 0 follows the current expanded field; passing null when there is no item
                // drops the earlier listener.
                updateRegistration(0, viewModelIsExpanded);

                // read !viewModel.isExpanded.get()
                boolean viewModelIsExpandedViewModelBooleanFalse = !ViewDataBinding.safeUnbox(viewModelIsExpanded != null ? viewModelIsExpanded.get() : null);
                if (expandedFlags != 0) {
                    dirtyFlags |= viewModelIsExpandedViewModelBooleanFalse ? 0x80L : 0x40L;
                }
                // collapsed chapters show cl3, expanded ones cl4
                expandIconDrawable = AppCompatResources.getDrawable(this.nameText.getContext(), viewModelIsExpandedViewModelBooleanFalse ? R.drawable.cl3 : R.drawable.cl4);
            } else {
                expandIconDrawable = null;
            }
            // Mask 0x34 re-reads the margin value when progressPercent fires, the item changes or
            // everything is invalidated; a null field leaves the value null.
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<Integer> viewModelSideMarginDp;
                if (viewModel != null) {
                    // read viewModel.sideMarginDp
                    viewModelSideMarginDp = viewModel.progressPercent;
                } else {
                    viewModelSideMarginDp = null;
                }
                updateRegistration(2, viewModelSideMarginDp);

                if (viewModelSideMarginDp != null) {
                    viewModelSideMarginDpGet = viewModelSideMarginDp.get();
                } else {
                    viewModelSideMarginDpGet = null;
                }
            } else {
                viewModelSideMarginDpGet = null;
            }
            // Mask 0x3a (entity, courseItem field, item, full) re-reads the name; putting a new
            // entity into courseItem sets 0x8 and moves slot 1 to that entity.
            if ((dirtyFlags & 0x3aL) != 0) {
                ObservableField<CourseContentTreeEntity> viewModelName;
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.courseItem;
                } else {
                    viewModelName = null;
                }
                updateRegistration(3, viewModelName);

                // read viewModel.name.get()
                CourseContentTreeEntity viewModelNameGet;
                if (viewModelName != null) {
                    viewModelNameGet = viewModelName.get();
                } else {
                    viewModelNameGet = null;
                }
                // Watching the entity itself lets its BR._all notifications refresh the text
                // without a new field value.
                updateRegistration(1, viewModelNameGet);

                // read viewModel.name.get().getName()
                if (viewModelNameGet != null) {
                    viewModelNameGetName = viewModelNameGet.getName();
                } else {
                    viewModelNameGetName = null;
                }
            } else {
                viewModelNameGetName = null;
            }
        } else {
            viewModelNameGetName = null;
            viewModelItemClickCommand = null;
            expandIconDrawable = null;
            viewModelSideMarginDpGet = null;
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The same value goes to the first two margin arguments and null to the third; the
            // value is null when there is no item or field.
            MarginBindingAdapter.setMargin(this.rootLayout, viewModelSideMarginDpGet, viewModelSideMarginDpGet, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            ViewAdapter.onClickCommand(this.rootLayout, viewModelItemClickCommand, false);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            this.nameText.setText(viewModelNameGetName);
        }
        // The icon is the third of four drawable arguments; toggling expanded sets only 0x1, so
        // only this call runs again and the text, margin and click stay as they are.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindings.setDrawables(this.nameText, null, null, expandIconDrawable, null);
        }
    }
}
