/*
 * Keeps one chapter row in step with a SecondaryChapterViewModel2. Setters and observable
 * callbacks only OR bits into dirtyFlags and ask for a rebind; executeBindings later takes and
 * clears those bits and refreshes only the views whose inputs changed. The expanded field picks
 * the icon drawable, the entity inside the name field supplies the chapter text, and
 * onItemClickCommand is attached to the root layout's click. Three observables are watched in
 * local slots 0 to 2 and are re-registered on every pass that reads them, so replacing the view
 * model moves the listeners to the new fields.
 */
package com.fenroto.core.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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
import unnamed.SecondaryChapterViewModel2;

/**
 * Binds a SecondaryChapterViewModel2 to a row with a root layout, a chapter TextView and an expand
 * icon. Each dirty bit marks one input: 0x1 isExpanded, 0x2 the entity held in name, 0x4 the name
 * field itself, 0x8 the view model, 0x10 a full invalidation.
 */
public class ItemMineCourseOneToOneSecondarychapterBindingImpl extends ItemMineCourseOneToOneSecondarychapterBinding {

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
    @NonNull
    private final ImageView imageView;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * the first pass.
     */
    private long dirtyFlags = -1L;

    public ItemMineCourseOneToOneSecondarychapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the view array that mapBindings fills: root layout, chapter text
        // and icon, in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemMineCourseOneToOneSecondarychapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 3 is the count of observable slots, matching cases 0 to 2 in onFieldChange;
        // bindings[1] becomes the inherited chapterText.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        this.chapterText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 alone passes every mask in executeBindings
            // (0x18, 0x19, 0x1e), so other pending bits would add nothing.
            dirtyFlags = 0x10L;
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
        // Only the viewModel id is accepted; any other id returns false, so a generic caller can
        // tell that the variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((SecondaryChapterViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SecondaryChapterViewModel2 ViewModel) {
        // The field is written before the bit is set, so the pass requested below reads the new
        // object; notifyPropertyChanged tells observers of this binding that getViewModel changed.
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are those given to updateRegistration in executeBindings; a true result
        // tells the base class that the binding has become dirty.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsExpanded((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelNameGet((com.fenroto.core.entity.CourseContentTreeEntity) object, fieldId);
            case 2:
                return onChangeViewModelName((androidx.databinding.ObservableField<com.fenroto.core.entity.CourseContentTreeEntity>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsExpanded(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsExpanded, int fieldId) {
        // Only a change reported as BR._all marks the icon dirty; a change carrying a specific
        // property id returns false and causes no rebind.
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
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNameGet(com.fenroto.core.entity.CourseContentTreeEntity ViewModelNameGet, int fieldId) {
        // The entity is watched itself in slot 1, so its own notifications land here, and as with
        // the fields only BR._all sets 0x2 to re-read getName.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock means a change that arrives during this pass
        // sets fresh bits and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SecondaryChapterViewModel2 viewModel = mViewModel;
        Drawable expandIconDrawable;
        String viewModelNameGetName;
        BindingCommand viewModelItemClickCommand;

        // 0x1f covers all five input bits; with none set, every value stays null and no view is
        // touched, because each apply step below needs a matching mask.
        if ((dirtyFlags & 0x1fL) != 0) {
            // The command depends only on which view model is bound, so 0x18 (view model or full
            // invalidation) is enough; a null view model yields a null command.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // read viewModel.onItemClickCommand
                viewModelItemClickCommand = viewModel.onItemClickCommand;
            } else {
                viewModelItemClickCommand = null;
            }
            long expandedFlags = dirtyFlags & 0x19L;
            if (expandedFlags != 0) {
                ObservableField<Boolean> viewModelIsExpanded;
                // A null view model gives a null field, which safeUnbox below turns into false;
                // the row then counts as collapsed and shows cl3, as it also does when get()
                // returns null.
                if (viewModel != null) {
                    // read viewModel.isExpanded
                    viewModelIsExpanded = viewModel.expanded;
                } else {
                    viewModelIsExpanded = null;
                }
                // Listens to the current expanded field in slot 0; passing null drops the earlier
                // listener, so a replaced view model stops driving this row.
                updateRegistration(0, viewModelIsExpanded);

                // read !viewModel.isExpanded.get()
                boolean viewModelIsExpandedViewModelBooleanFalse = !ViewDataBinding.safeUnbox(viewModelIsExpanded != null ? viewModelIsExpanded.get() : null);
                if (expandedFlags != 0) {
                    dirtyFlags |= viewModelIsExpandedViewModelBooleanFalse ? 0x40L : 0x20L;
                }
                // collapsed chapters show cl3, expanded ones cl4
                expandIconDrawable = viewModelIsExpandedViewModelBooleanFalse
                        ? AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.cl3)
                        : AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.cl4);
            } else {
                expandIconDrawable = null;
            }
            // Mask 0x1e re-reads the text when the entity, the name field, the view model or
            // everything changes; 0x1 alone skips this block.
            if ((dirtyFlags & 0x1eL) != 0) {
                ObservableField<CourseContentTreeEntity> viewModelName;
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                } else {
                    viewModelName = null;
                }
                // Slot 2 watches the name field, so putting a new entity into it sets 0x4, and the
                // next pass moves slot 1 to that entity.
                updateRegistration(2, viewModelName);

                // read viewModel.name.get()
                CourseContentTreeEntity viewModelNameGet;
                if (viewModelName != null) {
                    viewModelNameGet = viewModelName.get();
                } else {
                    viewModelNameGet = null;
                }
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
            expandIconDrawable = null;
            viewModelItemClickCommand = null;
        }
        // Each view is written only when its own mask matches; for example, dirty bits 0x1 alone
        // update just the icon, since 0x1 & 0x18 and 0x1 & 0x1e are both zero.
        if ((dirtyFlags & 0x18L) != 0) {
            ViewAdapter.onClickCommand(this.rootLayout, viewModelItemClickCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView, expandIconDrawable);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            this.chapterText.setText(viewModelNameGetName);
        }
    }
}
