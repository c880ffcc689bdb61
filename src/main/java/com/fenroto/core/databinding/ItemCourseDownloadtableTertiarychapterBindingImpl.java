/*
 * Binds one tertiary-chapter row. The root layout gets the view model's click command and a margin
 * taken from sideMarginDp, and the name TextView gets the entity name plus a compound drawable
 * chosen from isExpanded. Four observables are tracked under local ids 0 to 3: isExpanded, the
 * name entity, sideMarginDp and the name field. Their change callbacks, like setViewModel and
 * invalidateAll, only OR bits into mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the lock, then updates only the views whose mask matches.
 */
package com.fenroto.core.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.fenroto.core.R;

import unnamed.BR;
import unnamed.TertiaryChapterViewModel;

public class ItemCourseDownloadtableTertiarychapterBindingImpl extends ItemCourseDownloadtableTertiarychapterBinding {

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

    /**
     * Starts with all bits set. The constructor's invalidateAll replaces the value with 0x20,
     * which every mask in executeBindings includes.
     */
    private long mDirtyFlags = -1L;

    public ItemCourseDownloadtableTertiarychapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings finds two tagged views: the root at index 0 and the name text at index 1.
        // The 4 passed to the parent below counts the observable local fields (ids 0 to 3), not
        // the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCourseDownloadtableTertiarychapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Schedules the first complete bind, so the row is filled even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Any id other than BR.viewModel returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((TertiaryChapterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TertiaryChapterViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every mask (0x30, 0x31, 0x34, 0x3a). Replacing the view model, even with
            // null, therefore rebinds the margin, click command, text and drawable.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match the ids given to updateRegistration in executeBindings; returning
        // true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsExpanded((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelNameGet((com.fenroto.core.entity.CourseContentTreeEntity) object, fieldId);
            case 2 :
                return onChangeViewModelSideMarginDp((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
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
    private boolean onChangeViewModelSideMarginDp(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSideMarginDp, int fieldId) {
        // Example: when sideMarginDp fires it sets 0x4, which matches only 0x34 and the outer
        // 0x3f. setMargin runs again, and the text, drawable and click command are left alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<com.fenroto.core.entity.CourseContentTreeEntity> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock lets a change that arrives mid-pass set bits for the next
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.TertiaryChapterViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<com.fenroto.core.entity.CourseContentTreeEntity> viewModelName = null;
        com.fenroto.core.entity.CourseContentTreeEntity viewModelNameGet = null;
        boolean viewModelIsExpandedNot = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSideMarginDp = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsExpanded = null;
        java.lang.String viewModelNameGetName = null;
        android.graphics.drawable.Drawable viewModelIsExpandedDrawable = null;
        java.lang.Boolean viewModelIsExpandedGet = null;
        com.module.framework.binding.command.BindingCommand viewModelOnClickCommand = null;
        java.lang.Integer viewModelSideMarginDpGet = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            // The click command is not observed. It is read only when the view model is set or
            // everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickCommand
                        viewModelOnClickCommand = viewModel.clickCommand;
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isExpanded
                        viewModelIsExpanded = viewModel.isExpanded;
                    }
                    updateRegistration(0, viewModelIsExpanded);

                    // A missing view model or field leaves this null, and safeUnbox makes that
                    // false, so the drawable falls to cl3; only a stored true gives cl4.
                    if (viewModelIsExpanded != null) {
                        viewModelIsExpandedGet = viewModelIsExpanded.get();
                    }

                        // read !viewModel.isExpanded
                        viewModelIsExpandedNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsExpandedGet);
                    if((dirtyFlags & 0x31L) != 0) {
                        if(viewModelIsExpandedNot) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read !viewModel.isExpanded ? @drawable/cl3 : @drawable/cl4
                        viewModelIsExpandedDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(nameText.getContext(), viewModelIsExpandedNot ? R.drawable.cl3 : R.drawable.cl4);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sideMarginDp
                        viewModelSideMarginDp = viewModel.sideMarginDp;
                    }
                    // Registering on each pass moves the listener to whatever field the current
                    // view model holds, and passing null drops it.
                    updateRegistration(2, viewModelSideMarginDp);

                    if (viewModelSideMarginDp != null) {
                        // The Integer may stay null, and that null is passed straight to
                        // setMargin.
                        viewModelSideMarginDpGet = viewModelSideMarginDp.get();
                    }
            }
            if ((dirtyFlags & 0x3aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    // Id 3 follows the name field and id 1 follows the entity inside it. Swapping
                    // the entity and a BR._all change on it both rebind the text through mask
                    // 0x3a.
                    updateRegistration(3, viewModelName);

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
        if ((dirtyFlags & 0x34L) != 0) {

            // The same sideMarginDp value fills the first two margin arguments, and null fills the
            // third.
            unnamed.MarginBindingAdapter.setMargin(this.rootLayout, viewModelSideMarginDpGet, viewModelSideMarginDpGet, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, viewModelOnClickCommand, false);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // The text is null when the view model, the field or the entity is missing.
            this.nameText.setText(viewModelNameGetName);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The chosen drawable goes in the third of the four drawable slots; the other three
            // slots get null.
            unnamed.TextViewBindings.setDrawables(this.nameText, null, null, viewModelIsExpandedDrawable, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isExpanded
        flag 1 (0x2L): viewModel.name.get()
        flag 2 (0x4L): viewModel.sideMarginDp
        flag 3 (0x8L): viewModel.name
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): !viewModel.isExpanded is false
        flag 7 (0x80L): !viewModel.isExpanded is true
    flag mapping end*/
}
