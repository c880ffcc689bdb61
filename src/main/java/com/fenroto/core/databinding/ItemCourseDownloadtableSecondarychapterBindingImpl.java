/*
 * Binds one secondary-chapter row: the root layout gets the view model's click command, the icon
 * shows one of two drawables depending on isExpanded, and the TextView shows the name of the
 * entity held in the view model's name field. Setters and change callbacks only OR bits into
 * mDirtyFlags under the object's lock and then request a rebind. executeBindings later takes and
 * clears those bits in one step and updates only the views whose mask matches. Three observables
 * are tracked under local ids 0 to 2, and these ids match both the cases in onFieldChange and the
 * updateRegistration calls.
 */
package com.fenroto.core.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.fenroto.core.R;

import unnamed.BR;
import unnamed.SecondaryChapterViewModel;

public class ItemCourseDownloadtableSecondarychapterBindingImpl extends ItemCourseDownloadtableSecondarychapterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.ImageView iconView;

    /**
     * Pending-change bits, named in the flag mapping at the end. The field starts with every bit
     * set, and the constructor's invalidateAll narrows it to 0x10. Every mask in executeBindings
     * includes 0x10, so the first pass binds all views.
     */
    private long mDirtyFlags = -1L;

    public ItemCourseDownloadtableSecondarychapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings collects the three tagged views into an array indexed 0 to 2, and the
        // private constructor casts them in that order. No included layouts or id-only views are
        // declared, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCourseDownloadtableSecondarychapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 here is the count of observable local fields (ids 0 to 2), not the view count. The
        // name TextView at index 1 goes to the parent, which holds it as nameChapter.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[2];
        this.iconView.setTag(null);
        this.nameChapter.setTag(null);
        setRootTag(root);
        // Queues the first full bind; without it the row would stay empty until a variable or an
        // observable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any narrower bits are dropped; the 0x10 bit
                // alone already makes every section of executeBindings run.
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
        // Only BR.viewModel is handled here. Any other id leaves the state unchanged and returns
        // false, so the caller can tell the variable was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((SecondaryChapterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SecondaryChapterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 passes every mask in executeBindings (0x18, 0x19, 0x1e). A new or null view
            // model therefore rebinds the click command, the icon and the name together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was given to updateRegistration. Returning true asks for a
        // rebind; returning false means the change is ignored.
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
        // Only a BR._all notification, as sent by a plain ObservableField set, marks the icon
        // dirty; notifications for a specific property id are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameGet(com.fenroto.core.entity.CourseContentTreeEntity ViewModelNameGet, int fieldId) {
        // The name entity itself is observed at id 1, but only a BR._all notification from it
        // marks the text dirty; property-specific notifications do not.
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
            // Copying and clearing under the lock means a change that arrives while the views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.SecondaryChapterViewModel viewModel = this.mViewModel;
        boolean viewModelIsExpandedNot = false;
        android.graphics.drawable.Drawable viewModelIsExpandedDrawable = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsExpanded = null;
        androidx.databinding.ObservableField<com.fenroto.core.entity.CourseContentTreeEntity> viewModelName = null;
        java.lang.String viewModelNameGetName = null;
        java.lang.Boolean viewModelIsExpandedGet = null;
        com.fenroto.core.entity.CourseContentTreeEntity viewModelNameGet = null;
        com.module.framework.binding.command.BindingCommand viewModelOnClickCommand = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // The click command is read only when the view model is replaced or everything is
            // invalidated. It is not observed, so reassigning it on the same view model does not
            // reach the view.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickCommand
                        viewModelOnClickCommand = viewModel.onClickCommand;
                    }
            }
            // Example: when isExpanded fires it sets 0x1, which matches only 0x19 and the outer
            // 0x1f. Only the icon is recomputed, and the name and click command keep their last
            // values.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isExpanded
                        viewModelIsExpanded = viewModel.isExpanded;
                    }
                    // Registering on every pass keeps the listener on whichever ObservableField
                    // the current view model holds. Passing null when there is no view model drops
                    // the old listener.
                    updateRegistration(0, viewModelIsExpanded);

                    // viewModelIsExpandedGet stays null when there is no field. safeUnbox then
                    // turns that null into false, so the row counts as collapsed and the icon uses
                    // cl3; only a stored true gives cl4.
                    if (viewModelIsExpanded != null) {
                        viewModelIsExpandedGet = viewModelIsExpanded.get();
                    }

                    // read !viewModel.isExpanded
                    viewModelIsExpandedNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsExpandedGet);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsExpandedNot) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read !viewModel.isExpanded ? @drawable/cl3 : @drawable/cl4
                    viewModelIsExpandedDrawable = viewModelIsExpandedNot ? androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext(), R.drawable.cl3) : androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext(), R.drawable.cl4);
            }
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    // Two registrations chain here: id 2 follows the name ObservableField, and id
                    // 1 follows the entity it currently holds. Replacing the entity and a BR._all
                    // change on the entity both reach the text through mask 0x1e.
                    updateRegistration(2, viewModelName);

                    if (viewModelName != null) {
                        viewModelNameGet = viewModelName.get();
                    }
                    updateRegistration(1, viewModelNameGet);

                    if (viewModelNameGet != null) {
                        // read viewModel.name.get().getName()
                        viewModelNameGetName = viewModelNameGet.getName();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With a null view model, the command passed here is null.
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, viewModelOnClickCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, viewModelIsExpandedDrawable);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // The text is null when the view model, the field or the entity is missing.
            this.nameChapter.setText(viewModelNameGetName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isExpanded
        flag 1 (0x2L): viewModel.name.get()
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): !viewModel.isExpanded is false
        flag 6 (0x40L): !viewModel.isExpanded is true
    flag mapping end*/
}
