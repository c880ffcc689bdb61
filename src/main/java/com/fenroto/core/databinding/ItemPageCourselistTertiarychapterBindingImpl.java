/*
 * Keeps a tertiary-chapter row in step with its TertiaryChapterViewModel. It works like the
 * secondary row binding and adds an observed sideMarginDp field that sets the root's margins.
 * Model assignment and field changes each OR one bit into mDirtyFlags. executeBindings snapshots
 * and clears the bits, then updates only the margin, click command, name text or expand drawable
 * whose mask was hit. Listener slots 0 to 3 follow the model's current isExpanded, name entity,
 * sideMarginDp and name field objects, and are re-pointed on each pass.
 */
package com.fenroto.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenroto.core.R;

import unnamed.BR;
import unnamed.MarginBindingAdapter;
import unnamed.TertiaryChapterViewModel;
import unnamed.TextViewBindings;

public class ItemPageCourselistTertiarychapterBindingImpl extends ItemPageCourselistTertiarychapterBinding  {

    /**
     * Null because the layout has no included layouts and no views that carry only an id.
     */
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
    private final RelativeLayout mboundView0;


    /**
     * mapBindings collects 2 views: index 0 is the RelativeLayout root and index 1 is the chapter
     * name TextView.
     */
    public ItemPageCourselistTertiarychapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPageCourselistTertiarychapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 listener slots: 0 is isExpanded, 1 is the name entity, 2 is sideMarginDp, 3 is the
        // name field.
        super(bindingComponent, root, 4
            , (TextView) bindings[1]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tags used for mapping. setRootTag then attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        this.chapterNameView.setTag(null);
        setRootTag(root);
        // Forces the first pass to write every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 replaces any earlier bits. Every output mask contains it, so all four
                // outputs are recomputed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.viewModel. Other ids return false without effect, and a value of the
        // wrong type throws ClassCastException.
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
            // 0x10 is part of all four output masks, so swapping the model refreshes margin, click
            // command, text and drawable at once.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that viewModel changed. The actual view update is
        // deferred to the scheduled executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps slot to dirty bit: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8. Slot numbers are not in
        // bit order by name, because slot 2 is sideMarginDp. Unknown slots return false.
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
        // Reacts only to BR._all, which is what ObservableField.set reports. Property-specific ids
        // are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameGet(com.fenroto.core.entity.CourseContentTreeEntity ViewModelNameGet, int fieldId) {
        // Only a whole-entity change marks 0x2, which leads to the text being re-read through
        // getName().
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSideMarginDp(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSideMarginDp, int fieldId) {
        // A set on sideMarginDp produces 0x4, which hits only mask 0x34, so the margin is the only
        // output reapplied.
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
            dirtyFlags = mDirtyFlags;
            // Copy and reset under the lock. A change that lands mid-pass sets fresh bits for
            // another pass.
            mDirtyFlags = 0;
        }
        com.fenroto.core.entity.CourseContentTreeEntity viewModelNameGet = null;
        boolean viewModelIsExpandedGetBoolean = false;
        com.module.framework.binding.command.BindingCommand viewModelClickCommand = null;
        java.lang.Integer viewModelSideMarginDpGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSideMarginDp = null;
        androidx.databinding.ObservableField<com.fenroto.core.entity.CourseContentTreeEntity> viewModelName = null;
        java.lang.String viewModelNameGetName = null;
        android.graphics.drawable.Drawable viewModelIsExpandedGetBooleanViewModelIsExpandedGetBooleanDrawableCl4ViewModelIsExpandedGetBooleanDrawableCl3 = null;
        TertiaryChapterViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelIsExpandedGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsExpanded = null;

        // Masks: 0x31 is isExpanded|viewModel|all, 0x30 is viewModel|all, 0x3a is name entity|name
        // field|viewModel|all, and 0x34 is sideMarginDp|viewModel|all. For example,
        // isExpanded.set(true) gives 0x1, which hits only 0x31 and swaps the drawable to cl4.
        if ((dirtyFlags & 0x3fL) != 0) {


                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isExpanded
                            viewModelIsExpanded = viewModel.isExpanded;
                        }
                        // Moves slot 0 to the current isExpanded field, or unregisters it when
                        // there is no field.
                        updateRegistration(0, viewModelIsExpanded);


                        // A null model, field or value unboxes to false, which makes
                        // viewModelIsExpandedGetBoolean true and selects cl3.
                        if (viewModelIsExpanded != null) {
                            // read viewModel.isExpanded.get()
                            viewModelIsExpandedGet = viewModelIsExpanded.get();
                        }


                        // read !viewModel.isExpanded.get()
                        viewModelIsExpandedGetBoolean = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsExpandedGet);
                    if((dirtyFlags & 0x31L) != 0) {
                        if(viewModelIsExpandedGetBoolean) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                        // read viewModel.isExpanded.get() ? @drawable/cl4 : @drawable/cl3
                        viewModelIsExpandedGetBooleanViewModelIsExpandedGetBooleanDrawableCl4ViewModelIsExpandedGetBooleanDrawableCl3 = viewModelIsExpandedGetBoolean ? androidx.appcompat.content.res.AppCompatResources.getDrawable(chapterNameView.getContext(), R.drawable.cl3) : androidx.appcompat.content.res.AppCompatResources.getDrawable(chapterNameView.getContext(), R.drawable.cl4);
                }
                if ((dirtyFlags & 0x30L) != 0) {



                        // clickCommand is not observed. It is re-read only when the model changes
                        // or after invalidateAll.
                        if (viewModel != null) {
                            // read viewModel.clickCommand
                            viewModelClickCommand = viewModel.clickCommand;
                        }
                }
                if ((dirtyFlags & 0x3aL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.name;
                        }
                        // Slot 3 tracks the name field and slot 1 tracks the entity inside it.
                        // Re-registering both on each pass keeps the listeners on the current
                        // objects.
                        updateRegistration(3, viewModelName);



                        if (viewModelName != null) {
                            // read viewModel.name.get()
                            viewModelNameGet = viewModelName.get();
                        }
                        updateRegistration(1, viewModelNameGet);


                        // A missing entity leaves the name null, which shows as empty text.
                        if (viewModelNameGet != null) {
                            // read viewModel.name.get().getName()
                            viewModelNameGetName = viewModelNameGet.getName();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.sideMarginDp
                            viewModelSideMarginDp = viewModel.sideMarginDp;
                        }
                        // Slot 2 follows the current sideMarginDp field, so a replaced field keeps
                        // notifying this row.
                        updateRegistration(2, viewModelSideMarginDp);



                        if (viewModelSideMarginDp != null) {
                            // read viewModel.sideMarginDp.get()
                            viewModelSideMarginDpGet = viewModelSideMarginDp.get();
                        }
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The same value, possibly null when the model or field is absent, is passed in both
            // of the first two value arguments, with null in the last.
            MarginBindingAdapter.setMargin(this.mboundView0, viewModelSideMarginDpGet, viewModelSideMarginDpGet, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The command is bound to the whole root layout and is null when there is no model.
            com.module.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            this.chapterNameView.setText(viewModelNameGetName);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Only the third drawable argument is set; the rest are null.
            TextViewBindings.setDrawables(this.chapterNameView, null, null, viewModelIsExpandedGetBooleanViewModelIsExpandedGetBooleanDrawableCl4ViewModelIsExpandedGetBooleanDrawableCl3, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isExpanded
        flag 1 (0x2L): viewModel.name.get()
        flag 2 (0x4L): viewModel.sideMarginDp
        flag 3 (0x8L): viewModel.name
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
